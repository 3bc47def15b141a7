/*
 * Represents an integer literal in the type-checked tree: it wraps the node's single child as a
 * BInteger, needs no checking of its own, always reports the integer type, and prints itself with
 * the literal nested inside as XML.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class IntegerValue extends ArithmeticExpression {
	public BInteger BInteger0;
public BInteger getBInteger0() {
	return BInteger0;
	}
public IntegerValue(Noeud node) throws TypeCheckException {
	super();
	BInteger0 = new BInteger(node.getChild(0));
	}
public void typeCheck() throws TypeCheckException {
		return;
	}
	boolean isConcreteConstante()
	{
		return true;
	}
	boolean isTerme()
	{
		return true;
	}
	boolean isSimpleTerme()
	{
		return true;
	}
	Type getType() throws TypeCheckException
	{
		return new TypeEntier();
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"IntegerValue"+">");
	BInteger0.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"IntegerValue"+">");
	}
public int getClassName() {
            return 15;
        }
}
