/*
 * Types the domain of a relation or of a sequence-shaped operand built from the node's single
 * child. typeCheck accepts three operand shapes. getType gives results for only two of them: a
 * plain relation, and a set of integer-keyed entries whose values are sets of integer-indexed
 * pairs. Failures throw with the component name and, in getType, the offending type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Domain extends SetFunction
{

public Expression getExpression0()
{
	return Expression0;
}

public Expression Expression0;

public Domain( Noeud noeud ) throws TypeCheckException
{
	Expression0 = globalFuncs.createExpression(noeud.getChild(0));
}

public void typeCheck() throws TypeCheckException
{
	Expression0.typeCheck();
	Type t = Expression0.getType();
	// Accepted operands are a relation, a relation whose second component is itself a pair, or
	// P(Z×P(Z×α)); any other shape is rejected before getType is reached.
	if( !(t.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha())))) &&
	    ! (t.equals(new TypeParties ( new TypeProduitCartesien(new TypeAlpha(),
	     new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha())))))&&
	     ! (t.equals(new TypeParties ( new TypeProduitCartesien(new TypeEntier(),
	     new TypeParties( new TypeProduitCartesien( new TypeEntier() , new TypeAlpha()))))) ) )
	     throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "Domain");
}

Type getType() throws TypeCheckException
{
	Type t = Expression0.getType();
	// le cas ou l'operande est une sequence
	if( t.equals(new TypeParties(new TypeProduitCartesien( new TypeEntier(),//Entier
	new TypeParties(new TypeProduitCartesien(new TypeEntier() , new TypeAlpha()))))) )
	{
		// type des elements de la sequence interne : il doit etre un produit cartesien T2 x T3,
		// dont on renvoie l'ensemble des premieres composantes
		Type insideTypeElt = ((TypeProduitCartesien)(
			   ((TypeParties)(
			   	 (
				   (TypeProduitCartesien)
				       ((TypeParties)t).type())
				       .type2()

			      )
			).type())).type2();
		// Example: for t = P(Z×P(Z×(A×B))) the inner element is A×B and the result is P(A); an
		// inner element that is not a pair throws, naming that element type.
		if(!(insideTypeElt.equals(new TypeProduitCartesien (new TypeAlpha(), new TypeAlpha()) ))) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "Domain impossible du type : "+insideTypeElt);
		return new TypeParties(((TypeProduitCartesien)insideTypeElt).type1());
	}
	else if(t.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha())))) return new TypeParties(((TypeProduitCartesien)((TypeParties)t).type()).type1());
	else throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "Domain impossible du type : "+t);
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<Domain>");
		Expression0.toXML(ficanal,decal+"  ");
	ficanal.println(decal+"</Domain>");
}

public int getClassName()
{
	return 45;
}
}
