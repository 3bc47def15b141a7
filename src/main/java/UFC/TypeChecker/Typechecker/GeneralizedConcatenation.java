/*
 * Type-checks a generalized concatenation whose operand must compare equal to P(Z × P(Z ×
 * TypeAlpha)), a set of integer-indexed pairs whose values are themselves sets of integer-indexed
 * pairs. typeCheck checks the operand and then that shape, and getType repeats the shape test and
 * returns the inner set-of-pairs type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//------------------------------------------------
// <!--  GeneralizedConcatenation --> (SequenceFunctionType)
//------------------------------------------------
class GeneralizedConcatenation extends SequenceFunction{

	/*Expression*/		
	public Expression	Expression0;

	public Expression getExpression0() {
		return Expression0;
	}

	public GeneralizedConcatenation(Noeud node) throws TypeCheckException  {

		Expression0 =  globalFuncs.createExpression(node.getChild(0));
	}
	
	public void typeCheck() throws TypeCheckException {

		Expression0.typeCheck();
		if (!Expression0.getType().equals(
									new TypeParties(
										new TypeProduitCartesien(
											new TypeEntier(),
											new TypeParties(
												new TypeProduitCartesien(
													new TypeEntier(),
													new TypeAlpha()
												)
											)
										)
									)
								))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"GeneralizedConcatenation");
	}

	Type getType() throws TypeCheckException{
		Type t = Expression0.getType();
		// For an operand of type P(Z × P(Z × BOOL)) the result is P(Z × BOOL), the second
		// component of the outer pair.
		if (t.equals(new TypeParties(new TypeProduitCartesien(
		new TypeEntier(), new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))))
			return ((TypeProduitCartesien)((TypeParties)t).type()).type2();
	    else throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"GeneralizedConcatenation");
	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<GeneralizedConcatenation>");
		ident+="  ";
		Expression0.toXML(s,ident);
		ident = ident.substring(2);
		s.println(
			ident + "</GeneralizedConcatenation>");
	}  

	public int getClassName(){
		return 17;
	}
}
