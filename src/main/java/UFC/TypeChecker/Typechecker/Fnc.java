/*
 * Type-checks Fnc applied to an operand whose type must compare equal to a set of pairs of
 * TypeAlpha. typeCheck checks the operand and then this shape, failing with a message that omits
 * the offending type. getType repeats the test and builds the result from the pair's two
 * components.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//------------------------------------------------
// <!--  Fnc --> (SetFunctionType)
//------------------------------------------------
class Fnc extends SetFunction{

	/*Expression*/		
	public Expression	Expression0;

	public Expression getExpression0() {
		return Expression0;
	}

	public Fnc(Noeud node) throws TypeCheckException  {

		Expression0 =  globalFuncs.createExpression(node.getChild(0));
	}
	
	public void typeCheck() throws TypeCheckException {

		Expression0.typeCheck();
		if (!Expression0.getType().equals(
			new TypeParties(
				new TypeProduitCartesien(
					new TypeAlpha(),
					new TypeAlpha())
			)
		))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Fnc");
		}

	Type getType() throws TypeCheckException{
		Type t = Expression0.getType();
		if (!t.equals(
			new TypeParties(
				new TypeProduitCartesien(
					new TypeAlpha(),
					new TypeAlpha())
			)
		))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Fnc");
		Type type1 = ((TypeProduitCartesien)((TypeParties)t).type()).type1();
		Type type2 = ((TypeProduitCartesien)((TypeParties)t).type()).type2();
		// For an operand of type P(Z × BOOL) the result is P(Z × P(BOOL)), which pairs each left
		// value with a set of right values.
		return new TypeParties(new TypeProduitCartesien(type1,new TypeParties(type2)));
	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<Fnc>");
		ident+="  ";
		Expression0.toXML(s,ident);
		ident = ident.substring(2);
		s.println(
			ident + "</Fnc>");
	}  

	public int getClassName(){
		return 43;
	}
}
