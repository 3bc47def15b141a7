/*
 * Holds the predicate of an invariant clause. The constructor and typeCheck both set the shared
 * current-clause field to the invariant clause before creating or checking the predicate. Code
 * reached from the predicate therefore sees this clause rather than whichever clause was set last.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Invariant {
	public Predicate Predicate0;
public Predicate getPredicate0() {
	return Predicate0;
	}
public Invariant(Noeud node) throws TypeCheckException {
	super();
	// mark the invariant clause as the current one
	globalFuncs.currentClause = globalFuncs.CLAUSE_INVARIANT;
	Predicate0 = globalFuncs.createPredicate(node.getChild(0));
	}
public void typeCheck() throws TypeCheckException {
		globalFuncs.currentClause = globalFuncs.CLAUSE_INVARIANT;
		Predicate0.typeCheck();
		return;
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"Invariant"+">");
	Predicate0.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"Invariant"+">");
	}
public int getClassName() {
            return 161;
        }
}
