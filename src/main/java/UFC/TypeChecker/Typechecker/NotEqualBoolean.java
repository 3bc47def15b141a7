/*
 * Represents a not-equal comparison whose operands are built as expressions from children 0 and 1.
 * typeCheck accepts only boolean operands, and toXML writes the left operand before the right.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class NotEqualBoolean extends CompareExpression {
    public Expression Expression0, Expression1;
    public Expression getExpression0() {
        return Expression0;
    }
    public Expression getExpression1() {
        return Expression1;
    }
    public NotEqualBoolean(Noeud noeud) throws TypeCheckException {
        Expression0 = globalFuncs.createExpression(noeud.getChild(0));
        Expression1 = globalFuncs.createExpression(noeud.getChild(1));
    }

    /**
     * Each side is checked, then must type as TypeBool. The message names the rejected type, and
     * the left side is tested first.
     */
    public void typeCheck() throws TypeCheckException {
        // Both sides are checked before either type is read. An error raised inside the right
        // operand therefore comes before a boolean mismatch on the left.
        Expression0.typeCheck();
        Expression1.typeCheck();
        if (!Expression0.getType().equals(new TypeBool()))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "NotEqualBoolean Type BOOL attendu : " + Expression0.getType());
        if (!Expression1.getType().equals(new TypeBool()))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "NotEqualBoolean Type BOOL attendu : " + Expression1.getType());
    }

    public void toXML(PrintStream s, String space) {
        s.println(space + "<NotEqualBoolean>");

        Expression0.toXML(s, space + "  ");
        Expression1.toXML(s, space + "  ");

        s.println(space + "</NotEqualBoolean>");
    }

    public int getClassName() {
        return 106;
    }
}
