/*
 * Represents a node with one operand from child 0 of the Noeud; typeCheck checks that operand and
 * requires its type to equal TypeEntier.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Pred extends ArithmeticFunction
{
	public Expression  Expression0;

	public Expression getExpression0()  { return this.Expression0;}

	public Pred(Noeud node) throws TypeCheckException
	{
		this.Expression0=globalFuncs.createExpression(node.getChild(0));

	}


	public void		typeCheck()
			throws TypeCheckException
	{
		Expression0.typeCheck();

		if(!Expression0.getType().equals(new TypeEntier()))
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"pred");
	}

	boolean isConcreteConstante(){return true;}

	Type	getType()
			throws TypeCheckException
	{
		// Returns the operand's own type rather than a fresh TypeEntier, so after a passing
		// typeCheck the result is whatever type object the operand reports.
		return this.Expression0.getType();
	}  



	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<Pred>");
		Expression0.toXML(o,indent+"  ");
		o.println(indent+"</Pred>");
	}

	public int getClassName(){return 5;}

}
