/*
 * Collects the components referenced by clauses, keeping them in order in a list and by name in a
 * map. add reads one clause node and appends one entry per child. The list drives recouvrement and
 * toXML, while the map serves getReferencedBComponent lookups. The constructor takes a node but
 * reads nothing from it.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class ReferencedBComponents {
	public LinkedList ReferencedBComponent0 = new LinkedList();

	public LinkedList getReferencedBComponent0(){return ReferencedBComponent0; }


	/**
	 * Keyed by each entry's identifier. A repeated name replaces the earlier map entry, but both
	 * entries stay in the list.
	 */
	Map componentsByName = new HashMap();

	public ReferencedBComponents( Noeud p ) throws TypeCheckException{}	


	/**
	 * Passes the same pair of types to every referenced component, in list order.
	 */
	public void recouvrement(Type type0, Type type1){
		
		for (Iterator iterComponents = ReferencedBComponent0.iterator(); iterComponents.hasNext();) {
			ReferencedBComponent cur = (ReferencedBComponent)iterComponents.next();
			cur.recouvrement(type0, type1);
		}	
	}
	
	/**
	 * Returns null when no component of that name was added.
	 */
	ReferencedBComponent getReferencedBComponent(String name) throws TypeCheckException{
		return (ReferencedBComponent)componentsByName.get(name);
	}


	public void add(Noeud p) throws TypeCheckException{
		ReferencedBComponent cur;
		int nbChild = p.getNumChildren();
		// Sees and Uses children are component names themselves, while Includes and Imports
		// children hold the name as their first child. Any other node name adds nothing.
		switch(globalFuncs.StrId(p.getNodeName())){
		case globalFuncs.Sees:
		case globalFuncs.Uses:			
			for (int i=0; i<nbChild; i++){				
				// The whole clause node p is passed as the second argument, so the TypeReference
				// is built from the clause, not from the child.
				cur = new ReferencedBComponent(p.getChild(i), p);
				ReferencedBComponent0.add(cur);
				componentsByName.put(cur.getEntityName0().getIdent(), cur);
			}
			break;	
		case globalFuncs.Includes:
		case globalFuncs.Imports:
			// the component name is the first child of each entry
			for (int i=0; i<nbChild; i++){
				cur = new ReferencedBComponent(p.getChild(i).getChild(0), p);
				ReferencedBComponent0.add(cur);
				componentsByName.put(cur.getEntityName0().getIdent(), cur);
			}
			
			 break;
			default: break;
		}
	}
		

	public void typeCheck() throws TypeCheckException{
	}

	

	public void toXML(PrintStream out,String s){
		out.println(s + "<ReferencedBComponents>" );
		ReferencedBComponent cur;		
		for (ListIterator iterComponents = ReferencedBComponent0.listIterator(0); iterComponents.hasNext();) {
			cur = (ReferencedBComponent)iterComponents.next();
			cur.toXML(out, s + "  ");
		}
		out.println(s + "</ReferencedBComponents>"); 	
	} 

	public int getClassName(){return 189;}

}
