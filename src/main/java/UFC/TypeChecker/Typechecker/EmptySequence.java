/*
 * Represents the empty sequence: it reads nothing from its node and has no checks, and its type is
 * a set of integer-indexed pairs with a TypeAlpha element type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class EmptySequence extends SequenceExpression
{

public EmptySequence( Noeud noeud ) throws TypeCheckException
{
}

public void typeCheck() throws TypeCheckException
{
}

Type getType() throws TypeCheckException
{
	return new TypeParties ( new TypeProduitCartesien( new TypeEntier() , new TypeAlpha()) );
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<EmptySequence>");
	ficanal.println(decal+"</EmptySequence>");
}

public int getClassName()
{
	return 31;
}
}
