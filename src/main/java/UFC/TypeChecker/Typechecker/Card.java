/*
 * Types the cardinality of a set. typeCheck requires the operand's type to match the P(alpha)
 * pattern, and getType repeats that test, then returns TypeEntier, so a cardinality is always an
 * integer. The two methods throw with different messages, Carda and Cardb, which shows which of
 * them rejected the operand.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Card extends SetFunction {
  public Expression Expression0;

  public Expression getExpression0() {
    return Expression0;
  }

  public Card(Noeud unNoeud) throws TypeCheckException {
    Expression0 = globalFuncs.createExpression(unNoeud.getChild(0));
  }

  public void typeCheck() throws TypeCheckException {
    Expression0.typeCheck();
    Type ensembleType = Expression0.getType();
    if (ensembleType.equals(new TypeParties(new TypeAlpha()))) {
    }
    else {
      throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "Carda : "+ensembleType);
    }
  }

  /**
   * Both predicates answer true whatever the operand is.
   */
  boolean isConcreteConstante() {
    return true;
  }

  boolean isTerme() {
    return true;
  }

  /**
   * getType does not call typeCheck on the operand; it only reads the operand's type, so it can be
   * called on its own.
   */
  Type getType() throws TypeCheckException {
    Type ensembleType = Expression0.getType();
    if (ensembleType.equals(new TypeParties(new TypeAlpha()))) {
      return new TypeEntier();
    }
    else {
      throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "Cardb : "+ensembleType);
    }
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<Card>");
    Expression0.toXML(ecr,tab+"  ");
    ecr.println(tab+"</Card>");
  }

  public int getClassName() {
    return 38;
  }
}
