/*
 * Records the components named in a SEES clause. The constructor sets globalFuncs.currentClause to
 * CLAUSE_SEES, wraps each child node as a BIdentifier and registers its node value with
 * globalFuncs.addSee. It stops with an exception as soon as addSee returns true.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class Sees {

  	public LinkedList getBIdentifier0()
	{
		return BIdentifier0;	
	}
    	 
  public LinkedList BIdentifier0;
  public Sees(Noeud n)	throws TypeCheckException
    	{
        globalFuncs.currentClause=globalFuncs.CLAUSE_SEES;
        BIdentifier0=new LinkedList();
        int i=0,nb=n.getNumChildren();
        while(i<nb)
        {
            BIdentifier0.add((new BIdentifier(n.getChild(i))));
            // The identifier is added to the list before the check, but a failure throws out of
            // the constructor anyway.
            if(globalFuncs.addSee(n.getChild(i).getNodeValue()))  	throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Clause Sees : Composant rafin\u00d4\u00f8\u03a9 et vu : "+n.getChild(i).getNodeValue());
            i++;
        }

    }
    public void typeCheck()	throws TypeCheckException
	{
		// typeCheck only sets the current clause again; the names were already registered during
		// construction.
		globalFuncs.currentClause=globalFuncs.CLAUSE_SEES;
	}

  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<Sees>");
		ListIterator it;
		it=BIdentifier0.listIterator(0);
		while(it.hasNext()){
			((BIdentifier)it.next()).toXML(ps,ind+"  ");
		}	
		ps.println(ind+"</Sees>");
	}
	public int getClassName(){
		return 176;
	}
}
