/*
 * Holds the identifiers listed as results of an operation call and checks them. The no-argument
 * typeCheck rejects any identifier whose type in globalFuncs equals TypeParties of TypeAlpha.
 * typeCheck(op) instead matches each identifier by name against the declared results of local
 * operation op, records each one's Description in typeResults and pushes that map to globalFuncs.
 * toXML prints the identifiers in list order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class Results {
 	public LinkedList getBIdentifier0()
	{
		return BIdentifier0;
	}
    
    	/**
    	 * Copies each identifier's getIdent string, keeping list order.
    	 */
    	public LinkedList getNames()
    	{
    		LinkedList list =new LinkedList();
     		Iterator iter = BIdentifier0.iterator();
    		while(iter.hasNext())
    		{
    			BIdentifier id = (BIdentifier) iter.next();
    			list.add(id.getIdent());
    		}
    		return list;
    	}
    	 
    /**
     * Name-to-Description map, built anew by each typeCheck(op) call and then pushed to
     * globalFuncs.
     */
    public Map typeResults;
    public LinkedList BIdentifier0;
    public Results(Noeud n)	throws TypeCheckException
    	{ 
        BIdentifier0=globalFuncs.createListIdent(n.getChild(0));
    }
    public void typeCheck()	throws TypeCheckException
	{
        Iterator it=BIdentifier0.iterator();
        
        while(it.hasNext())
        {
            BIdentifier identifier=(BIdentifier)it.next();
            if(globalFuncs.getType(identifier.ident).equals(new TypeParties(new TypeAlpha())))
            throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Results : Le resultat "+identifier.ident
                    +" est de type tableau ou ensemble : "+globalFuncs.getType(identifier.ident));
        }                                  
	}
    public void typeCheck(String op)	throws TypeCheckException
	{
		Iterator it=BIdentifier0.iterator();
		Map map=globalFuncs.getLocalOperations();
		if (map==null){
			System.out.println("\tResults : map null");
		}
		LocalOperation lop=(LocalOperation)map.get(op);
		// declared results of the operation, indexed by name
		map=new HashMap();
		typeResults=new HashMap();
		// With no declared results the lookup map stays empty, so any listed identifier fails
		// below and only an empty list passes.
		if(lop.TypeResults1!=null){
			Iterator i=lop.TypeResults1.TypeResult0.iterator();
			while( i.hasNext()){
				TypeResult typeResult=(TypeResult)i.next();
				map.put(typeResult.getEntityName0().getIdent(),typeResult );
			}
		}     
		while(it.hasNext()){
			BIdentifier identifier=(BIdentifier)it.next();
			TypeResult t=(TypeResult)map.get(identifier.getIdent());
			// A listed name that op does not declare is an error; declared results that are not
			// listed are not checked, and a name listed twice just overwrites its entry.
			if (t==null)
			{
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Results : incompatibilit\u00d4\u00f8\u03a9 des listes de resultat");
			}
			Description d=t.getEntityType1().getDescription();
			typeResults.put(identifier.getIdent(),d);
		}
		// Pushed on every call that gets this far, even when the identifier list is empty.
		globalFuncs.pushMap(typeResults);
	}

  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<Results>");
		ListIterator it;
		it=BIdentifier0.listIterator(0);
		while(it.hasNext()){
			((BIdentifier)it.next()).toXML(ps,ind+"  ");
		}	
		ps.println(ind+"</Results>");
	}
		public int getClassName(){
		return 155;
	}
}
