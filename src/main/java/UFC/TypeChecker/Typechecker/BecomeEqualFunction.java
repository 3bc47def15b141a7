/*
 * Represents an assignment whose left side is a function call. The constructor builds a
 * CallFunction from the first parser child and an expression from the second, and toXML writes
 * both in that order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//---------------------------------
// class BecomeEqualFunction extends Substitution 
//---------------------------------

class BecomeEqualFunction extends Substitution {
    public CallFunction CallFunction0;
    public Expression Expression1;

    public CallFunction getCallFunction0() { return(CallFunction0); }
    public Expression getExpression1() { return(Expression1); }

    public BecomeEqualFunction(Noeud node) throws TypeCheckException {
	CallFunction0 = new CallFunction(node.getChild(0));
	Expression1 = globalFuncs.createExpression(node.getChild(1));
    }

    /**
     * Accepts the substitution unconditionally; neither side is type-checked.
     */
    public void typeCheck() throws TypeCheckException {
    }

    public void toXML(PrintStream os, String tab) {
	os.println(tab+"<BecomeEqualFunction>");
	CallFunction0.toXML(os, tab+"  ");
	Expression1.toXML(os, tab+"  ");
	os.println(tab+"</BecomeEqualFunction>");
    }

    public int getClassName() {
	return 145;
    }

};
