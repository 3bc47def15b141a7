/*
 * Type-checks an interval whose lower and upper bounds are the node's first two children. Both
 * bounds must be of integer type. typeCheck tests this after checking the bounds, and getType
 * tests it again before returning a set of integers. The boolean predicates all return true, so
 * the rest of the checker accepts an interval as a simple set, a concrete constant, a concrete
 * data set and an input parameter set.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Interval extends SetExpression {
	public Expression Expression0;
	public Expression Expression1;

	public Expression getExpression0() { return Expression0; }
	public Expression getExpression1() { return Expression1; }

	public Interval(Noeud n) throws TypeCheckException {
		super();
		// Get the Interval lower and upper bounds
		Expression0 = globalFuncs.createExpression(n.getChild(0));
		Expression1 = globalFuncs.createExpression(n.getChild(1));
		}
public  void typeCheck() throws TypeCheckException
	{
		Expression0.typeCheck();
		Expression1.typeCheck();
		Type lowerType = Expression0.getType();
		Type upperType = Expression1.getType();
		// Each bound is tested on its own so that the exception carries the type of the bound that
		// failed.
		if (!lowerType.equals(new TypeEntier()))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Interval : Borne non enti\u00d4\u00f8\u03a9re : "+
			lowerType);
		if (!upperType.equals(new TypeEntier()))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Interval : Borne non enti\u00d4\u00f8\u03a9re : "+
			upperType);
		return;
	}
	boolean isSimpleSet()
	{
		return true;
	}
	boolean isIntervalB0()
	{
		return true;
	}
	boolean isConcreteConstante()
	{
		return true;
	}
	boolean isConcreteDataSet()
	{
		return true;
	}
	boolean isInputParamSet()
	{
		return true;
	}
	Type getType() throws TypeCheckException
	{
		Type lowerType = Expression0.getType();
		Type upperType = Expression1.getType();
		// getType reads the bound types without re-checking the bounds, so typeCheck must already
		// have run on them.
		if (!lowerType.equals(new TypeEntier()))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Interval : Borne non enti\u00d4\u00f8\u03a9re : "+
			lowerType);
		if (!upperType.equals(new TypeEntier()))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Interval : Borne non enti\u00d4\u00f8\u03a9re : "+
			upperType);
		// Any interval with integer bounds is typed P(Z), whatever the bound values.
		return new TypeParties(new TypeEntier());
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"Interval"+">");
	Expression0.toXML(ps, tabs+"  ");
	Expression1.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"Interval"+">");
	}
public int getClassName() {
            return 58;
        }
}
