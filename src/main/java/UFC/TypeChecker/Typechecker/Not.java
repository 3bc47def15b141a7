/*
 * Represents logical negation of one predicate built from child 0. The check only passes down to
 * the operand, and toXML wraps the operand's output in a Not element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Not extends Predicate {

    public Predicate Predicate0;
    public Predicate getPredicate0() {
        return Predicate0;
    }

    public Not(Noeud noeud) throws TypeCheckException {
        Predicate0 = globalFuncs.createPredicate(noeud.getChild(0));
    }

    public void typeCheck() throws TypeCheckException {
        Predicate0.typeCheck();
    }

    public void toXML(PrintStream s, String space) {

        s.println(space + "<Not>");

        Predicate0.toXML(s, space + "  ");

        s.println(space + "</Not>");

    }

    public int getClassName() {
        return 118;
    }
}
