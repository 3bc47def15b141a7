/*
 * Models ASSERT P THEN S END. The constructor builds the predicate from child 0 and the
 * substitution from the first child of child 1. typeCheck checks the predicate before the
 * substitution, and toXML writes both inside an Assert element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Assert extends Substitution {
	public Predicate Predicate0;
	public Substitution Substitution1;
	public Predicate getPredicate0() { return Predicate0; }
	public Substitution getSubstitution1() { return Substitution1; }

	/**
	 * Composant assert -- > Substitution ::= ASSERT predicate THEN substitution END
	 */
	public Assert(Noeud noeud) throws TypeCheckException {
		Predicate0 = globalFuncs.createPredicate(noeud.getChild(0));

        // Prints the THEN node's child count to standard output on every construction, although
        // only its first child is used.
        System.out.println("Assert Substituion : " + noeud.getChild(1).getNumChildren());
                Substitution1 = globalFuncs.createSubstitution(noeud.getChild(1).getChild(0));
	}

	public void typeCheck() throws TypeCheckException{
		Predicate0.typeCheck();
		Substitution1.typeCheck();
	}

	public void toXML(PrintStream p, String tab) {
		p.println(tab + "<Assert>");
		Predicate0.toXML(p,tab+"  ");

		Substitution1.toXML(p,tab+"  ");

		p.println(tab + "</Assert>");
	}

	/*
	 * Get the unique type recognition
	 */
    public int getClassName(){
        return 137;
    }
}
