package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class Assertions {
	public LinkedList Predicate0;//Predicados (0,n)
	public LinkedList getPredicate0() { return Predicate0; }

	/**
	 * Composant assertions -- > Assertions ::= ASSERTIONS truth/predicatesList
	 */
	public Assertions(Noeud noeud) throws TypeCheckException {
        // Clause marker CLAUSE_ASSERTIONS is set both at construction and in typeCheck.
        globalFuncs.currentClause = globalFuncs.CLAUSE_ASSERTIONS;
		Predicate0 = new LinkedList();
		int n = noeud.getNumChildren();
		// Each child becomes one predicate; a node without children gives an empty list.
		for(int i = 0; i < n;i++){
			Predicate0.add(globalFuncs.createPredicate(noeud.getChild(i)));
		}
	}

	/**
	 * Only resets the clause marker; nothing in the predicate list is visited here.
	 */
	public void typeCheck() throws TypeCheckException{
        globalFuncs.currentClause = globalFuncs.CLAUSE_ASSERTIONS;
	}

	public void toXML(PrintStream p, String tab) {
		p.println(tab + "<Assertions>");

		ListIterator it = Predicate0.listIterator(0);
		while(it.hasNext()){
			((Predicate)it.next()).toXML(p,tab+"  ");
		}

		p.println(tab + "</Assertions>");
	}

	/*
	 * Get the unique type recognition
	 */
    public int getClassName(){
        return 160;
    }
}
