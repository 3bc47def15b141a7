/*
 * Models a "becomes such that" substitution: identifiers that take values satisfying a predicate.
 * The constructor reads the identifier list and the predicate from the two parser children.
 * typeCheck rejects duplicate identifiers and marks each one as initialised when in the
 * INITIALISATION clause. It then type-checks the predicate, so the predicate is checked only after
 * every identifier has been processed.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

//---------------------------------
// class BecomeSuch extends Substitution 
//---------------------------------

class BecomeSuch extends Substitution {
    public LinkedList BIdentifier0 = new LinkedList();
    public Predicate Predicate1;
    /**
     * Set of identifier names, with null values, rebuilt on each typeCheck call and used only for
     * the duplicate test.
     */
    HashMap SuchVars;

    public LinkedList getBIdentifier0() { return(BIdentifier0); }
    public Predicate getPredicate1() { return(Predicate1); }

    public BecomeSuch(Noeud node) throws TypeCheckException {
	// Accepts the same left-side shapes as BecomeEqual except ArrayElement; an unrecognised first
	// child leaves the list empty.
	if (node.getChild(0).getNodeName().equals("Identifiers")) {
	    int n = node.getChild(0).getNumChildren();
	    for (int i = 0; i < n; i++) {
		BIdentifier0.add(new BIdentifier(node.getChild(0).getChild(i)));
	    }
	}
	else if (node.getChild(0).getNodeName().equals("IdentifierComposed")) {
	    BIdentifier0.add(new BIdentifier(node.getChild(0)));
	} else if (node.getChild(0).getNodeName().equals("ListExpression")) {
	    BIdentifier0.add(new BIdentifier(node.getChild(0)));
        }
	// The predicate is built through globalFuncs.createPredicate whichever left-side shape was
	// found.
	Predicate1 = globalFuncs.createPredicate(node.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {
	// Rejected outright for component type COMPOSANT_IMPLEMENTATION, before any identifier is examined.
	if(globalFuncs.composantType == globalFuncs.COMPOSANT_IMPLEMENTATION)
	    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeSuch n'est pas une substitution d'implementation");
	SuchVars = new HashMap();
	Iterator i;
	BIdentifier idCtx;
	for(i = BIdentifier0.iterator();i.hasNext();) {
	    idCtx = (BIdentifier)i.next();
	    // Rejects a name listed twice before the predicate is checked at all.
	    if(SuchVars.containsKey(idCtx.getIdent()))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeSUch : les identifiants doivent \u00d4\u00f8\u03a9tre distincts deux a deux"+idCtx.getIdent());
		
	    SuchVars.put(idCtx.getIdent(),null);
	    // In clause CLAUSE_INITIALISATION each identifier goes through initialize before the predicate is checked,
	    // and a false result aborts.
	    if((globalFuncs.currentClause == globalFuncs.CLAUSE_INITIALISATION) && !globalFuncs.initialize(idCtx.getIdent()))
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Initialisation variable: "+idCtx.getIdent()+" non existante.");
	}
	Predicate1.typeCheck();
    }

    void dumb() {

    }

    public void toXML(PrintStream os, String tab) {
	os.println(tab+"<BecomeSuch>");
	for(ListIterator i = BIdentifier0.listIterator(0); i.hasNext();)
	    ((BIdentifier)i.next()).toXML(os, tab+"  ");
	Predicate1.toXML(os, tab+"  ");
	os.println(tab+"</BecomeSuch>");
    }

    public int getClassName() {
	return 143;
    }

};
