/*
 * Type-checks First applied to an operand whose type must compare equal to P(Z × TypeAlpha), a set
 * of integer-indexed pairs. typeCheck checks the operand and then its type, and getType repeats
 * the type test and returns the pair's second component.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//------------------------------------------------
// <!--  First --> (SequenceFunctionType)
//------------------------------------------------
class First extends SequenceFunction{

	/*Expression*/		
	public Expression	Expression0;

	public Expression getExpression0() {
		return Expression0;
	}


	public First(Noeud node) throws TypeCheckException  {

		Expression0 =  globalFuncs.createExpression(node.getChild(0));
	}
	
	public void typeCheck() throws TypeCheckException {

		Expression0.typeCheck();
		Type t = Expression0.getType();
		if (!t.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"First Type de E (First(E)) P(Z*T) : " + t);
	}

	Type getType() throws TypeCheckException{
		Type t = Expression0.getType();
		if (!t.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"First Type de E (First(E)) P(Z*T) : " + t);
		// The casts take t as a set of pairs, the shape just compared against; for P(Z × BOOL) the
		// result is BOOL.
		return ((TypeProduitCartesien)((TypeParties)t).type()).type2();	
	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<First>");
		ident+="  ";
		Expression0.toXML(s,ident);
		ident = ident.substring(2);
		s.println(
			ident + "</First>");
	}  

	public int getClassName(){
		return 27;
	}
}
