/*
 * Types a function application, where Expression0 is the function or relation and Expression1 is
 * the argument. Both typeCheck and getType require Expression0's type to match the P(T1*T2)
 * pattern. They then strip left components until what remains equals the argument's type, and
 * getType also gathers the right components it strips to build the result type. Either shape
 * mismatch raises TypeCheckException prefixed with the component name.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class CallFunction extends SetFunction {
  public Expression Expression0;
  public Expression Expression1;

  public Expression getExpression0() {
    return Expression0;
  }

  public Expression getExpression1() {
    return Expression1;
  }

  public CallFunction(Noeud unNoeud) throws TypeCheckException {
    Expression0 = globalFuncs.createExpression(unNoeud.getChild(0));
    Expression1 = globalFuncs.createExpression(unNoeud.getChild(1));
  }

  /**
   * Both operands are checked first, so the getType calls that follow run on subtrees that have
   * already been checked.
   */
  public void typeCheck() throws TypeCheckException {
    Expression0.typeCheck();
    Expression1.typeCheck();
    Type ensembleType = Expression0.getType();
    Type argumentType = Expression1.getType();
    if (ensembleType.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
      // Each step looks at the current type, which is either the whole P(T1*T2) set type or a bare
      // product. The first branch replaces the set type by its left component T1, and the second
      // peels the left factor off a nested product. The loop stops as soon as the remainder equals
      // the argument's type.
      while (!ensembleType.equals(argumentType)) {
        if (ensembleType.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
          ensembleType = ((TypeProduitCartesien)((TypeParties)ensembleType).type()).type1();
          if (ensembleType.equals(argumentType)) {
            break;
          }
        }
        else if (ensembleType.equals(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) {
          ensembleType = ((TypeProduitCartesien)ensembleType).type1();
          if (ensembleType.equals(argumentType)) {
            break;
          }
        }
        else {
          throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
            "CallFunction" + " L'argument donn\u00d4\u00f8\u03a9 n'est pas du bon type" + " P(T1*T2)" + " T1 : "+ensembleType+","+argumentType);
        }
      }
    }
    else {
      throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "CallFunction" + " Le type n'est pas un type de fonction (P(T1*T2)) : "+ensembleType);
    }
  }

  Type getType() throws TypeCheckException {
    Type ensembleType = Expression0.getType();
    Type argumentType = Expression1.getType();
    Type argumentObjetType = null;
    if (ensembleType.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
      while (!ensembleType.equals(argumentType)) {
        if (ensembleType.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
          // The right component is saved before the left one replaces ensembleType. For example,
          // P(A*C) applied to an argument of type A returns C directly, without wrapping it in
          // TypeParties.
          argumentObjetType = ((TypeProduitCartesien)((TypeParties)ensembleType).type()).type2();
          ensembleType = ((TypeProduitCartesien)((TypeParties)ensembleType).type()).type1();
          if (ensembleType.equals(argumentType)) {
            return argumentObjetType;
          }
        }
        else if (ensembleType.equals(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) {
          // Each peeled right factor is paired with the result gathered so far, and the whole is
          // returned wrapped in TypeParties. Example: P((A*B)*C) with argument A gives C after the
          // first step (remainder A*B), then B*C with remainder A, so the result is P(B*C).
          argumentObjetType = new TypeProduitCartesien(((TypeProduitCartesien)ensembleType).type2(),argumentObjetType);
          ensembleType = ((TypeProduitCartesien)ensembleType).type1();
          if (ensembleType.equals(argumentType)) {
            return new TypeParties(argumentObjetType);
          }
        }
        else {
          throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
            "CallFunction" + " L'argument donn\u00d4\u00f8\u03a9 n'est pas du bon type" + " P(T1*T2)" + " T1 : "+ensembleType+","+argumentType);
        }
      }
    }
    else {
      throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "CallFunction" + " Le type n'est pas un type de fonction (P(T1*T2)) : "+ensembleType);
    }
    return null;
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<CallFunction>");
    Expression0.toXML(ecr,tab+"  ");
    Expression1.toXML(ecr,tab+"  ");
    ecr.println(tab+"</CallFunction>");
  }

  public int getClassName() {
    return 41;
  }
}
