/*
 * Checks a less-than-or-equal comparison the same way as the strict form. Both children are
 * checked, then each operand must be of integer type, and a failure names the operand's position
 * and its actual type. Nothing is computed or stored beyond these checks.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class LessThanOrEqual extends CompareExpression {
	public Expression Expression0;
	public Expression Expression1;
public Expression getExpression0() {
	return Expression0;
	}
public Expression getExpression1() {
	return Expression1;
	}
public LessThanOrEqual(Noeud node) throws TypeCheckException {
	super();
	Expression0 = globalFuncs.createExpression(node.getChild(0));
	Expression1 = globalFuncs.createExpression(node.getChild(1));
	}
public void typeCheck() throws TypeCheckException {
		Expression0.typeCheck();
		Expression1.typeCheck();
		TypeEntier synthetic = new TypeEntier();
		// Operand 1 is tested before operand 2, so when both are wrong only the first is reported.
		if (!Expression0.getType().equals(synthetic))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"LessThanOrEqual : parametre 1 entiers requis : "+
			Expression0.getType());
		if (!Expression1.getType().equals(synthetic))
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"LessThanOrEqual : parametre 2 entiers requis : "+
			Expression1.getType());
		return;
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"LessThanOrEqual"+">");
	Expression0.toXML(ps, tabs+"  ");
	Expression1.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"LessThanOrEqual"+">");
	}
public int getClassName() {
            return 115;
        }
}
