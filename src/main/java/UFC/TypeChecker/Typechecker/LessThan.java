/*
 * Checks a strict less-than comparison between the node's first two children. Both children are
 * type-checked first, and then each operand must be of integer type. The operands are tested one
 * at a time, so the exception reports which operand failed and its actual type. Nothing is
 * computed or stored beyond these checks.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class LessThan extends CompareExpression {
	public Expression Expression0;
	public Expression Expression1;
public Expression getExpression0() {
	return Expression0;
	}
public Expression getExpression1() {
	return Expression1;
	}
public LessThan(Noeud node) throws TypeCheckException {
	super();
	Expression0 = globalFuncs.createExpression(node.getChild(0));
	Expression1 = globalFuncs.createExpression(node.getChild(1));
	}
public void typeCheck() throws TypeCheckException {
		// The children are checked before their types are read, because some expressions, such as
		// Lambda, only know their type after typeCheck.
		Expression0.typeCheck();
		Expression1.typeCheck();
		TypeEntier synthetic = new TypeEntier();
		if (!Expression0.getType().equals(synthetic)) {
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"LessThan : parametre 1 entier requis : "+
			Expression0.getType());
		}
		if (!Expression1.getType().equals(synthetic)) {
			throw new TypeCheckException (globalFuncs.ComponentName+" : \n"+
			"LessThan : parametre 2 entier requis : "+
			Expression1.getType());
		}
		return;
	}
public void toXML(java.io.PrintStream ps, String tabs) {
	ps.println(tabs+"<"+"LessThan"+">");
	Expression0.toXML(ps, tabs+"  ");
	Expression1.toXML(ps, tabs+"  ");
	ps.println(tabs+"</"+"LessThan"+">");
	}
public int getClassName() {
            return 116;
        }
}
