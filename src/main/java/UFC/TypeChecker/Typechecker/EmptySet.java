/*
 * Represents the empty set: it reads nothing from its node and has no checks, and its type is a
 * set of TypeAlpha.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class EmptySet extends SetExpression
{

public EmptySet( Noeud noeud ) throws TypeCheckException
{
}

public void typeCheck() throws TypeCheckException
{
}

Type getType() throws TypeCheckException
{

	return new TypeParties(new TypeAlpha());
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<EmptySet>");
	ficanal.println(decal+"</EmptySet>");
}

public int getClassName()
{
	return 59;
}
}
