/*
 * Type-checks Front applied to an operand whose type must compare equal to P(Z × TypeAlpha), a set
 * of integer-indexed pairs. typeCheck checks the operand and then its type. getType repeats the
 * type test and returns the operand's type unchanged, so P(Z × BOOL) yields P(Z × BOOL).
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//------------------------------------------------
// <!--  Front --> (SequenceFunctionType)
//------------------------------------------------
class Front extends SequenceFunction{

	/*Expression*/		
	public Expression   Expression0;
	
	public Expression getExpression0() {
		return Expression0;
	}

	public Front(Noeud node) throws TypeCheckException  {

		Expression0 =  globalFuncs.createExpression(node.getChild(0));
	}
	
	public void typeCheck() throws TypeCheckException {

		Expression0.typeCheck();
		Type t = Expression0.getType();

		if (!t.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Front Type de E (Front(E)) P(Z*T) : " + t);
	}

	Type getType() throws TypeCheckException{
		Type t = Expression0.getType();
		if (!t.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Front Type de E (Front(E)) P(Z*T) : " + t);
		return t;
	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<Front>");
		ident+="  ";
		Expression0.toXML(s,ident);
		ident = ident.substring(2);
		s.println(
			ident + "</Front>");
	}  

	public int getClassName(){
		return 25;
	}
}
