/*
 * Type-checks a finite-power-set node whose single operand is the parser node's first child.
 * typeCheck checks the operand first and then requires its type to compare equal to a set of
 * TypeAlpha. getType repeats that comparison without re-checking the operand and wraps the
 * operand's type in one more set, so an operand of type P(Z) yields P(P(Z)).
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//------------------------------------------------
// <!--  FinitePowerSet --> (SetFunctionType)
//------------------------------------------------
class FinitePowerSet extends SetFunction{

	/*Expression*/		
	public Expression	Expression0;

	public Expression getExpression0() {
		return Expression0;
	}

	public FinitePowerSet(Noeud node) throws TypeCheckException  {

		Expression0 =  globalFuncs.createExpression(node.getChild(0));
	}
	
	public void typeCheck() throws TypeCheckException {

		Expression0.typeCheck();
		TypeParties anySet = new TypeParties(new TypeAlpha());
		if (!Expression0.getType().equals(anySet))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"FinitePowerSet : Type ensemble requis : " + Expression0.getType());
	}

	Type getType() throws TypeCheckException{
		TypeParties anySet = new TypeParties(new TypeAlpha());
		if (!Expression0.getType().equals(anySet))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"FinitePowerSet : Type ensemble requis : " + Expression0.getType());
		return new TypeParties(Expression0.getType());
	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<FinitePowerSet>");
		ident+="  ";
		Expression0.toXML(s,ident);
		ident = ident.substring(2);
		s.println(
			ident + "</FinitePowerSet>");
	}  

	public int getClassName(){
		return 54;
	}
}
