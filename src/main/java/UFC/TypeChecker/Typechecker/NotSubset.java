/*
 * Models a negated subset predicate. The right-hand set expression is checked once, then every
 * left expression in order, and the XML form wraps the right side in a Set tag.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class NotSubset extends SetPredicate
{
	public LinkedList Expression0;
	public Expression Expression1;

	public LinkedList getExpression0()
	{
		return Expression0;
	}

	public Expression getExpression1()
	{
		return Expression1;
	}

	public NotSubset (Noeud t) throws TypeCheckException
	{
		Expression0 = globalFuncs.createListExpression(t.getChild(0));
		Expression1 = globalFuncs.createExpression(t.getChild(1));
	}

	public void typeCheck() throws TypeCheckException
	{
		Iterator it = Expression0.iterator();
		Expression1.typeCheck();
		Type tSet = Expression1.getType();
		while (it.hasNext())
		{
			Expression expr = (Expression)it.next();
			expr.typeCheck();
			// A left expression whose type does not match Parties of TypeAlpha fails before its
			// element type is read.
			if (!expr.getType().equals(new TypeParties(new TypeAlpha())))
			 throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
					                  "NottSubset : type ensemble requis");
			Type tExpr = ((TypeParties)expr.getType()).type();
			// Left Parties(T) is accepted only when the right side's type equals Parties(T); the
			// first mismatch ends the check.
			if (!tSet.equals(new TypeParties(tExpr)))
			{
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
					             "NottSubset : types identiques requis");
			}
		}
	}

	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<NotSubset>");
		ListIterator it = Expression0.listIterator(0);
		while (it.hasNext())
			((Expression)it.next()).toXML(out,espace+"  ");
		out.println(espace+"<Set>");
		Expression1.toXML(out,espace+"  ");
		out.println(espace+"</Set>");
		out.println(espace+"</NotSubset>");
	}

	public int getClassName()
	{
		return 95;
	}

}
