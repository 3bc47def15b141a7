/*
 * Type-checks a single-sequence operation whose operand must have the type P(Z*T), a set of
 * integer-to-element pairs with any element type, and writes it as XML.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;


class Tail extends SequenceFunction
{

    public Expression getExpression0()
    {
	return this.Expression0;
    }


    public Tail(Noeud n) throws TypeCheckException
    {
	this.Expression0 = globalFuncs.createExpression(n.getChild(0));
    }


    public void typeCheck() throws TypeCheckException
    {
	this.Expression0.typeCheck();
	Type t1 = this.Expression0.getType();
	if (!t1.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Tail Type de E (Tail(E)) P(Z*T) : " + t1);
    }


    /**
     * Re-tests the operand's type without calling its typeCheck and returns that type unchanged: a
     * sequence of T gives a sequence of T. It throws the same error as typeCheck when the test
     * fails.
     */
    Type getType() throws TypeCheckException
    {
	Type t1 = this.Expression0.getType();
	if (!t1.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Tail Type de E (Tail(E)) P(Z*T) : " + t1);
	return t1;
    }


    public void toXML(PrintStream ff, String prf)
    {
	ff.println(prf + "<Tail>");
	this.Expression0.toXML(ff, prf + "  ");
	ff.println(prf + "</Tail>");
    }


    public int getClassName()
    {
	return 24;
    }

    public Expression Expression0;
}
