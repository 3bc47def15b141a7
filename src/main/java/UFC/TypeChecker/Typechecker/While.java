/*
 * Types a while loop built from four AST children in a fixed order: two predicates around the body
 * substitution, then an integer variant expression. typeCheck checks them in that order and
 * rejects a variant whose type is not integer, and toXML writes them in the same order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class While extends Substitution {
  public Predicate Predicate0;
  public Substitution Substitution1;
  public Predicate Predicate2;
  public Expression Expression3;

  public Predicate getPredicate0() {
    return Predicate0;
  }
  public Substitution getSubstitution1() {
    return Substitution1;
  }
  public Predicate getPredicate2() {
    return Predicate2;
  }
  public Expression getExpression3() {
    return Expression3;
  }

  /**
   * Children 0 to 3 map to Predicate0, Substitution1, Predicate2 and Expression3, and toXML writes
   * them back in this order.
   */
  public While(Noeud AST) throws TypeCheckException {
    this.Predicate0 = globalFuncs.createPredicate(AST.getChild(0));
    this.Substitution1 = globalFuncs.createSubstitution(AST.getChild(1));
    this.Predicate2 = globalFuncs.createPredicate(AST.getChild(2));
    this.Expression3 = globalFuncs.createExpression(AST.getChild(3));
  }

  public void typeCheck() throws TypeCheckException {
    Predicate0.typeCheck();
    Substitution1.typeCheck();
    Predicate2.typeCheck();
    // The variant must be an integer. It is type-checked before its type is read.
    Expression3.typeCheck();
    if (!Expression3.getType().equals(new TypeEntier())) {
      throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
          "Le variant d'une clause while doit etre de type entier");
    }
  } // typeCheck

  public void toXML(PrintStream out, String Indentation) {
    out.println(Indentation + "<While>");
    Predicate0.toXML(out, Indentation + "  ");
    Substitution1.toXML(out, Indentation + "  ");
    Predicate2.toXML(out, Indentation + "  ");
    Expression3.toXML(out, Indentation + "  ");
    out.println(Indentation + "</While>");
  }

  public int getClassName() {
    return 127;
  }

} // While
