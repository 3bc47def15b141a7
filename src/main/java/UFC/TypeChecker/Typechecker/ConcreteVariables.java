/*
 * Holds the identifiers of a concrete-variables clause, one BIdentifier per child of the node.
 * Both the constructor and typeCheck set globalFuncs.currentClause to this clause, and typeCheck
 * checks nothing else.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.util.LinkedList;
import java.util.ListIterator;

class ConcreteVariables {

  public LinkedList getBIdentifier0() {
    return BIdentifier0;
  }

  public ConcreteVariables (Noeud n)
  throws TypeCheckException {
    globalFuncs.currentClause=globalFuncs.CLAUSE_CONCRETEVARIABLES;
    BIdentifier0 = (LinkedList)(new LinkedList());
    int nbr = n.getNumChildren();
    // Every child becomes one identifier, in node order; a node with no children leaves the list
    // empty.
    for (int i=0;i<nbr;i++) {
      BIdentifier0.add(new BIdentifier(n.getChild(i)));
    }
  }

  public void typeCheck ()
  throws TypeCheckException {
    globalFuncs.currentClause=globalFuncs.CLAUSE_CONCRETEVARIABLES;
  }

  public void toXML(java.io.PrintStream o,String Indentation) {
    o.println(Indentation+"<ConcreteVariables>");
    for (ListIterator e = BIdentifier0.listIterator(0) ; e.hasNext() ; ) {
      ((BIdentifier)e.next()).toXML(o,Indentation+"  ");
    }
    o.println(Indentation+"</ConcreteVariables>");
  }

  public int getClassName() {
    return 163;
  }

  public LinkedList BIdentifier0;
}
