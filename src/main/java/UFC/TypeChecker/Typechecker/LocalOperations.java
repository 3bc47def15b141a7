/*
 * Holds a component's operations in declaration order and in a name-keyed map registered with
 * globalFuncs.setLocalOperations, rejecting a repeated name when built from a parse node.
 * setLocalVars attaches local variable maps to the operation named by globalFuncs.OperationName.
 * recouvrement forwards type substitutions to every operation in the list.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class LocalOperations
/*******************************************************************************
/*******************************************************************************
** class LocalOperations
** description : les operations sont gardees dans une LinkedList (ordre de
**               declaration) et dans une map nom -> LocalOperation.
**               L'operation "Init" est ajoutee a la liste par setLocalVars.
*******************************************************************************
*******************************************************************************/
{
  public LinkedList LocalOperation0= new LinkedList();
  Map localOperations = new HashMap();

	public LinkedList getLocalOperation0()
	{
		return(LocalOperation0);
	}

  /**
   * For Init, a new operation is created and appended to the list only, not the map, so
   * getLocalOperation cannot find it and each Init call adds another one. Otherwise, each listed
   * operation with the current name receives the variables through setLocalVariables3, which
   * throws on a name already set.
   */
  public void setLocalVars(HashMap vars)
	throws TypeCheckException
	{
		LocalOperation ope = null;

   	if ( globalFuncs.OperationName.compareTo("Init") == 0)
    {
    	ope = new LocalOperation();
    	LocalOperation0.add(ope);
    	ope.setLocalVariables3(vars);
    }
		else
		{
			Iterator it = LocalOperation0.iterator();
			while(it.hasNext())
    	{
      	ope = (LocalOperation)it.next();
       	if ( ope.getEntityName0().getIdent().compareTo(globalFuncs.OperationName) == 0 )
       	ope.setLocalVariables3(vars);
    	}
    }
  }

	public LocalOperations()
	{
		globalFuncs.setLocalOperations(localOperations);
	}

  /**
   * Each child's first child is an operation node; a name already in the map throws before the
   * duplicate is stored.
   */
  public LocalOperations(Noeud leLocalOperations)
	throws TypeCheckException
  {
    globalFuncs.setLocalOperations(localOperations);

    int i=leLocalOperations.getNumChildren();

    for(int j=0; j<i; j++)
    {
      LocalOperation ope = new LocalOperation(leLocalOperations.getChild(j).getChild(0));
      if ( localOperations.containsKey(ope.getEntityName0().getIdent()) )
       throw new TypeCheckException(globalFuncs.ComponentName+" : "+"\n"+
                                    "Cette op\u00d4\u00f8\u03a9ration existe d\u00d4\u00f8\u03a9j\u00d4\u00f8\u03a9 : "+
		  								              ope.getEntityName0().getIdent());
      else
      {
       localOperations.put(ope.getEntityName0().getIdent(), ope);
 			 LocalOperation0.add(ope);
      }
    }
  }

	/**
	 * Returns null for a name not in the map, including Init.
	 */
	LocalOperation getLocalOperation(String nom)
	{
  	return((LocalOperation)localOperations.get(nom));
	}

  /**
   * Walks the list rather than the map, so an Init operation added by setLocalVars is retyped too.
   */
  public void recouvrement(Type oldTypePartie, Type newTypePartie)
	{
    LocalOperation ope = null;

    Iterator it = LocalOperation0.iterator();
    while ( it.hasNext() )
    {
      ope = (LocalOperation)it.next();
      ope.recouvrement(oldTypePartie, newTypePartie);
    }
 	}

  public void typeCheck()
	throws TypeCheckException
  {
 }
	public void toXML(PrintStream Xmlfile, String espace){
		Xmlfile.println(espace+"<LocalOperations>");
		ListIterator operation = LocalOperation0.listIterator(0);
		while(operation.hasNext())
   		((LocalOperation) operation.next()).toXML(Xmlfile,espace+"  ");
		Xmlfile.println(espace+"</LocalOperations>");
  }
  public int getClassName()
  {
    return(191);
  }
}
