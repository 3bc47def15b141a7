/*
 * Represents a node that binds identifiers (child 0), constrains them with a Predicate (child 1)
 * and computes an Expression (child 2). typeCheck pushes a fresh HashMap scope onto globalFuncs
 * and enters each identifier as a non-modifiable Description. It then typechecks the predicate and
 * expression in that scope, requires the expression's type to equal TypeParties wrapping
 * TypeAlpha, and pops the scope. getType only re-tests the type stored by typeCheck, so typeCheck
 * must run first.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class QuantifiedIntersection extends SetExpression
{
	public LinkedList	BIdentifier0;
	public Predicate	Predicate1;
	public Expression	Expression2;

	public LinkedList getBIdentifier0()  { return this.BIdentifier0;}
	public Predicate getPredicate1()  { return this.Predicate1;}
	public Expression getExpression2()  { return this.Expression2;}

	Map map; // La table des identificateurs
	Type type;
	// en premier la table locale  puis les autres
	public QuantifiedIntersection(Noeud node) throws TypeCheckException
	{
		// A lone Identifier child is wrapped in a one-element list, so later code can iterate a
		// LinkedList of BIdentifier.
		if (node.getChild(0).getNodeName().equals("Identifier")) 
		{ 
			this.BIdentifier0 = new LinkedList(); 
			this.BIdentifier0.add(new BIdentifier(node.getChild(0)));
		}
		else this.BIdentifier0=globalFuncs.createListIdent(node.getChild(0));
		this.Predicate1=globalFuncs.createPredicate(node.getChild(1));
		this.Expression2=globalFuncs.createExpression(node.getChild(2));
	}


	public void		typeCheck()
			throws TypeCheckException
	{
		// Creation d'une nouvelle table et introduction des parametres
		map = new HashMap();
		globalFuncs.pushMap(map); 
		BIdentifier  bi;
		ListIterator i = BIdentifier0.listIterator(0);
		while ( i.hasNext()) 
		{
			bi = (BIdentifier) i.next();
			// An identifier that globalFuncs.isVisible reports above INVISIBLE is rejected before
			// it is added to the new scope.
			if ( globalFuncs.isVisible(bi.getIdent()) > Description.INVISIBLE) 
				throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+"QuantifiedIntersection : identificateur existant"+(bi.getIdent()));
			// Each bound name starts as AUTRE_DONNEE_ABSTRAITE, with a null third argument and
			// NON_MODIFIABLE.
			Description bd = new Description(bi.getIdent(),Description.AUTRE_DONNEE_ABSTRAITE,null,Description.NON_MODIFIABLE); 
			map.put(bi.getIdent(),bd);

		}
		// The predicate and the expression are both checked while the local scope is still on the
		// stack; the predicate types the identifiers, so it comes first.
		this.Predicate1.typeCheck();
		Expression2.typeCheck();
		type = Expression2.getType();
		Type typeAlpha = new TypeAlpha();
		Type typeP = new TypeParties(typeAlpha);
		if(!type.equals(typeP))
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"QuantifiedIntersection");
		// The scope is popped only after the type test, so the local names stay in scope while
		// Expression2.getType runs.
		globalFuncs.popMap();
	}

	Type	getType()
			throws TypeCheckException
	{
	Type typeAlpha = new TypeAlpha();
	Type typeP = new TypeParties(typeAlpha);
	if(!type.equals(typeP))
		throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
				"QuantifiedIntersection");
	else 
		return type;
	}

	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<QuantifiedIntersection>");
		// Each bound identifier is written in list order, before the predicate and the expression.
		ListIterator i=BIdentifier0.listIterator(0);
		while(i.hasNext())
		{
			((BIdentifier)i.next()).toXML(o,indent+"  ");
		}
		this.Predicate1.toXML(o,indent+"  ");
		this.Expression2.toXML(o,indent+"  ");
		o.println(indent+"</QuantifiedIntersection>");
	}

	public int getClassName(){return 65;}

}
