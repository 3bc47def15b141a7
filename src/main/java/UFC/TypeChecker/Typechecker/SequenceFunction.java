/*
 * Abstract layer under SequenceExpression for sequence-building functions such as Seq, Seq1 and
 * Reverse, which must supply its abstract toXML, typeCheck and getClassName.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class SequenceFunction extends SequenceExpression{
	public abstract void toXML(PrintStream ps, String ind);
	public abstract void typeCheck()	throws TypeCheckException;
	public abstract int getClassName();
}
