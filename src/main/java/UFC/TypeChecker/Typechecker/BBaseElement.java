/*
 * Abstract base for expression base elements such as ArrayElement and AtomicElement, requiring the
 * same three methods.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class BBaseElement extends Expression {
    public abstract void typeCheck() throws TypeCheckException;
	public abstract void toXML(PrintStream p, String tab); 
    public abstract int getClassName();

}
