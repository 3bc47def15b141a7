/*
 * Wraps the predicate of a constraints clause. The constructor and typeCheck both set
 * globalFuncs.currentClause to this clause before building or checking the predicate, so the
 * predicate is handled with this clause current.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

class Constraints {

  public Predicate getPredicate0() {
    return Predicate0;
  }

  public Constraints (Noeud n)
  throws TypeCheckException {
    globalFuncs.currentClause=globalFuncs.CLAUSE_CONSTRAINTS;
    Predicate0 = globalFuncs.createPredicate(n.getChild(0));
  }

  public void typeCheck ()
  throws TypeCheckException {
    globalFuncs.currentClause=globalFuncs.CLAUSE_CONSTRAINTS;
    Predicate0.typeCheck();
  }

  public void toXML(java.io.PrintStream o,String Indentation) {
    o.println(Indentation+"<Constraints>");
    Predicate0.toXML(o,Indentation+"  ");
    o.println(Indentation+"</Constraints>");
  }

  public int getClassName() {
    return 177;
  }

  public Predicate Predicate0;

}
