/*
 * Represents one of the built-in integer sets, chosen by matching the parser node's value against
 * six names without regard to case. Every code has the same type, a set of integers. The concrete
 * and B0 predicates hold only for INT, NAT and NAT1.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * Built-in integer sets. The field type holds one of the codes below.
 */
class IntegerSet extends SetExpression
{
  public final int INT = 0;
  public final int INTEGER = 1;
  public final int NAT = 2;
  public final int NATURAL = 3;
  public final int NAT1 = 4;
  public final int NATURAL1 = 5;
  public int type;

  public int getTypeIntegerSet()
  {
    return this.type;
  }

  /**
   * Each match is exact apart from case, so Nat1 and Nat can never both match. A value that
   * matches none of the names leaves type at its default of 0, which is INT.
   */
  public IntegerSet(Noeud noeud) {
    if (noeud.getNodeValue().equalsIgnoreCase("Int"))
      this.type = INT;

    if (noeud.getNodeValue().equalsIgnoreCase("Integer"))
      this.type = INTEGER;

    if (noeud.getNodeValue().equalsIgnoreCase("Nat1"))
      this.type = NAT1;

    if (noeud.getNodeValue().equalsIgnoreCase("Nat"))
      this.type = NAT;

    if (noeud.getNodeValue().equalsIgnoreCase("Natural"))
      this.type = NATURAL;

    if (noeud.getNodeValue().equalsIgnoreCase("Natural1"))
      this.type = NATURAL1;
  }

  public void toXML(PrintStream out, String tabpref)
  {
    out.println(tabpref + "<IntegerSet>");
    if (this.type == INT) {
      out.println(tabpref + "  INT");
    }
    if (this.type == INTEGER) {
      out.println(tabpref + "  INTEGER");
    }
    if (this.type == NAT) {
      out.println(tabpref + "  NAT");
    }
    if (this.type == NATURAL) {
      out.println(tabpref + "  NATURAL");
    }
    if (this.type == NAT1) {
      out.println(tabpref + "  NAT1");
    }
    if (this.type == NATURAL1) {
      out.println(tabpref + "  NATURAL1");
    }
    out.println(tabpref + "</IntegerSet>");
  }

  public int getClassName() {
    return 1000;
  }

  public void typeCheck()
    throws TypeCheckException
  {
  }

  /**
   * INTEGER, NATURAL and NATURAL1 give false here and in the four predicates that follow.
   */
  boolean isSimpleSet() {
    return (this.type == INT) || (this.type == NAT) || (this.type == NAT1);
  }

  boolean isConcreteConstante()
  {
    return (this.type == INT) || (this.type == NAT) || (this.type == NAT1);
  }

  boolean isConcreteDataSet() {
    return (this.type == INT) || (this.type == NAT) || (this.type == NAT1);
  }

  boolean isIntSetB0() {
    return (this.type == INT) || (this.type == NAT) || (this.type == NAT1);
  }

  boolean isIntervalB0() {
    return (this.type == INT) || (this.type == NAT) || (this.type == NAT1);
  }

  /**
   * Every integer set reports true, whatever its code.
   */
  boolean isMchParamSet() {
    return true;
  }

  /**
   * The code does not change the type: NAT and INTEGER both give a set of integers, so type
   * checking cannot tell them apart.
   */
  Type getType()
    throws TypeCheckException
  {
    return new TypeParties(new TypeEntier());
  }
}
