/*
 * Represents a binary node whose two operands come from the first two Noeud children. getType
 * repeats the whole check: it runs typeCheck on both operands and requires each type to equal
 * TypeEntier before returning TypeEntier, so asking for the type also validates the subtree. Error
 * messages say which side failed, E1 or E2.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Power extends ArithmeticExpression
{
	public Expression  Expression0;
	public Expression  Expression1;

	public Expression getExpression0()  { return this.Expression0;}
	public Expression getExpression1() { return this.Expression1;}


	public Power(Noeud node) throws TypeCheckException 
	{
		Expression0=globalFuncs.createExpression(node.getChild(0));
		Expression1=globalFuncs.createExpression(node.getChild(1));
	}


	public void		typeCheck()
			throws TypeCheckException
	{
		Expression0.typeCheck();
		Expression1.typeCheck();

		if(!(Expression0.getType().equals(new TypeEntier())))
			throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Power E1**E2 Type entier requis E1 : "+(Expression0.getType()));
		if(!(Expression1.getType().equals(new TypeEntier())))
			throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Power E1**E2 Type entier requis E2 : "+( Expression1.getType()));

	}


	boolean isTerme(){return true;}

	boolean isConcreteConstante(){return true;}

	Type	getType()
			throws TypeCheckException
	{
		// A caller that runs typeCheck and then getType checks the operands twice; the messages
		// match typeCheck's, so either path reports the same failure.
		Expression0.typeCheck();
		Expression1.typeCheck();
		if(!(Expression0.getType().equals(new TypeEntier())))
			throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Power E1**E2 Type entier requis E1 : "+(Expression0.getType()));
		if(!(Expression1.getType().equals(new TypeEntier())))
			throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Power E1**E2 Type entier requis E2 : "+( Expression1.getType()));
		return new TypeEntier();
	}  



	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<Power>");
		Expression0.toXML(o,indent+"  ");
		Expression1.toXML(o,indent+"  ");
		o.println(indent+"</Power>");
	}

	public int getClassName(){return 10;}

}
