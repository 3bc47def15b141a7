/*
 * Abstract base for substitution nodes: each must type-check itself, write itself as XML and
 * return a numeric class code.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;


abstract class Substitution
{
    public abstract void typeCheck() throws TypeCheckException;


    public abstract void toXML(PrintStream ff, String prf);


    public abstract int getClassName();

}
