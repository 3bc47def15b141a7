/*
 * Models a negated strict-subset predicate between a list of left expressions and one right set
 * expression, and checks and prints them in the same way as the other predicates of this shape.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class NotStrictSubset extends SetPredicate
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

	public NotStrictSubset (Noeud t) throws TypeCheckException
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
			// Each left expression must first have a set type matching Parties of TypeAlpha, which
			// is what the unwrapping cast below relies on.
			if (!expr.getType().equals(new TypeParties(new TypeAlpha())))
			{
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
					             "NotStrictSubset : type ensemble requis");
			}
			Type tExpr = ((TypeParties)expr.getType()).type();
			// The unwrapped element type must rebuild the right-hand type exactly, so left
			// Parties(T) passes only against a right side of type Parties(T).
			if (!tSet.equals(new TypeParties(tExpr)))
			{
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
					             "NotStrictSubset : types identiques requis");
			}
		}
	}

	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<NotStrictSubset>");
		ListIterator it = Expression0.listIterator(0);
		while (it.hasNext())
			((Expression)it.next()).toXML(out,espace+"  ");
		out.println(espace+"<Set>");
		Expression1.toXML(out,espace+"  ");
		out.println(espace+"</Set>");
		out.println(espace+"</NotStrictSubset>");
	}

	public int getClassName()
	{
		return 94;
	}

}
