/*
 * Abstract layer under SetExpression that leaves toXML, typeCheck and getClassName for its
 * concrete subclasses to supply.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class SetFunction  extends SetExpression{
	public abstract void toXML(PrintStream ps, String ind);
	public abstract void typeCheck()	throws TypeCheckException;
			public abstract int getClassName();

}
