/*
 * Represents a not-equal comparison of two ordered pairs. toXML writes the left pair before the
 * right, and typeCheck has an empty body.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class NotEqualOrderedPair extends CompareExpression {
    public OrderedPair OrderedPair0, OrderedPair1;

    public OrderedPair getOrderedPair0() {
        return OrderedPair0;
    }

    public OrderedPair getOrderedPair1() {
        return OrderedPair1;
    }

    public NotEqualOrderedPair(Noeud noeud) throws TypeCheckException {
        // Each child is built through createBBaseElement and then cast. If a child produces any
        // element other than an OrderedPair, construction fails with a ClassCastException.
        OrderedPair0 = (OrderedPair) globalFuncs.createBBaseElement(noeud.getChild(0));
        OrderedPair1 = (OrderedPair) globalFuncs.createBBaseElement(noeud.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {
    }


    public void toXML(PrintStream s, String space) {
        s.println(space + "<NotEqualOrderedPair>");

        OrderedPair0.toXML(s, space + "  ");
        OrderedPair1.toXML(s, space + "  ");

        s.println(space + "</NotEqualOrderedPair>");
    }

    public int getClassName() {
        return 102;
    }
}
