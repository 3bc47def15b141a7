/*
 * Type-checks a domain restriction: Expression0 must be a set P(T) and Expression1 a relation
 * P(T×U) whose first component equals T. typeCheck checks both operands before testing these
 * shapes. getType repeats the test and returns a relation with the same component types, so the
 * type is unchanged by the restriction. toXML nests both operands.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class DomainRestriction extends SetExpression
{

public Expression getExpression0()
{
	return Expression0;
}
public Expression getExpression1()
{
	return Expression1;
}

public Expression Expression0;
public Expression Expression1;

public DomainRestriction( Noeud noeud ) throws TypeCheckException
{
	Expression0 = globalFuncs.createExpression(noeud.getChild(0));
	Expression1 = globalFuncs.createExpression(noeud.getChild(1));
}

public void typeCheck() throws TypeCheckException
{
	Expression0.typeCheck();
	Expression1.typeCheck();

	// The operands are read in swapped order: tr is the relation from the second child and tl is
	// the set from the first.
	Type tr = Expression1.getType();
	Type tl = Expression0.getType();


	if( tr.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha()))) &&
	    tl.equals(new TypeParties(new TypeAlpha())) )
	{

		Type t1 = ((TypeProduitCartesien)((TypeParties)tr).type()).type1();

		Type t2 = ((TypeParties)tl).type();

		// A shape mismatch and a component mismatch both raise the same "DomainRestriction"
		// message.
		if( !(t1.equals(t2))) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DomainRestriction");

	}

	else throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DomainRestriction");
}

Type getType() throws TypeCheckException
{
	Type tr = Expression1.getType();
	Type tl = Expression0.getType();

	 if( tr.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha()))) &&
	tl.equals(new TypeParties(new TypeAlpha())) )
	{
	 Type t1=((TypeProduitCartesien)((TypeParties)tr).type()).type1();
	 Type t2=((TypeParties)tl).type();
	 Type t1p=((TypeProduitCartesien)((TypeParties)tr).type()).type2();
	 // Example: P(A) restricting P(A×B) gives P(A×B); P(C) with C different from A falls through
	 // to the exception.
	 if(t1.equals(t2)) return new TypeParties(new TypeProduitCartesien(t1, t1p)) ;
	}
	 throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DomainRestriction");
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<DomainRestriction>");
		Expression0.toXML(ficanal,decal+"  ");
		Expression1.toXML(ficanal,decal+"  ");
	ficanal.println(decal+"</DomainRestriction>");
}

public int getClassName()
{
	return 74;
}
}
