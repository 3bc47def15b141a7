/*
 * Type-checks iteration of a relation, with the relation as the first child and the iteration
 * count as the second. The count must be an integer, and the relation must be a set of pairs whose
 * two component types are equal. typeCheck enforces this after checking both children. getType
 * repeats the tests without re-checking the children and returns a relation over that single type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Iterate extends SetFunction {
	public Expression Expression0;
	public Expression Expression1;
public Expression getExpression0() {
	return Expression0;
	}
public Expression getExpression1() {
	return Expression1;
	}
public Iterate(Noeud node) throws TypeCheckException {
	super();
	Expression0 = globalFuncs.createExpression(node.getChild(0));
	Expression1 = globalFuncs.createExpression(node.getChild(1));
	}
public void typeCheck() throws TypeCheckException {
		Expression0.typeCheck();
		Expression1.typeCheck();
		Type relationType = Expression0.getType();
		TypeEntier syntheticCount = new TypeEntier();
		TypeParties syntheticRelation = new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha()));
		// Both the count test and the relation test must pass before the casts below, which treat
		// the relation's type as a set of pairs.
		if ((!Expression1.getType().equals(syntheticCount)) || (!relationType.equals(syntheticRelation)))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Iterate");
		Type type1 = ((TypeProduitCartesien) ((TypeParties) relationType).type()).type1();
		Type type2 = ((TypeProduitCartesien) ((TypeParties) relationType).type()).type2();
		// A relation typed P(Z*Z) passes, while P(Z*P(Z)) throws because its two sides differ.
		if (!type1.equals(type2))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Iterate");
		return;
	}
	Type getType() throws TypeCheckException
	{
		Type relationType= Expression0.getType();
		Type finalType;
		TypeEntier syntheticCount = new TypeEntier();
		TypeParties syntheticRelation = new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha()));
		if ((!Expression1.getType().equals(syntheticCount)) || (!relationType.equals(syntheticRelation)))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Iterate");
		Type type1 = ((TypeProduitCartesien) ((TypeParties) relationType).type()).type1();
		Type type2 = ((TypeProduitCartesien) ((TypeParties) relationType).type()).type2();
		// The result has the same shape as the input, so a relation typed P(Z*Z) stays P(Z*Z) when
		// iterated.
		if (type1.equals(type2))
			finalType = new TypeParties(new TypeProduitCartesien(type1,type2));
		else
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Iterate");
		return finalType;
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"Iterate"+">");
	Expression0.toXML(ps, tabs+"  ");
	Expression1.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"Iterate"+">");
	}
public int getClassName() {
            return 48;
        }
}
