/*
 * Abstract predicate base whose subclasses must supply XML output, a class code and type checking.
 */
package UFC.TypeChecker.Typechecker;

abstract class CompareExpression extends Predicate {

  public abstract void toXML(java.io.PrintStream o,String Indentation);

  public abstract int getClassName();

  public abstract void typeCheck ()throws TypeCheckException;
}
