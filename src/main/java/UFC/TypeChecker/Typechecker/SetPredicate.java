/*
 * Abstract predicate base; subclasses such as StrictSubset must implement XML output, type
 * checking and a class code.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class SetPredicate extends Predicate {
  
	public abstract void toXML(PrintStream out, String indent);
	public abstract void typeCheck() throws TypeCheckException;
	public abstract int getClassName();
}
