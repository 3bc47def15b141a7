/*
 * Represents a not-equal comparison of two atomic elements, built through createAtomicElement from
 * children 0 and 1. toXML writes the left element before the right, and typeCheck has an empty
 * body.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class NotEqualEnumerated extends CompareExpression {
    public AtomicElement AtomicElement0, AtomicElement1;

    public AtomicElement getAtomicElement0() {
        return AtomicElement0;
    }

    public AtomicElement getAtomicElement1() {
        return AtomicElement1;
    }

    public NotEqualEnumerated(Noeud noeud) throws TypeCheckException {
        AtomicElement0 = globalFuncs.createAtomicElement(noeud.getChild(0));
        AtomicElement1 = globalFuncs.createAtomicElement(noeud.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {
    }


    public void toXML(PrintStream s, String space) {
        s.println(space + "<NotEqualEnumerated>");

        AtomicElement0.toXML(s, space + "  ");
        AtomicElement1.toXML(s, space + "  ");

        s.println(space + "</NotEqualEnumerated>");
    }

    public int getClassName() {
        return 104;
    }
}
