/*
 * Type-checks a universal quantifier over one or more bound identifiers and an implication. The
 * constructor accepts either a single Identifier child or an identifier list. typeCheck opens a
 * fresh scope on globalFuncs and records each bound name as a non-modifiable DONNEE_FORALL
 * description with no type yet. It then checks the implication inside that scope and pops the
 * scope.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

//------------------------------------------------
// <!--   --> (PredicateType)
//------------------------------------------------
class ForAll extends Predicate{

	/*Identifiers*/		
	public LinkedList	BIdentifier0;
	/*Implication*/		
	public Implication	Implication1;
	Map map;

	public LinkedList getBIdentifier0() {
		return BIdentifier0;
	}

	public Implication getImplication1() {
		return Implication1;
	}

	public ForAll(Noeud node) throws TypeCheckException  {

		if (node.getChild(0).getNodeName().equals(
								"Identifier")){
			BIdentifier0 = new LinkedList();
			BIdentifier0.add(new BIdentifier(node.getChild(0)));
		}
		else
		BIdentifier0 = globalFuncs.createListIdent(node.getChild(0));

		Implication1 =  new Implication(node.getChild(1));
	}
	
	public void typeCheck() throws TypeCheckException {
	    map = new HashMap();
		// The scope is pushed before the implication is checked so that the bound names are in the
		// scope stack while the implication is checked, and it is popped once that check returns.
		globalFuncs.pushMap(map);
	    for(BIdentifier e: (LinkedList<BIdentifier>)BIdentifier0) {
	        Description description = new Description(e.getIdent(), Description.DONNEE_FORALL, null, Description.NON_MODIFIABLE);
		    // A repeated identifier simply overwrites its own entry with an equal description.
		    map.put(e.getIdent(), description);
	    }
		
		Implication1.typeCheck();

		globalFuncs.popMap();
	}

	void dumb() {
	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<ForAll>");
		ident+="  ";
		ListIterator CompoundListIdentifiers = BIdentifier0.listIterator();
		while(CompoundListIdentifiers.hasNext()) {
			((BIdentifier)CompoundListIdentifiers.next()).toXML(s,ident);
			
		}
		Implication1.toXML(s,ident);
		ident = ident.substring(2);
		s.println(
			ident + "</ForAll>");
	}  

	public int getClassName(){
		return 120;
	}
}
