/*
 * Holds a guard predicate and a substitution, checks the predicate before the substitution, and
 * writes both as XML.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class When {
  public Predicate Predicate0;
  public Substitution Substitution1;

  public Predicate getPredicate0() {
    return Predicate0;
  }
  public Substitution getSubstitution1() {
    return Substitution1;
  }

  public When(Noeud AST) throws TypeCheckException {
    this.Predicate0 = globalFuncs.createPredicate(AST.getChild(0));
    // The substitution is the first child of the second AST child, not the second child itself.
    this.Substitution1 = globalFuncs.createSubstitution(AST.getChild(1).getChild(0));
  }

  public void typeCheck() throws TypeCheckException {
    Predicate0.typeCheck();
    Substitution1.typeCheck();
  } // typeCheck

  public void toXML(PrintStream out, String Indentation) {
    out.println(Indentation + "<When>");
    Predicate0.toXML(out, Indentation + "  ");
    Substitution1.toXML(out, Indentation + "  ");
    out.println(Indentation + "</When>");
  }

  public int getClassName() {
    return 132;
  }

} // When
