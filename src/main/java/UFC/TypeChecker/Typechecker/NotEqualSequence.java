/*
 * Represents a binary not-equal node over two expressions, built from the first two children of a
 * parser node and printed as nested XML; typeCheck leaves both operands unchecked.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class NotEqualSequence extends CompareExpression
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

	/**
	 * Child 0 becomes the left operand and child 1 the right; any further children are ignored.
	 */
	public NotEqualSequence (Noeud t) throws TypeCheckException
	{
		Expression0 = globalFuncs.createExpression(t.getChild(0));
		Expression1 = globalFuncs.createExpression(t.getChild(1));
	}

	public void typeCheck() throws TypeCheckException
	{
	}

	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<NotEqualSequence>");
		Expression0.toXML(out,espace+"  ");
		Expression1.toXML(out,espace+"  ");
		out.println(espace+"</NotEqualSequence>");
	}

	public int getClassName()
	{
		return 108;
	}

}
