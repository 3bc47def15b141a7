/*
 * Turns a predicate, built from the node's first child, into an expression whose type is always
 * TypeBool. typeCheck checks only the wrapped predicate, and getType never looks at it.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class BooleanExpression extends Expression{

  public Predicate Predicate0;

  public Predicate getPredicate0() {
    return Predicate0;
  }

  public BooleanExpression(Noeud unNoeud) throws TypeCheckException {
    Predicate0 = globalFuncs.createPredicate(unNoeud.getChild(0));
  }


  public void typeCheck() throws TypeCheckException {
    Predicate0.typeCheck();
  }

  /**
   * The result is fixed whatever the predicate is, so getType gives the same answer whether or not
   * typeCheck has run first.
   */
  Type getType() throws TypeCheckException {
    return new TypeBool();
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<BooleanExpression>");
    Predicate0.toXML(ecr,tab+"  ");
    ecr.println(tab+"</BooleanExpression>");
  }

  public int getClassName() {
    return 4;
  }
}
