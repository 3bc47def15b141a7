/*
 * Represents a node over two operands from children 0 and 1, whose types must each equal
 * TypeParties wrapping TypeAlpha. typeCheck checks both operands and then this shape. getType
 * repeats the shape test without typechecking and builds a relation type from the two element
 * types.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Projection1 extends SetFunction
{
	public Expression  Expression0;
	public Expression  Expression1;

	public Expression getExpression0()  { return this.Expression0;} 
	public Expression getExpression1() { return this.Expression1;}


	public Projection1(Noeud node) throws TypeCheckException
	{
		this.Expression0=globalFuncs.createExpression(node.getChild(0));
		this.Expression1=globalFuncs.createExpression(node.getChild(1));

	}


	public void		typeCheck()
			throws TypeCheckException
	{

		Expression0.typeCheck();
		Expression1.typeCheck();
		Type ex1 = this.Expression0.getType();
		Type ex2 = this.Expression1.getType();
		Type typeP1 = new TypeParties(new TypeAlpha());
		if(!ex1.equals(typeP1) || !ex2.equals(typeP1) )

			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Projection1");
	}

	Type	getType()
			throws TypeCheckException
	{
		Type ex1 = Expression0.getType();
		Type ex2 = Expression1.getType();
		Type type1;
		Type type2;
		Type typeP1 = new TypeParties(new TypeAlpha());
		// Either operand failing the test is enough to throw, since the two negations are joined
		// with or.
		if(!ex1.equals(typeP1) || !ex2.equals(typeP1) )
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Projection1");
		else
		{
			type1 = ((TypeParties)ex1).type();
			type2 = ((TypeParties)ex2).type();
			// Example: operands of types TypeParties(A) and TypeParties(B) give
			// TypeParties(TypeProduitCartesien(TypeProduitCartesien(A, B), A)), so the final
			// component takes the first operand's element type.
			return new TypeParties(new TypeProduitCartesien(new TypeProduitCartesien(type1,type2),type1)); 
		}
	}  

	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<Projection1>");
		Expression0.toXML(o,indent+"  ");
		Expression1.toXML(o,indent+"  ");
		o.println(indent+"</Projection1>");
	}

	public int getClassName(){return 50;}

}
