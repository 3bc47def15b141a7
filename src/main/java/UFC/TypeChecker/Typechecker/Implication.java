/*
 * Holds the two predicate sub-trees of an implication, taken from children 0 and 1. typeCheck
 * checks the left side and then the right, with no constraint linking them, and toXML nests both
 * in order inside one element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Implication extends Predicate {
      public Predicate Predicate0;
      public Predicate Predicate1;

      public Predicate getPredicate0()
      {
        return Predicate0; }

      public Predicate getPredicate1()
      {
        return Predicate1; }

      public Implication(Noeud noeud)throws TypeCheckException
      {
        Predicate0 = globalFuncs.createPredicate(noeud.getChild(0));
        Predicate1 = globalFuncs.createPredicate(noeud.getChild(1));
      }

      public void typeCheck() throws TypeCheckException
      {
        // An exception from the left side means the right side is never checked.
        Predicate0.typeCheck();
        Predicate1.typeCheck();
      }

      public void toXML(PrintStream stream, String indent)
      {
        stream.println(indent + "<Implication>");
        Predicate0.toXML(stream, indent + "  ");
        Predicate1.toXML(stream, indent + "  ");
        stream.println(indent + "</Implication>");
      }

      public int getClassName()
      {
        return 122;
      }
}
