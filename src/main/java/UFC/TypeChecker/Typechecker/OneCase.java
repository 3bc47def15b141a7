package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class OneCase
{
	public LinkedList Expression0;
	public Substitution Substitution1;

	public LinkedList getExpression0()
	{
		return Expression0;
	}

	public Substitution getSubstitution1()
	{
		return Substitution1;
	}

	public OneCase (Noeud t) throws TypeCheckException
	{
		Expression0 = globalFuncs.createListExpression(t.getChild(0));
		// The substitution comes from the grandchild, child 0 of the second child.
		Substitution1 = globalFuncs.createSubstitution(t.getChild(1).getChild(0));
	}

	/**
	 * A branch needs at least one value; an empty list throws. The first value's type must be
	 * integer or string, or must report getType() of Type.IDENTIFIER. Every later value must have that same
	 * type. Each value is checked before its type is read. The substitution is checked only when
	 * values exist.
	 */
	public void typeCheck() throws TypeCheckException
	{
		Iterator it = Expression0.iterator();
		if (it.hasNext()) {
			Expression first = (Expression) it.next();
			first.typeCheck();
			Type ref = first.getType();
			if (!(ref.equals(new TypeEntier())) && !(ref.equals(new TypeString())) && !(ref.getType() == Type.IDENTIFIER))
			 throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
									  "OneCase : type de base necessaire");
			while (it.hasNext())
			{
				Expression expr = (Expression)it.next();
				expr.typeCheck();
				if(!expr.getType().equals(ref))
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
					                  "OneCase : tous meme type");
			}
			Substitution1.typeCheck();
		}
		else throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
		                "OneCase");
	}

	/**
	 * The branch type is the type of its first value. An empty value list throws.
	 */
	Type getType()throws TypeCheckException {
		Iterator it = Expression0.iterator();
		if (it.hasNext()) {
			Expression expr = (Expression) it.next();
			return expr.getType();
		}
		else throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
						"OneCase");
	}

	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<OneCase>");
		ListIterator it = Expression0.listIterator(0);
		while (it.hasNext())
			((Expression)it.next()).toXML(out,espace+"  ");
		Substitution1.toXML(out,espace+"  ");
		out.println(espace+"</OneCase>");
	}

	public int getClassName()
	{
		return 138;
	}

}
