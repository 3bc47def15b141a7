/*
 * Represents a binary node built from the first two children of a parser Noeud, each turned into
 * an Expression by globalFuncs.createExpression. typeCheck requires both operands to report a type
 * equal to TypeEntier and throws TypeCheckException naming globalFuncs.ComponentName otherwise.
 * getType returns TypeEntier without consulting the operands, and toXML nests both operands inside
 * a Plus element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Plus extends ArithmeticExpression
{
	public Expression  Expression0;
	public Expression  Expression1;

	public Expression getExpression0()  { return this.Expression0;}
	public Expression getExpression1() { return this.Expression1;}


	public Plus(Noeud node) throws TypeCheckException
	{
		this.Expression0=globalFuncs.createExpression(node.getChild(0));
		this.Expression1=globalFuncs.createExpression(node.getChild(1));

	}


	public void		typeCheck()
			throws TypeCheckException
	{

		// Both operands are checked before their types are read, so an error inside a
		// subexpression is reported before the integer test.
		Expression0.typeCheck();
		Expression1.typeCheck();
		if(!(Expression0.getType().equals(new TypeEntier())))
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Plus : Type entier requis:" + (Expression0.getType()));
		if(!(Expression1.getType().equals(new TypeEntier())))
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Plus : Type entier requis:" + (Expression1.getType()));
	}

	boolean isConcreteConstante(){return true;}
	boolean isTerme(){return true;}

	Type	getType()
			throws TypeCheckException
	{
		return new TypeEntier();
	}  



	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<Plus>");
		Expression0.toXML(o,indent+"  ");
		Expression1.toXML(o,indent+"  ");
		o.println(indent+"</Plus>");
	}

	public int getClassName(){return 13;}

}
