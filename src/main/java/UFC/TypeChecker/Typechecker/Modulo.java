/*
 * Represents a modulo of two operands built from children 0 and 1. typeCheck requires both
 * operands to be integers, and getType always reports an integer without looking at the operands.
 * toXML writes the left operand before the right.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Modulo extends ArithmeticExpression {
    public Expression Expression0, Expression1;
    public Expression getExpression0() {
        return Expression0;
    }
    public Expression getExpression1() {
        return Expression1;
    }
    public Modulo(Noeud noeud) throws TypeCheckException {
        Expression0 = globalFuncs.createExpression(noeud.getChild(0));
        Expression1 = globalFuncs.createExpression(noeud.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {
        Expression0.typeCheck();
        // Both operands are checked before either type is compared, so an error inside the right
        // operand appears before a type mismatch on the left.
        Expression1.typeCheck();
        // The left side is tested first, and either side failing gives the same "modulo" message.
        if (!Expression0.getType().equals(new TypeEntier()))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "modulo");
        if (!Expression1.getType().equals(new TypeEntier()))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "modulo");
    }

    boolean isConcreteConstante() {
        return true;
    }

    boolean isTerme() {
        return true;
    }

    Type getType() throws TypeCheckException {
        return new TypeEntier();
    }


    public void toXML(PrintStream s, String space) {
        s.println(space + "<Modulo>");

        Expression0.toXML(s, space + "  ");
        Expression1.toXML(s, space + "  ");

        s.println(space + "</Modulo>");
    }

    public int getClassName() {
        return 11;
    }
}
