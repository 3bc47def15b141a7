/*
 * Type-checks a closure node over one relation expression. typeCheck checks the child, then
 * requires its type to match POW(A*A) with equal components. getType recomputes that type from the
 * child on each call instead of storing it. toXML writes the child two spaces deeper inside a
 * Closure1 element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

class Closure1 extends SetFunction {

  public Expression getExpression0() {
    return Expression0;
  }

  public Closure1 (Noeud n)
  throws TypeCheckException {
    Expression0 = globalFuncs.createExpression(n.getChild(0));
  }

  public void typeCheck ()
  throws TypeCheckException {
    Expression0.typeCheck();
    //Contraintes
    //  E : POW(A*A)
    Type r_type = Expression0.getType();
    if (! r_type.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Closure1");
    }
    // Passing the pattern test alone does not tie the two sides together; this rejects e.g.
    // POW(X*Y) where X differs from Y, while POW(X*X) passes.
    if (! ((TypeProduitCartesien)((TypeParties)r_type).type()).type1().equals(((TypeProduitCartesien)((TypeParties)r_type).type()).type2())) {
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Closure1");
    }
  }

  Type getType ()
  throws TypeCheckException {
    Type r_type = Expression0.getType();
    // getType repeats the checks of typeCheck, so it throws on the same inputs, and for POW(X*X)
    // it returns a new POW(X*X).
    if (r_type.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) {
      Type b1 = ((TypeProduitCartesien)((TypeParties)r_type).type()).type1();
      Type b2 = ((TypeProduitCartesien)((TypeParties)r_type).type()).type2();
      if (b1.equals(b2)) {
        return new TypeParties(new TypeProduitCartesien(b1,b2));
      }
    }
    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Closure1");
  }

  public void toXML(java.io.PrintStream o,String Indentation) {
    o.println(Indentation+"<Closure1>");
    Expression0.toXML(o,Indentation+"  ");
    o.println(Indentation+"</Closure1>");
  }

  public int getClassName() {
    return 46;
  }

  public Expression Expression0;
}
