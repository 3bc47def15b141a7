/*
 * Represents min of a single operand expression built from child 0. The check accepts an operand
 * whose type is a set of integers, or one with no type yet, and the result is always an integer.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Min extends SetFunction {
    public Expression Expression0;


    public Expression getExpression0() {
        return Expression0;
    }

    public Min(Noeud noeud) throws TypeCheckException {
        Expression0 = globalFuncs.createExpression(noeud.getChild(0));
    }

    public void typeCheck() throws TypeCheckException {
        Expression0.typeCheck();
        // A null operand type skips the test. Any other type must equal TypeParties(TypeEntier),
        // so a set of booleans is rejected with "min".
        if (Expression0.getType() != null &&
            !Expression0.getType().equals(new TypeParties(new TypeEntier())))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "min");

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
        s.println(space + "<Min>");

        Expression0.toXML(s, space + "  ");

        s.println(space + "</Min>");
    }

    public int getClassName() {
        return 39;
    }
}
