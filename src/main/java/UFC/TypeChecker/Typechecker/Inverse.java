/*
 * Type-checks the inverse of a relation given as the node's only child. typeCheck requires the
 * child's type to be a set of pairs, and getType repeats that test and then swaps the pair's two
 * component types.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Inverse extends SetFunction {
	public Expression Expression0;
public Expression getExpression0() {
	return Expression0;
	}
public Inverse(Noeud node) throws TypeCheckException {
	super();
	Expression0 = globalFuncs.createExpression(node.getChild(0));
	}
public void typeCheck() throws TypeCheckException {
		Expression0.typeCheck();
		Type expType = Expression0.getType();
		TypeParties synthetic = new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha()));
		// Only relation types pass this test, and getType's casts depend on the same test.
		if (!expType.equals(synthetic))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Inverse");
		return;
	}
	Type getType() throws TypeCheckException
	{
		// Uses the child's type as already computed, so the child's typeCheck must have run first.
		Type expType = Expression0.getType();
		Type finalType;
		TypeParties synthetic = new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha()));
		if (expType.equals(synthetic))
		{
			Type expBase = ((TypeParties) expType).type();
			Type type1 = ((TypeProduitCartesien) expBase).type1();
			Type type2 = ((TypeProduitCartesien) expBase).type2();
			// The components are swapped: a relation typed P(Z*P(Z)) gives P(P(Z)*Z).
			finalType = new TypeParties(new TypeProduitCartesien(type2, type1));
		}
		else
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Inverse");
		return finalType;
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"Inverse"+">");
	Expression0.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"Inverse"+">");
	}
public int getClassName() {
            return 51;
        }
}
