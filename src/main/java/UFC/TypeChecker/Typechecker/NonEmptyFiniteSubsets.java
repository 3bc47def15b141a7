package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * Set of non-empty finite subsets of a set expression.
 */
class NonEmptyFiniteSubsets extends SetFunction {
    public Expression Expression0;

    public Expression getExpression0() {
        return Expression0;
    }

    public NonEmptyFiniteSubsets(Noeud noeud) throws TypeCheckException {
        Expression0 = globalFuncs.createExpression(noeud.getChild(0));
    }

    public void typeCheck() throws TypeCheckException {
        Expression0.typeCheck();


        // l'expression doit etre un ensemble, quel que soit le type de ses elements
        TypeParties anySet = new TypeParties(new TypeAlpha());
        if (!Expression0.getType().equals(anySet))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "powerSet");
    }

    /**
     * The result wraps the operand's own type once more: an operand of type P(T) gives P(P(T)).
     */
    Type getType() throws TypeCheckException {
        return new TypeParties(Expression0.getType());
    }


    public void toXML(PrintStream s, String space) {
        s.println(space + "<NonEmptyFiniteSubsets>");

        Expression0.toXML(s, space + "  ");

        s.println(space + "</NonEmptyFiniteSubsets>");
    }

    public int getClassName() {
        return 53;
    }
}
