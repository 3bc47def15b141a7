/*
 * Wraps the single Predicate from child 0 of the Noeud. It sets the shared
 * globalFuncs.currentClause to CLAUSE_PROPERTIES both while building that predicate and before
 * typechecking it.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Properties
{
	public Predicate Predicate0;

	public Predicate getPredicate0(){return this.Predicate0;}

	public Properties(Noeud node) throws TypeCheckException
	{
		globalFuncs.currentClause=globalFuncs.CLAUSE_PROPERTIES;
		this.Predicate0=globalFuncs.createPredicate(node.getChild(0));
	}
	
	public void		typeCheck()
			throws TypeCheckException
	{
		// Setting the clause again here keeps it correct even if another clause was typechecked
		// since construction.
		globalFuncs.currentClause=globalFuncs.CLAUSE_PROPERTIES;
		this.Predicate0.typeCheck();
	}

	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<Properties>");
		this.Predicate0.toXML(o,indent+"  ");
		o.println(indent+"</Properties>");
	}

	public int getClassName(){return 166;}


}
