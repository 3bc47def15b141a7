/*
 * Type-checks a domain subtraction under the same rules as domain restriction: Expression0 must be
 * a set P(T) and Expression1 a relation P(T×U) whose first component equals T. typeCheck checks
 * both operands first, then the shapes. getType returns the relation's own type P(T×U). toXML
 * writes both operands nested under a DomainSubstraction element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class DomainSubstraction extends SetExpression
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

public DomainSubstraction( Noeud noeud ) throws TypeCheckException
{
	Expression0 = globalFuncs.createExpression(noeud.getChild(0));
	Expression1 = globalFuncs.createExpression(noeud.getChild(1));
}

public void typeCheck() throws TypeCheckException
{
	Expression0.typeCheck();
	Expression1.typeCheck();


	// tr holds the relation from the second child and tl the set from the first, so the set comes
	// before the relation in the source.
	Type tr = Expression1.getType();
	Type tl = Expression0.getType();

	if( tr.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha()))) &&
	    tl.equals(new TypeParties(new TypeAlpha())) )
	    {

		Type t1 = ((TypeProduitCartesien)((TypeParties)tr).type()).type1();


		Type t2 = ((TypeParties)tl).type();

		// A wrong shape and mismatched component types both end in the same exception text.
		if( !(t1.equals(t2))) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DomainSubstraction");

		}
	 else throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DomainSubstraction");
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
	 // Example: subtracting P(A) from P(A×B) gives P(A×B); a set whose element type differs from A
	 // throws below.
	 if(t1.equals(t2)) return new TypeParties(new TypeProduitCartesien(t1, t1p)) ;
	 }
	 throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DomainSubstraction");
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<DomainSubstraction>");
		Expression0.toXML(ficanal,decal+"  ");
		Expression1.toXML(ficanal,decal+"  ");
	ficanal.println(decal+"</DomainSubstraction>");
}

public int getClassName()
{
	return 73;
}
}
