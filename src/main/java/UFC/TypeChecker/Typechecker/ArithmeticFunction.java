/*
 * Abstract base for arithmetic functions, obliging subclasses to provide type checking, XML output
 * and a class tag.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class ArithmeticFunction extends ArithmeticExpression{
  public abstract void typeCheck() throws TypeCheckException;
  public abstract void toXML(PrintStream p, String tab);
  public abstract int getClassName();
}
