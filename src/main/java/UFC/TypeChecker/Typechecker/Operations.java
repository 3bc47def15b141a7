/*
 * Holds the operations built from a parser node and checks them one by one in list order, stopping
 * at the first one that throws.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Operations
{
	public LinkedList Operation0;

	public LinkedList getOperation0()
	{
		return Operation0;
	}

	public Operations (Noeud t) throws TypeCheckException
	{
		// The clause flag is set before building and set again before checking, so each
		// Operation's construction and its typeCheck both run with CLAUSE_OPERATIONS in
		// globalFuncs.
		globalFuncs.currentClause = globalFuncs.CLAUSE_OPERATIONS;
		Operation0 = globalFuncs.createListOperation(t);
	}

	public void typeCheck() throws TypeCheckException
	{
		globalFuncs.currentClause = globalFuncs.CLAUSE_OPERATIONS;
		Iterator it = Operation0.iterator();
		while (it.hasNext())
		{
			Operation op = (Operation)it.next();
			op.typeCheck();
		}
	}

	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<Operations>");
		ListIterator it = Operation0.listIterator(0);
		while (it.hasNext())
			((Operation)it.next()).toXML(out,espace+"  ");
		out.println(espace+"</Operations>");
	}

	public int getClassName()
	{
		return 158;
	}

}
