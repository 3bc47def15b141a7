/*
 * Type-checks an operation on a sequence S and an integer n, built from the parse node's first two
 * children, and writes it as XML. A sequence is typed as a set of integer-to-element pairs,
 * P(Z*T), with TypeAlpha in the pattern so that any T fits.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;


class Suffix extends SequenceExpression
{
    public Expression getExpression0()
    {
	return this.Expression0;
    }


    public Expression getExpression1()
    {
	return this.Expression1;
    }


    public Suffix(Noeud n) throws TypeCheckException
    {
	this.Expression0 = globalFuncs.createExpression(n.getChild(0));
	this.Expression1 = globalFuncs.createExpression(n.getChild(1));
    }


    public void typeCheck() throws TypeCheckException
    {
	this.Expression0.typeCheck();
	this.Expression1.typeCheck();
	Type t1 = this.Expression0.getType();
	Type t2 = this.Expression1.getType();
	// S is tested before n, so a wrong S is reported even when n is also wrong. n must be exactly
	// an integer type.
	if (!t1.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Suffix S/|\\n Type de S P(Z*T) :" + t1);
	if (!t2.equals(new TypeEntier()))
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Suffix S/|\\n Type de n Z : " + t2);
    }


    /**
     * Repeats typeCheck's tests on the operands' current types without type-checking them again.
     * It then returns S's type, so a sequence of T yields a sequence of T.
     */
    Type getType() throws TypeCheckException
    {
	Type t1 = this.Expression0.getType();
	Type t2 = this.Expression1.getType();
	if (!t1.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()))))
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Suffix S/|\\n Type de S P(Z*T) :" + t1);
	if (!t2.equals(new TypeEntier()))
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Suffix S/|\\n Type de n Z : " + t2);
	return t1;
    }


    public void toXML(PrintStream ff, String prf)
    {
	ff.println(prf + "<Suffix>");
	this.Expression0.toXML(ff, prf + "  ");
	this.Expression1.toXML(ff, prf + "  ");
	ff.println(prf + "</Suffix>");
    }


    public int getClassName()
    {
	return 32;
    }

    public Expression Expression0;
    public Expression Expression1;

}
