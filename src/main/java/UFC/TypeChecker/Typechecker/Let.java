/*
 * Type-checks a LET substitution made of identifiers, one definition per identifier, and a body
 * substitution. typeCheck rejects LET inside an implementation component and registers each new
 * identifier in a fresh map. It then checks every definition against that map, pushes the map as a
 * scope around the body, and pops it afterwards.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Let extends Substitution {
	public LinkedList BIdentifier0;
	public LinkedList LetDefinition1;
	public Substitution Substitution2;
	/**
	 * Holds the local variables introduced by this LET, keyed by identifier; typeCheck fills it
	 * and hands it to each definition.
	 */
	HashMap LetVars;

	public LinkedList getBIdentifier0() { return BIdentifier0; }
	public LinkedList getLetDefinition1() { return LetDefinition1; }
	public Substitution getSubstitution2() { return Substitution2; }

	public Let(Noeud n) throws TypeCheckException {
		super();
		// Get the Let identifiers
		BIdentifier0 = globalFuncs.createListIdent(n.getChild(0));
		// Get the Let definitions
		LetDefinition1 = new LinkedList();
		for (int i=0; i < n.getChild(1).getNumChildren();i++)
			LetDefinition1.add(new LetDefinition(n.getChild(1).getChild(i)));
		// Get the Let substitution
		Substitution2 = globalFuncs.createSubstitution(n.getChild(2));
		}
public  void typeCheck() throws TypeCheckException {
		// Let is not allowed in an implementation component
		if (globalFuncs.composantType == globalFuncs.COMPOSANT_IMPLEMENTATION)
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Let n'est pas une substitution d'implementation");
		LetVars = new HashMap();
		Description desc;
		BIdentifier ident;
		Iterator iter = BIdentifier0.iterator();
		while (iter.hasNext()) {
			ident = (BIdentifier) iter.next();
			// A name that is already visible is refused; nothing has been pushed yet, so no scope
			// needs popping.
			if (globalFuncs.isVisible(ident.getIdent()) > Description.INVISIBLE)
				throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
				"Let : introduction d'une variable deja existante");
			else if (!LetVars.containsKey(ident.getIdent())) {
				// Only first occurrences reach this point; a list such as x, y, x throws at the
				// third identifier in the else branch below.
				desc = new Description(ident.getIdent(),Description.DONNEE_LET,null,Description.MODIFIABLE);
				LetVars.put (ident.getIdent(), desc); // local variable, given without bound
			}
			else
				throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
				"Let : les identifiants identifiants doivent \u00d4\u00f8\u03a9tre distincts deux a deux");
			}
		// The counts must match exactly, so two identifiers with three definitions throw.
		if (BIdentifier0.size() != LetDefinition1.size())
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"chaque donnee doit etre typee une seule fois");
		iter = LetDefinition1.iterator();
		LetDefinition definition;
		while (iter.hasNext()) {
			definition = (LetDefinition) iter.next();
			// The definitions are checked before the map is pushed, so they see the LET variables
			// only through this argument.
			definition.typeCheck(LetVars);
			}
			// Enter the Let environment
			globalFuncs.pushMap(LetVars);
			Substitution2.typeCheck();
			// Return to former scope and environment
			globalFuncs.popMap();
			return;
	}
	void dumb()
{}
	public void toXML(java.io.PrintStream ps, String tabs) {
		ps.println(tabs+"<"+"Let"+">");
		BIdentifier i;
		ListIterator li= BIdentifier0.listIterator(0);
		while (li.hasNext()) {
			i= (BIdentifier)li.next();
			i.toXML(ps, tabs+"  ");
		}
		LetDefinition d;
		li= LetDefinition1.listIterator(0);
		while (li.hasNext()) {
			d= (LetDefinition)li.next();
			d.toXML(ps, tabs+"  ");
		}
		Substitution2.toXML(ps, tabs+"  ");
		ps.println(tabs+"</"+"Let"+">");
	}
	public int getClassName() {
            return 130;
        }
}
