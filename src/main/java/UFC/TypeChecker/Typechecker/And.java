/*
 * Represents a conjunction as one flat list of predicates. Init reads the parse node's two
 * children in order. A child named And is descended into, and any other child is built as a
 * predicate, so nested conjunctions collapse into Predicate0 in left-to-right order. typeCheck
 * checks each conjunct in that order, and toXML nests them all under one And element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class And extends Predicate {
  public LinkedList Predicate0 = new LinkedList();//Predicate (1,n)
  public LinkedList getPredicate0() { return Predicate0; }

  /**
   * Composant and -- > Predicate ::= And; And ::= Predicate, Predicate
   */
  public And(Noeud noeud) throws TypeCheckException {
    Init(noeud);
  }

  void Init(Noeud noeud)throws TypeCheckException{

    // Example: the parse tree And(And(p, q), r) gives Predicate0 = [p, q, r].
    if (noeud.getChild(0).getNodeName().equals("And")) {
      Init(noeud.getChild(0));
    } else {
      Predicate0.add(globalFuncs.createPredicate(noeud.getChild(0)));
    }

    if (noeud.getChild(1).getNodeName().equals("And")) {
      Init(noeud.getChild(1));
    } else {
      Predicate0.add(globalFuncs.createPredicate(noeud.getChild(1)));
    }
  }

  public void typeCheck() throws TypeCheckException {
    Iterator it = Predicate0.iterator();
    while (it.hasNext()) {
        ((Predicate) it.next()).typeCheck();
    }
  }

  public void toXML(PrintStream p, String tab) {
    p.println(tab + "<And>");

    ListIterator it = Predicate0.listIterator(0);
    while(it.hasNext()){
      ((Predicate)it.next()).toXML(p,tab+"  ");
    }

    p.println(tab + "</And>");
  }

  /**
   * Get the unique type recognition
   */
  public int getClassName(){
    return 123;
  }
}
