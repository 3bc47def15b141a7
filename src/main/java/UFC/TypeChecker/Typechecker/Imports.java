/*
 * Collects one ImportsDeclaration per child of an imports clause, in child order. It marks
 * globalFuncs.currentClause as the imports clause both while building and while checking the
 * declarations. A node with no children gives an empty list, which checks without error and writes
 * only the enclosing tags.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Imports {
      public LinkedList ImportsDeclaration0;

      public LinkedList getImportsDeclaration0()
      {
        return ImportsDeclaration0; }

      public Imports(Noeud noeud)throws TypeCheckException
      {
        // Set before the declarations are built, so their constructors run with this clause
        // current.
        globalFuncs.currentClause = globalFuncs.CLAUSE_IMPORTS;
        ImportsDeclaration0 = new LinkedList();
        int numChildren = noeud.getNumChildren();
        int i = 0;
        while (i < numChildren)
        {
          ImportsDeclaration0.add(new ImportsDeclaration(noeud.getChild(i)));
          i++;
        }
      }

      public void typeCheck() throws TypeCheckException
      {
        // Set again because other clauses may change currentClause between construction and
        // checking.
        globalFuncs.currentClause = globalFuncs.CLAUSE_IMPORTS;
        ImportsDeclaration declaration;
        // Declarations are checked in list order.
        Iterator iterator = ImportsDeclaration0.iterator();
        while (iterator.hasNext()) {
          declaration = (ImportsDeclaration)iterator.next();
          declaration.typeCheck();
        }

      }

      public void toXML(PrintStream stream, String indent)
      {
        stream.println(indent + "<Imports>");
        ListIterator iterator = ImportsDeclaration0.listIterator(0);
        while (iterator.hasNext()) {
          ImportsDeclaration declaration = (ImportsDeclaration)iterator.next();
          declaration.toXML(stream, indent + "  ");
        }
        stream.println(indent + "</Imports>");
      }

      public int getClassName()
      {
        return 175;
      }
}
