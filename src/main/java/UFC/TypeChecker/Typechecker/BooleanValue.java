/*
 * Keeps a BBoolean built at construction and adds no check of its own. typeCheck is empty, and
 * toXML wraps the BBoolean's output in a BooleanValue element indented two spaces further.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * Holds a boolean literal, read from the node's first child.
 */
class BooleanValue {
  public BBoolean BBoolean0;

  public BBoolean getBBoolean0() {
    return BBoolean0;
  }

  public BooleanValue(Noeud unNoeud) throws TypeCheckException {
    BBoolean0 = new BBoolean(unNoeud.getChild(0));
  }

  public void typeCheck() throws TypeCheckException {
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<BooleanValue>");
    BBoolean0.toXML(ecr,tab+"  ");
    ecr.println(tab+"</BooleanValue>");
  }

  public int getClassName() {
    return 125;
  }
}
