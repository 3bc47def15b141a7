/*
 * Holds the identifier list of a concrete-constants clause, built from the node's first child.
 * Both the constructor and typeCheck set globalFuncs.currentClause to this clause, and typeCheck
 * checks nothing else.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.util.LinkedList;
import java.util.ListIterator;

class ConcreteConstants {

  public LinkedList getBIdentifier0() {
    return BIdentifier0;
  }

  public ConcreteConstants (Noeud n)
  throws TypeCheckException {
    // Set before the identifier list is built, so code run during that build sees this clause as
    // current.
    globalFuncs.currentClause=globalFuncs.CLAUSE_CONCRETECONSTANTS;
    BIdentifier0=globalFuncs.createListIdent(n.getChild(0));
  }

  public void typeCheck ()
  throws TypeCheckException {
    globalFuncs.currentClause=globalFuncs.CLAUSE_CONCRETECONSTANTS;
  }

  public void toXML(java.io.PrintStream o,String Indentation) {
    o.println(Indentation+"<ConcreteConstants>");
    for (ListIterator e = BIdentifier0.listIterator(0) ; e.hasNext() ; ) {
      ((BIdentifier)e.next()).toXML(o,Indentation+"  ");
    }
    o.println(Indentation+"</ConcreteConstants>");
  }

  public int getClassName() {
    return 168;
  }

  public LinkedList BIdentifier0;
}
