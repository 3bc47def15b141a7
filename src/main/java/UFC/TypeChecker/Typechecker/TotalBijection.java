/*
 * Type-checks the set of total bijections between two sets, built from the parse node's first two
 * children, and writes it as XML. typeCheck first checks both operands and then requires each to
 * have a set type. The test compares against a set of TypeAlpha so that any element type fits.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;


class TotalBijection extends SetExpression
{

    public Expression getExpression0()
    {
	return this.Expression0;
    }


    public Expression getExpression1()
    {
	return this.Expression1;
    }


    public TotalBijection(Noeud n) throws TypeCheckException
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
	if (!t1.equals(new TypeParties(new TypeAlpha())) || !t2.equals(new TypeParties(new TypeAlpha())))
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "TotalBijection Type de E1 et E2 (E1-->E2)" +
					 " P(T1) et P(T2) : " + t1 + t2);
    }


    /**
     * True only when both operands report isSimpleSet; isInputParamSet below applies the same
     * test.
     */
    boolean isConcreteDataSet()
    {

	return (this.Expression0.isSimpleSet() && this.Expression1.isSimpleSet());
    }


    boolean isInputParamSet()
    {
	return (this.Expression0.isSimpleSet() && this.Expression1.isSimpleSet());
    }


    /**
     * Repeats the set-type test without retyping the operands, then builds P(P(T1*T2)) from the
     * two element types. For a set of integers and a set of booleans, the result is a set of sets
     * of (integer, boolean) pairs, that is, a set of relations.
     */
    Type getType() throws TypeCheckException
    {
	Type t1 = this.Expression0.getType();
	Type t2 = this.Expression1.getType();
	if (!t1.equals(new TypeParties(new TypeAlpha()))
	     || !t2.equals(new TypeParties(new TypeAlpha())))
	    throw new TypeCheckException(globalFuncs.ComponentName
			 + " : \n" + "TotalBijection Type de E1 et E2 (E1-->E2)"
			 + " P(T1) et P(T2) : " + t1 + t2);
	else
	   return new TypeParties(
		  new TypeParties(
		    new TypeProduitCartesien(((TypeParties) t1).type(),
					     ((TypeParties) t2).type())));
    }


    public void toXML(PrintStream ff, String prf)
    {
	ff.println(prf + "<TotalBijection>");
	this.Expression0.toXML(ff, prf + "  ");
	this.Expression1.toXML(ff, prf + "  ");
	ff.println(prf + "</TotalBijection>");
    }


    public int getClassName()
    {
	return 81;
    }

    public Expression Expression0;
    public Expression Expression1;
}
