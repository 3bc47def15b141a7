/*
 * Represents a node with one operand taken from child 0 of the Noeud. typeCheck and getType each
 * check the operand and compare its type with a TypeParties wrapping TypeAlpha; getType then wraps
 * the operand's whole type in one more TypeParties.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class PowerSet extends SetFunction
{
	public Expression  Expression0;

	public Expression getExpression0()  { return this.Expression0;}

	public PowerSet(Noeud node) throws TypeCheckException
	{
		this.Expression0=globalFuncs.createExpression(node.getChild(0));

	}


	public void		typeCheck()
			throws TypeCheckException
	{
		Expression0.typeCheck();

		Type typeAlpha = new TypeAlpha();
		Type typeP1 = new TypeParties(typeAlpha);

		if(!Expression0.getType().equals(typeP1))

			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"powerSet");
	}

	Type	getType()
			throws TypeCheckException
	{
		Expression0.typeCheck();

		Type typeAlpha = new TypeAlpha();
		Type typeP1 = new TypeParties(typeAlpha);

		// Example: an operand of type TypeParties(T) yields TypeParties(TypeParties(T)), one set
		// level deeper.
		if ( Expression0.getType().equals(typeP1))
			return new TypeParties(Expression0.getType());
		else
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"powerSet");
	}  

	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<PowerSet>");
		Expression0.toXML(o,indent+"  ");
		o.println(indent+"</PowerSet>");
	}

	public int getClassName(){return 56;}

}
