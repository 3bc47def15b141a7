package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * The Ordered Pair Component.
 */
class OrderedPair extends BBaseElement
{
	public Expression Expression0;
	public Expression Expression1;

	/**
	 * @return the left member of the couple
	 */
	public Expression getExpression0()
	{
		return Expression0;
	}

	/**
	 * @return the right member of the couple
	 */
	public Expression getExpression1()
	{
		return Expression1;
	}
	/**
	 * The Constructor
	 * One depth
	 * @param t the node below the current notion
	 */
	public OrderedPair (Noeud t) throws TypeCheckException
	{
		Expression0 = globalFuncs.createExpression(t.getChild(0));
		Expression1 = globalFuncs.createExpression(t.getChild(1));
	}

	/**
	 * Checking type
	 */
	public void typeCheck() throws TypeCheckException
	{
		Expression0.typeCheck();
		Expression1.typeCheck();
		// Both member types must be non-null. A null type raises an exception naming the two
		// members.
		if ((Expression0.getType() != null) && (Expression1.getType() != null))
		{
		}
		else
		{
			// A member that is not an identifier is named by its class code.
			String br = (Expression1.getClassName() == 1009) ? ((BIdentifier)Expression1).ident : "" + Expression1.getClassName();
			String bl = (Expression0.getClassName() == 1009) ? ((BIdentifier)Expression0).ident : "" + Expression0.getClassName();
			throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
			 "OrderedPair : Utilisation d'expression non typ\u00d4\u00f8\u03a9e"+bl+","+br);
		}
	}

	/**
	 * Getting type
	 * @return the type got
	 */
	Type getType() throws TypeCheckException
	{
		// Both members are checked again here, so getType does not depend on a prior typeCheck.
		// The result is the product of the left type, then the right. For example, members typed
		// INTEGER and STRING give INTEGER * STRING.
		Expression0.typeCheck();
		Expression1.typeCheck();
		if ((Expression0.getType() != null) && (Expression1.getType() != null))
		{
			return new TypeProduitCartesien(Expression0.getType(), Expression1.getType());
		}
		else throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
			 "OrderedPair : Utilisation d'expression non typ\u00d4\u00f8\u03a9e"+Expression0.getClassName()+","+Expression1.getClassName());
	}


	/**
	 * Prints the node and its parts as XML.
	 * @param out the stream the result is written to
	 * @param espace the indentation
	 */
	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<OrderedPair>");
		Expression0.toXML(out,espace+"  ");
		Expression1.toXML(out,espace+"  ");
		out.println(espace+"</OrderedPair>");
	}
	public int getClassName()
	{
		return 2;
	}
}
