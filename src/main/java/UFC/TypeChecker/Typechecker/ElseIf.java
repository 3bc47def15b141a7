/*
 * Pairs a predicate, built from the node's first child, with a substitution, built from the first
 * child under its second child. typeCheck checks the predicate, then the substitution, and toXML
 * writes them in the same order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class ElseIf
{

public Predicate getPredicate0()
{
	return Predicate0;
}
public Substitution getSubstitution1()
{
	return Substitution1;
}

public Predicate Predicate0;
public Substitution Substitution1;

public ElseIf( Noeud noeud ) throws TypeCheckException
{
	Predicate0 = globalFuncs.createPredicate(noeud.getChild(0));
	// The second child wraps the substitution, so it is read one level further down.
	Substitution1 = globalFuncs.createSubstitution(noeud.getChild(1).getChild(0));
}

public void typeCheck() throws TypeCheckException
{
	Predicate0.typeCheck();
	Substitution1.typeCheck();
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<ElseIf>");
		Predicate0.toXML(ficanal,decal+"  ");
		Substitution1.toXML(ficanal,decal+"  ");
	ficanal.println(decal+"</ElseIf>");
}

public int getClassName()
{
	return 134;
}
}
