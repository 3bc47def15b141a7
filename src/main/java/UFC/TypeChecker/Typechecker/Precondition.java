/*
 * Represents a node pairing a Predicate (child 0) with a Substitution (child 1). typeCheck raises
 * the shared flag globalFuncs.typageParamOp and rejects the node when globalFuncs.composantType
 * equals COMPOSANT_IMPLEMENTATION. It then checks the predicate before the substitution and clears
 * the flag.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Precondition extends Substitution
{
	public Predicate  Predicate0;
	public Substitution  Substitution1;

	public Predicate     getPredicate0()  {return this.Predicate0;}
	public Substitution  getSubstitution1()  {return this.Substitution1;}



	public Precondition(Noeud node) throws TypeCheckException
	{
		this.Predicate0=globalFuncs.createPredicate(node.getChild(0));
		this.Substitution1=globalFuncs.createSubstitution(node.getChild(1));
	}


	public void		typeCheck()
			throws TypeCheckException
	{
		globalFuncs.typageParamOp=true;
		// Une substition precondition n'est pas une instanciation de substition 
		// et doit etre typee de facon particuliere 

		if ( globalFuncs.composantType == globalFuncs.COMPOSANT_IMPLEMENTATION ) 
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Precondition n'est pas une substitution d'implementation");
		// The predicate goes first, and the flag stays set across both checks, so code reading
		// typageParamOp sees it true while either child is typed.
		this.Predicate0.typeCheck();
		this.Substitution1.typeCheck();
		globalFuncs.typageParamOp=false;
	}


	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<Precondition>");
		this.Predicate0.toXML(o,indent+"  ");
		this.Substitution1.toXML(o,indent+"  ");
		o.println(indent+"</Precondition>");
	}

	public int getClassName(){return 149;}


}
