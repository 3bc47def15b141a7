/*
 * Types the last element of a sequence given as the node's only child. The sequence's type must
 * have the shape of a set of pairs from integers to some type T. typeCheck enforces this after
 * checking the child, and getType repeats the test before returning T.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Last extends SequenceFunction {
	public Expression Expression0;
public Expression getExpression0() {
	return Expression0;
	}
public Last(Noeud node) throws TypeCheckException {
	super();
	Expression0 = globalFuncs.createExpression(node.getChild(0));
	}
public void typeCheck() throws TypeCheckException {
		Expression0.typeCheck();
		Type sequenceType = Expression0.getType();
		TypeParties synthetic = new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()));
		// The exception message includes the type that was actually found.
		if (!sequenceType.equals(synthetic))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Last Type de E (Last(E)) P(Z*T) : "+
			sequenceType);
		return;
	}
	Type getType() throws TypeCheckException
	{
		Type sequenceType = Expression0.getType();
		TypeParties synthetic = new TypeParties(new TypeProduitCartesien(new TypeEntier(), new TypeAlpha()));
		if (!sequenceType.equals(synthetic))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"Last Type de E (Last(E)) P(Z*T) : "+
			sequenceType);
		// The element type is the pair's second component, so a sequence typed P(Z*P(Z)) gives
		// P(Z).
		return ((TypeProduitCartesien) ((TypeParties) sequenceType).type()).type2();
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"Last"+">");
	Expression0.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"Last"+">");
	}
public int getClassName() {
            return 26;
        }
}
