/*
 * Holds the INCLUDES clause as a list of IncludesDeclaration objects, built in order from each
 * child of the parser node. Both the constructor and typeCheck set the current clause to INCLUDES.
 * typeCheck does nothing else, so the declarations are not checked from here.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class Includes
{
  public LinkedList IncludesDeclaration0;

  public LinkedList getIncludesDeclaration0()
  {
    return this.IncludesDeclaration0;
  }

  public Includes(Noeud noeud)
    throws TypeCheckException
  {
    // The clause is set before the declarations are built, so anything they register during
    // construction sees INCLUDES as the current clause.
    globalFuncs.currentClause = globalFuncs.CLAUSE_INCLUDES;

    this.IncludesDeclaration0 = new LinkedList();
    for (int i = 0; i < noeud.getNumChildren(); i++)
      this.IncludesDeclaration0.add(new IncludesDeclaration(noeud.getChild(i)));
  }

  public void typeCheck() throws TypeCheckException
  {
    globalFuncs.currentClause = globalFuncs.CLAUSE_INCLUDES;
  }

  public void toXML(PrintStream out, String tabpref)
  {
    out.println(tabpref + "<Includes>");
    ListIterator li = this.IncludesDeclaration0.listIterator(0);
    while (li.hasNext()) {
      ((IncludesDeclaration)li.next()).toXML(out, tabpref + "  ");
    }
    out.println(tabpref + "</Includes>");
  }

  public int getClassName()
  {
    return 173;
  }
}
