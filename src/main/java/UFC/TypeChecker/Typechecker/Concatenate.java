/*
 * Type-checks concatenation of two sequences, modelled as sets of TypeEntier-to-element pairs.
 * typeCheck checks both children, requires each to match POW(TypeEntier*A), and requires the same
 * element type on both sides. getType repeats those tests to build the result. Nothing is cached,
 * so each getType call reads both children's types again.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

class Concatenate extends SequenceExpression {

  public Expression getExpression0() {
    return Expression0;
  }

  public Expression getExpression1() {
    return Expression1;
  }

  public Concatenate (Noeud n)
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
    if (! r_type1.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(),new TypeAlpha()))) || !r_type2.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(),new TypeAlpha()))))
    {
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Concatenate");
    }
    // Only the element types are compared, since the TypeEntier index side was already fixed by
    // the pattern test above.
    if (! ((TypeProduitCartesien) ((TypeParties) r_type1).type()).type2().equals(   ((TypeProduitCartesien) ((TypeParties) r_type2).type()).type2()) ) {
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Concatenate");
    }
  }

  Type getType ()
  throws TypeCheckException {
    Type r_type1 = Expression0.getType();
    Type r_type2 = Expression1.getType();

    if (r_type1.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(),new TypeAlpha()))) &&   r_type2.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(),new TypeAlpha())))) {
      Type b2 = ((TypeProduitCartesien)((TypeParties)r_type1).type()).type2();
      Type c2 = ((TypeProduitCartesien)((TypeParties)r_type2).type()).type2();
      if (b2.equals(c2)) {
        // The result keeps the shared element type: sequences of X and X give POW(TypeEntier*X),
        // while X and Y throw below.
        return new TypeParties(new TypeProduitCartesien(new TypeEntier(),b2));
      }
    }
    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Concatenate");
  }

  public void toXML(java.io.PrintStream o,String Indentation) {
    o.println(Indentation+"<Concatenate>");
    Expression0.toXML(o,Indentation+"  ");
    Expression1.toXML(o,Indentation+"  ");
    o.println(Indentation+"</Concatenate>");
  }

  public int getClassName() {
    return 36;
  }

  public Expression Expression0;
  public Expression Expression1;
}
