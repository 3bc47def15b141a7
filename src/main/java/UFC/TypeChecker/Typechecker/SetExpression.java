/*
 * Abstract base for set expression nodes such as Relation, requiring each concrete subclass to
 * supply toXML, typeCheck and getClassName.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class SetExpression extends Expression{
	public abstract void toXML(PrintStream ps, String ind);
	public abstract void typeCheck()	throws TypeCheckException;
		public abstract int getClassName();
}
