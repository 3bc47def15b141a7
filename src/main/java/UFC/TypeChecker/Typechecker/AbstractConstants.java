/*
 * Reads the identifiers of the abstract constants clause from child 0 of its node and prints them
 * as XML; typeCheck only marks that clause current.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.util.LinkedList;
import java.util.ListIterator;

class AbstractConstants {

  public AbstractConstants (Noeud n)
  throws TypeCheckException {
    // Set first, so the clause is already current while createListIdent reads the identifiers.
    globalFuncs.currentClause=globalFuncs.CLAUSE_ABSTRACTCONSTANTS;
    BIdentifier0=globalFuncs.createListIdent(n.getChild(0));
  }

  public void typeCheck ()
  throws TypeCheckException {
    globalFuncs.currentClause=globalFuncs.CLAUSE_ABSTRACTCONSTANTS;
  }

  public void toXML(java.io.PrintStream o,String Indentation) {
    o.println(Indentation+"<AbstractConstants>");
    for (ListIterator e = BIdentifier0.listIterator(0) ; e.hasNext() ; ) {
      ((BIdentifier)e.next()).toXML(o,Indentation+"  ");
    }
    o.println(Indentation+"</AbstractConstants>");
  }

  public LinkedList BIdentifier0;
}
