/*
 * Represents a binary not-equal node whose two operands come from the first two parser children;
 * it is printed as XML, and typeCheck accepts the operands without inspecting them.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class NotEqualSet extends CompareExpression
{
	public Expression Expression0;
	public Expression Expression1;

	public Expression getExpression0()
	{
		return Expression0;
	}

	public Expression getExpression1()
	{
		return Expression1;
	}

	public NotEqualSet (Noeud t) throws TypeCheckException
	{
		Expression0 = globalFuncs.createExpression(t.getChild(0));
		Expression1 = globalFuncs.createExpression(t.getChild(1));
	}

	public void typeCheck() throws TypeCheckException
	{
	}

	/**
	 * The left operand is written before the right, each two spaces deeper than the enclosing
	 * tags.
	 */
	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<NotEqualSet>");
		Expression0.toXML(out,espace+"  ");
		Expression1.toXML(out,espace+"  ");
		out.println(espace+"</NotEqualSet>");
	}

	public int getClassName()
	{
		return 110;
	}
}
