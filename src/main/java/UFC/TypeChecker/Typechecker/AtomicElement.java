/*
 * Abstract base for atomic expression elements, requiring type checking, XML output and a class
 * tag.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class AtomicElement extends BBaseElement {
  public abstract void typeCheck() throws TypeCheckException;
  public abstract void toXML(PrintStream p, String tab);
  public abstract int getClassName();
}
