/*
 * Holds the list of expressions built from the first child of its node and writes each one inside
 * an EffectiveParameters element. typeCheck performs no checks, so the parameters are not
 * type-checked here.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class EffectiveParameters
{

public LinkedList getExpression0()
{
	return Expression0;
}

public LinkedList Expression0;

public EffectiveParameters( Noeud noeud ) throws TypeCheckException
{
	Expression0 = globalFuncs.createListExpression(noeud.getChild(0));
}

public void typeCheck() throws TypeCheckException
{
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<EffectiveParameters>");
		// Each element is cast to Expression, so the list built by createListExpression must
		// contain only Expression objects.
		ListIterator it = Expression0.listIterator( 0 );
		while( it.hasNext() ) ((Expression)it.next()).toXML(ficanal,decal+"  ");
	ficanal.println(decal+"</EffectiveParameters>");
}

public int getClassName()
{
	return 140;
}
}
