/*
 * Type-checks a direct product of two relations, built from the two children of its parse node.
 * typeCheck first checks both operands, then requires both to have the shape set-of-pairs with the
 * same first component type. getType tests the same shape and builds the result from the operands'
 * component types. toXML writes the element with both operands nested two spaces deeper.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class DirectProduct extends SetExpression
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

public DirectProduct( Noeud noeud ) throws TypeCheckException
{
	Expression0 = globalFuncs.createExpression(noeud.getChild(0));
	Expression1 = globalFuncs.createExpression(noeud.getChild(1));
}

public void typeCheck() throws TypeCheckException
{
	Expression0.typeCheck();
	Expression1.typeCheck();

	Type tl = Expression0.getType();
	Type tr = Expression1.getType();

	// The shape test goes through Type.equals against a pattern with TypeAlpha components, and the
	// actual component types are then pulled out by casting.
	if( tl.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha()))) &&
	tr.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha()))))
	   {
		Type t1 = ((TypeProduitCartesien)((TypeParties)tl).type()).type1();
		Type t2 = ((TypeProduitCartesien)((TypeParties)tr).type()).type1();
		// A shape mismatch and a domain mismatch raise the same message, so the message alone does
		// not say which check failed.
		if( !(t1.equals(t2))) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DirectProduct");

		}
	 else throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DirectProduct");
}

Type getType() throws TypeCheckException
{
	Type tl = Expression0.getType();
	Type tr = Expression1.getType();


	 if( tl.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha()))) &&
	 tr.equals(new TypeParties(new TypeProduitCartesien( new TypeAlpha(), new TypeAlpha()))))
		{
	  	 Type t1=((TypeProduitCartesien)((TypeParties)tl).type()).type1();
		 Type t2=((TypeProduitCartesien)((TypeParties)tr).type()).type1();
		 Type t1p=((TypeProduitCartesien)((TypeParties)tl).type()).type2();
		 Type t2p=((TypeProduitCartesien)((TypeParties)tr).type()).type2();
		 // Example: operands P(A×B) and P(A×C) give P(A×(B×C)); operands with different first
		 // components fall through to the exception below.
		 if(t1.equals(t2)) return new TypeParties(new TypeProduitCartesien(t1, new TypeProduitCartesien(t1p, t2p))) ;
		}
	 throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+ "DirectProduct");
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<DirectProduct>");
		Expression0.toXML(ficanal,decal+"  ");
		Expression1.toXML(ficanal,decal+"  ");
	ficanal.println(decal+"</DirectProduct>");
}

public int getClassName()
{
	return 75;
}
}
