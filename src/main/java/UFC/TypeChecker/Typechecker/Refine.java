/*
 * Holds the identifier named by a refine clause. The constructor marks the refine clause as
 * current in globalFuncs and registers the identifier with globalFuncs.addRaf, and typeCheck only
 * sets the current clause again.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Refine{
	public BIdentifier BIdentifier0;	

	public BIdentifier getBIdentifier0(){return BIdentifier0; }
	public Refine( Noeud p ) throws TypeCheckException{
		// The clause is set before the identifier is built, so the global state already names the
		// refine clause during that step.
		globalFuncs.currentClause = globalFuncs.CLAUSE_REFINE;
		BIdentifier0=new BIdentifier(p.getChild(0));	
		globalFuncs.addRaf(BIdentifier0.getIdent());
	}	

		
	public void typeCheck() throws TypeCheckException{
		globalFuncs.currentClause = globalFuncs.CLAUSE_REFINE;
				
	}

 	public void toXML(PrintStream out,String s){
 		
 		out.println(s + "<Refine>" );
 		BIdentifier0.toXML(out, s + "  ");
		
		out.println(s + "</Refine>");
	} 

	public int getClassName(){return 178;}
	
}
