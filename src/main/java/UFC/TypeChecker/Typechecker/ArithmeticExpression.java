package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

/**
 * Classe abstraite permettant d'uniformiser le comportement des classes
 * derivees et denoncees par la grammaire
 */
abstract class ArithmeticExpression extends Expression
{
    /**
     * Subclasses must supply the type check, XML output and their numeric class tag.
     */
    public abstract void typeCheck() throws TypeCheckException;
    public abstract void toXML(PrintStream p, String tab);
    public abstract int getClassName();
}
