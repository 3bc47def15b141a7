/*
 * Type-checks a successor expression whose single operand, built from child 0, must have an
 * integer type, and writes it as XML.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;


class Succ extends ArithmeticFunction
{

    public Expression getExpression0()
    {
	return this.Expression0;
    }

    public Succ(Noeud n) throws TypeCheckException
    {
	this.Expression0 = globalFuncs.createExpression(n.getChild(0));
    }

    public void typeCheck() throws TypeCheckException
    {
	this.Expression0.typeCheck();
	if (!this.Expression0.getType().equals(new TypeEntier()))
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "pred");
    }


    /**
     * Always true, whatever the operand is.
     */
    boolean isConcreteConstante()
    {
	return true;
    }


    /**
     * Returns the operand's type unchanged and does not repeat typeCheck's integer test, so it
     * relies on typeCheck having run first.
     */
    Type getType() throws TypeCheckException
    {
	return this.Expression0.getType();
    }


    public void toXML(PrintStream ff, String prf)
    {
	ff.println(prf + "<Succ>");
	this.Expression0.toXML(ff, prf + "  ");
	ff.println(prf + "</Succ>");

    }


    public int getClassName()
    {
	return 6;
    }

    public Expression Expression0;

}
