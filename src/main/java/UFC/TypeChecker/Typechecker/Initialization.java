/*
 * Represents the INITIALISATION clause as one substitution parsed from the whole node. Its check
 * runs the substitution with the operation name Init. Then, between globalFuncs.save and restore,
 * it pops every map off the type stack and requires each variable of the current component to be
 * initialised and typed.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class Initialization
{
  public Substitution Substitution0;

  public Substitution getSubstitution0()
  {
    return this.Substitution0;
  }

  public Initialization(Noeud noeud)
    throws TypeCheckException
  {
    // The clause is set before parsing, so the substitution is built under INITIALISATION.
    globalFuncs.currentClause = globalFuncs.CLAUSE_INITIALISATION;

    this.Substitution0 = globalFuncs.createSubstitution(noeud);
  }

  public void typeCheck()
    throws TypeCheckException
  {
    globalFuncs.OperationName = "Init";
    globalFuncs.currentClause = globalFuncs.CLAUSE_INITIALISATION;
    this.Substitution0.typeCheck();
    // save comes before the loop because the loop pops every map and leaves typeMapStack empty.
    // restore brings the scopes back afterwards, and it runs only if no variable fails.
    globalFuncs.save();
    // every local (provenance 0) variable must be initialized and typed
    for (int l = globalFuncs.typeMapStack.size(); l > 0; l--)
    {
      Map map = (Map)globalFuncs.typeMapStack.pop();
      Set keys = map.keySet();
      Iterator ite = keys.iterator();
      while (ite.hasNext())
      {
        String key = (String)ite.next();
        Description descr = (Description)map.get(key);

        if ((descr.getNature() == Description.VARIABLE_CONCRETE) || (descr.getNature() == Description.VARIABLE_ABSTRAITE))
        {
          // Only variables of the current component are checked; variables from other components
          // and entries that are not variables pass.
          if ((descr.getProvenance() == Description.COMPOSANT_COURANT) && 
            (!descr.isInitialized()))
          {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Clause Initialisation : Initialisation de la variable " + key + " non effectu\u00d4\u00f8\u03a9e.");

          }

          if ((descr.getProvenance() == Description.COMPOSANT_COURANT) && 
            (descr.getType() == null))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Clause Initialisation : Typage de la variable " + key + " non effectu\u00d4\u00f8\u03a9.");
        }
      }
    }
    globalFuncs.restore();
  }

  public void toXML(PrintStream out, String tabpref)
  {
    out.println(tabpref + "<Initialization>");
    this.Substitution0.toXML(out, tabpref + "  ");
    out.println(tabpref + "</Initialization>");
  }

  public int getClassName()
  {
    return 159;
  }
}
