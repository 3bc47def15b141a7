/*
 * Type-checks the intersection of two set expressions built from the node's first two children.
 * typeCheck checks both children, then requires each side to be a set type and both sets to share
 * one element type. getType repeats those tests without re-checking the children and returns a set
 * of that element type, so it relies on typeCheck having run first.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Intersection extends SetExpression {
	public Expression Expression0;
	public Expression Expression1;
public Expression getExpression0() {
	return Expression0;
	}
public Expression getExpression1() {
	return Expression1;
	}
public Intersection(Noeud node) throws TypeCheckException {
	super();
	Expression0 = globalFuncs.createExpression(node.getChild(0));
	Expression1 = globalFuncs.createExpression(node.getChild(1));
	}
public void typeCheck() throws TypeCheckException {
		Expression0.typeCheck();
		Expression1.typeCheck();
		Type lType = Expression0.getType();
		Type rType = Expression1.getType();
		TypeParties leftSynthetic = new TypeParties(new TypeAlpha());
		TypeParties rightSynthetic = new TypeParties(new TypeAlpha());
		// Each side must match the set pattern; the casts to TypeParties just below are reached
		// only after this test passes.
		if ((!lType.equals(leftSynthetic)) || (!rType.equals(rightSynthetic)))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Intersection");
		Type lBase = ((TypeParties) lType).type();
		Type rBase = ((TypeParties) rType).type();
		// Element types must agree: P(Z) with P(Z) passes, while P(Z) with P(Z*Z) throws.
		if (!lBase.equals(rBase))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Intersection");
		return;
	}
	Type getType() throws TypeCheckException
	{
		Type lType = Expression0.getType();
		Type rType = Expression1.getType();
		Type finalType;
		TypeParties leftSynthetic = new TypeParties(new TypeAlpha());
		TypeParties rightSynthetic = new TypeParties(new TypeAlpha());
		if ((!lType.equals(leftSynthetic)) || (!rType.equals(rightSynthetic)))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Intersection");
		Type lBase = ((TypeParties) lType).type();
		Type rBase = ((TypeParties) rType).type();
		// The result keeps the shared element type, so P(Z) intersected with P(Z) is typed P(Z).
		if (lBase.equals(rBase))
			finalType = new TypeParties(lBase);
		else
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Intersection");
		return finalType;
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"Intersection"+">");
	Expression0.toXML(ps, tabs+"  ");
	Expression1.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"Intersection"+">");
	}
public int getClassName() {
            return 78;
        }
}
