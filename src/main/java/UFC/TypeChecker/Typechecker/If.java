/*
 * Builds and type checks a conditional substitution from a parse node: a condition, a then-branch,
 * zero or more ElseIf branches and an optional else branch. The constructor reads children by
 * position. typeCheck checks the parts in that same order, and toXML writes them one level deeper,
 * skipping the else branch when it is absent.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class If extends Substitution {
      public Predicate Predicate0;
      public Substitution Substitution1;
      /**
       * Holds ElseIf objects in source order; the list is raw, so each read casts back to ElseIf.
       */
      public LinkedList ElseIf2;
      /**
       * Null when the node has no child after the run of ElseIf children; typeCheck and toXML both
       * test for this.
       */
      public Substitution Substitution3;

      public Predicate getPredicate0()
      {
        return Predicate0; }

      public Substitution getSubstitution1()
      {
        return Substitution1; }

      public LinkedList getElseIf2()
      {
        return ElseIf2; }

      public Substitution getSubstitution3()
      {
        return Substitution3; }

      public If(Noeud noeud)throws TypeCheckException
      {
        Predicate0 = globalFuncs.createPredicate(noeud.getChild(0));
        // Child 1 wraps the then-branch, so the substitution is taken from its first child.
        Substitution1 = globalFuncs.createSubstitution(noeud.getChild(1).getChild(0));
        ElseIf2 = new LinkedList();
        int numChildren = noeud.getNumChildren();
        int i = 2;
        // Stops at the first child not named ElseIf; for children condition, then, ElseIf, ElseIf,
        // Else the loop adds two branches and leaves i at 4.
        while ((i < numChildren) && noeud.getChild(i).getNodeName().equals("ElseIf")) {
          ElseIf2.add(new ElseIf(noeud.getChild(i)));
          i++;
        }
        // a remaining child after the ElseIf branches is the Else branch
        if (i < numChildren)
          Substitution3 = globalFuncs.createSubstitution(noeud.getChild(i).getChild(0));
        else
          Substitution3 = null;
      }

      public void typeCheck() throws TypeCheckException
      {
        Predicate0.typeCheck();
        Substitution1.typeCheck();
        ElseIf elseIf;
        // Branches are checked in list order.
        Iterator iterator = ElseIf2.iterator();
        while (iterator.hasNext()) {
          elseIf = (ElseIf)iterator.next();
          elseIf.typeCheck();
        }

        if (Substitution3 != null)
          Substitution3.typeCheck();
      }

      public void toXML(PrintStream stream, String indent)
      {
        stream.println(indent + "<If>");
        Predicate0.toXML(stream, indent + "  ");
        Substitution1.toXML(stream, indent + "  ");
        ListIterator iterator = ElseIf2.listIterator(0);
        while (iterator.hasNext()) {
          ElseIf elseIf = (ElseIf)iterator.next();
          elseIf.toXML(stream, indent + "  ");
        }
        if (Substitution3 != null)
          Substitution3.toXML(stream, indent + "  ");
        stream.println(indent + "</If>");
      }

      public int getClassName()
      {
        return 135;
      }
}
