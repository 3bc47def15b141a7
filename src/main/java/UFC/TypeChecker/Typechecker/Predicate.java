/*
 * Abstract base requiring each predicate node to supply typeCheck, toXML and getClassName.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class Predicate
{
  public	abstract void		typeCheck()
	throws TypeCheckException;

  public	abstract void toXML(PrintStream o,String indent);

  public	abstract int getClassName();
}
