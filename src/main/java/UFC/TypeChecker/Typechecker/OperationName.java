/*
 * Wraps the identifier naming an operation, taken from the first child of its parser node, and
 * prints it as XML; typeCheck leaves it unchecked.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class OperationName
{
	public BIdentifier BIdentifier0;

	public BIdentifier getBIdentifier0()
	{
		return BIdentifier0;
	}

	public OperationName (Noeud t) throws TypeCheckException
	{
		BIdentifier0 = new BIdentifier(t.getChild(0));
	}

	public void typeCheck() throws TypeCheckException
	{
	}

	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<OperationName>");
		BIdentifier0.toXML(out,espace+"  ");
		out.println(espace+"</OperationName>");
	}

	public int getClassName()
	{
		return 154;
	}

}
