/*
 * Types the closure of a relation. The operand must match the P(T1*T2) pattern with equal
 * component types, so only a relation from one type onto itself is accepted. getType repeats the
 * test and returns a new P(T1*T2) built from those same components. typeCheck reports its two
 * failures as Closure and Closure1, while getType reports both as Closure.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Closure extends SetFunction {
  public Expression Expression0;

  public Expression getExpression0() {
    return Expression0;
  }

  public Closure(Noeud unNoeud) throws TypeCheckException {
    Expression0 = globalFuncs.createExpression(unNoeud.getChild(0));
  }

  public void typeCheck() throws TypeCheckException {
    Expression0.typeCheck();
    Type relationType = Expression0.getType();
    if (relationType.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
      // Example: P(TypeEntier*TypeEntier) passes, whereas P(TypeEntier*TypeBool) fails because
      // type1 and type2 differ.
      Type type1 = ((TypeProduitCartesien)(((TypeParties)relationType).type())).type1();
      Type type2 = ((TypeProduitCartesien)(((TypeParties)relationType).type())).type2();
      if (type1.equals(type2)) {
      }
      else {
        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "Closure");
      }
    }
    else {
        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "Closure1");
    }
  }

  /**
   * getType does not run typeCheck on the operand; it repeats the shape and equality test on the
   * operand's reported type.
   */
  Type getType() throws TypeCheckException {
    Type relationType = Expression0.getType();
    if (relationType.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
      Type type1 = ((TypeProduitCartesien)(((TypeParties)relationType).type())).type1();
      Type type2 = ((TypeProduitCartesien)(((TypeParties)relationType).type())).type2();
      if (type1.equals(type2)) {
        return new TypeParties(new TypeProduitCartesien(type1,type2));
      }
      else {
        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "Closure");
      }
    }
    else {
      throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "Closure");
    }
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<Closure>");
    Expression0.toXML(ecr,tab+"  ");
    ecr.println(tab+"</Closure>");
  }

  public int getClassName() {
    return 47;
  }
}
