/*
 * Type-checks relational composition of two expressions. typeCheck checks both children, then
 * requires each to match POW(A*A) and the range of the first to equal the domain of the second.
 * getType redoes those checks and builds the result type. No type is stored, so getType reads both
 * children's types again on every call.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

class Composition extends SetExpression {

  public Expression getExpression0() {
    return Expression0;
  }

  public Expression getExpression1() {
    return Expression1;
  }

  public Composition (Noeud n)
  throws TypeCheckException {
    Expression0 = globalFuncs.createExpression(n.getChild(0));
    Expression1 = globalFuncs.createExpression(n.getChild(1));
  }

  public void typeCheck ()
  throws TypeCheckException {
    Expression0.typeCheck();
    Expression1.typeCheck();

    Type r_type1 = Expression0.getType();
    Type r_type2 = Expression1.getType();
    if (r_type1.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) && r_type2.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) ) {
      // Only the inner components are compared: for POW(X*Y) and POW(Y'*Z), this fails unless Y
      // equals Y'.
      if (! ((TypeProduitCartesien) ((TypeParties) r_type1).type()).type2().equals(   ((TypeProduitCartesien) ((TypeParties) r_type2).type()).type1()) ) {
        throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Composition");
      }
    } else {
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Composition");
    }
  }

  Type getType ()
  throws TypeCheckException {
    Type r_type1 = Expression0.getType();
    Type r_type2 = Expression1.getType();

    if (r_type1.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) &&   r_type2.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
      Type b1 = ((TypeProduitCartesien)((TypeParties)r_type1).type()).type1();
      Type b2 = ((TypeProduitCartesien)((TypeParties)r_type1).type()).type2();
      Type c1 = ((TypeProduitCartesien)((TypeParties)r_type2).type()).type1();
      Type c2 = ((TypeProduitCartesien)((TypeParties)r_type2).type()).type2();
      if (b2.equals(c1)) {
        // Drops the shared middle type, so POW(X*Y) with POW(Y*Z) gives POW(X*Z).
        return new TypeParties(new TypeProduitCartesien(b1,c2));
      }
    }
    // Reached when either child fails the pattern test or the middle types differ.
    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Composition");
  }

  public void toXML(java.io.PrintStream o,String Indentation) {
    o.println(Indentation+"<Composition>");
    Expression0.toXML(o,Indentation+"  ");
    Expression1.toXML(o,Indentation+"  ");
    o.println(Indentation+"</Composition>");
  }

  public int getClassName() {
    return 76;
  }

  public Expression Expression0;
  public Expression Expression1;
}
