/*
 * Type-checks a parallel substitution by flattening its binary tree of Parallel nodes at
 * construction into a first substitution plus an ordered list of the others. typeCheck rejects the
 * node inside an implementation component; otherwise it checks every branch in that order. toXML
 * writes the branches in the same order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Parallel extends Substitution {

    public Substitution Substitution0;
    public LinkedList Substitution1 = new LinkedList();

    public Substitution getSubstitution0(){ return Substitution0;}
    public LinkedList getSubstitution1(){ return Substitution1;}

    public Parallel (Noeud n) throws TypeCheckException {
		First(n);
    }

    /**
     * Walks down the left spine. For Parallel(Parallel(Parallel(a,b),c),d), the loop puts c and
     * then b at the front, giving [b,c]. Then a becomes Substitution0, and AddLast appends d,
     * giving [b,c,d].
     */
    void First(Noeud n) throws TypeCheckException {
		Noeud n2 = n.getChild(0);
		while(n2.getNodeName().equals("Parallel")) {
		    Add(n2.getChild(1));
		    n2 = n2.getChild(0);
		}	
		Substitution0 = globalFuncs.createSubstitution(n2);
		AddLast(n.getChild(1));
    }
    
    void Add(Noeud n) throws TypeCheckException {
		// Each branch is inserted at the front, so the right one goes in first.
		if(n.getNodeName().equals("Parallel")) {
		    // Add(Parallel(x,y)) puts y and then x at the front, which leaves [x,y,...] in source
		    // order.
		    Add(n.getChild(1));
		    Add(n.getChild(0));
		}
		else {
		    Substitution1.addFirst(globalFuncs.createSubstitution(n));
		}
    }

    /**
     * Appends left to right, descending into nested Parallel nodes so that each leaf substitution
     * lands in source order.
     */
    void AddLast(Noeud n) throws TypeCheckException {
		if(n.getNodeName().equals("Parallel")) {
		    AddLast(n.getChild(0));
		    AddLast(n.getChild(1));
		}
		else {
		    Substitution1.addLast(globalFuncs.createSubstitution(n));
		}
    }

    
    public void typeCheck() throws TypeCheckException {
		// The outcome depends on the shared composantType in globalFuncs, so it follows the kind
		// of component being checked.
		if(globalFuncs.composantType == globalFuncs.COMPOSANT_IMPLEMENTATION) {
		    throw new TypeCheckException(globalFuncs.ComponentName + " : \nParallel n'est pas une substitution d'implementation");
		}
		else {
		    Substitution0.typeCheck();
		    for (Iterator it = Substitution1.iterator(); it.hasNext();) {
				Substitution t = (Substitution) it.next();
				t.typeCheck();
		    }
		}
    }
    
    public void toXML(PrintStream p, String spaces) {

		p.println(spaces + "<Parallel>");
		Substitution0.toXML(p, spaces+"  ");
		for(ListIterator it = Substitution1.listIterator(0); it.hasNext();) {
		    ((Substitution)it.next()).toXML(p, spaces+"  ");
		}
		p.println(spaces + "</Parallel>");
    }
    public int getClassName(){
	return 151;
    }


}
