/*
 * Represents one included machine. The parser node's first child is the machine name, and each
 * further child is an argument expression, kept in order. Construction registers the name through
 * globalFuncs.addImport, which rejects a machine that is already brought in; typeCheck is empty.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class IncludesDeclaration
{
  public BIdentifier BIdentifier0;
  public LinkedList Expression1;

  public BIdentifier getBIdentifier0()
  {
    return this.BIdentifier0;
  }

  public LinkedList getExpression1() {
    return this.Expression1;
  }

  public IncludesDeclaration(Noeud noeud)
    throws TypeCheckException
  {
    this.BIdentifier0 = new BIdentifier(noeud.getChild(0));
    // A true result from addImport is treated as a duplicate inclusion, so construction fails
    // before any argument is parsed.
    if (globalFuncs.addImport(this.BIdentifier0.getIdent()))
    {
      throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Includes : Double inclusion de la m\u00d4\u00f8\u03a9me machine par les clauses Refines, Sees, Includes et Imports : " + this.BIdentifier0.getIdent());
    }

    this.Expression1 = new LinkedList();
    // Arguments start at index 1 because child 0 is the machine name.
    for (int l = 1; l < noeud.getNumChildren(); l++) {
      this.Expression1.add(globalFuncs.createExpression(noeud.getChild(l)));
    }
  }

  public void typeCheck()
    throws TypeCheckException
  {
  }

  public void toXML(PrintStream out, String tabpref)
  {
    out.println(tabpref + "<IncludesDeclaration>");
    this.BIdentifier0.toXML(out, tabpref + "  ");
    ListIterator li = this.Expression1.listIterator(0);
    while (li.hasNext()) {
      ((Expression)li.next()).toXML(out, tabpref + "  ");
    }
    out.println(tabpref + "</IncludesDeclaration>");
  }

  public int getClassName() {
    return 172;
  }
}
