/*
 * Represents an assignment to one array element. The constructor builds the ArrayElement from the
 * first parser child and the right-hand expression from the second. typeCheck makes a single
 * check, and toXML writes the element followed by the expression.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//---------------------------------
// class BecomeEqualArrayElement extends Substitution 
//---------------------------------

class BecomeEqualArrayElement extends Substitution {
    public ArrayElement ArrayElement0;
    public Expression Expression1;

    public ArrayElement getArrayElement0() { return(ArrayElement0); }
    public Expression getExpression1() { return(Expression1); }

    public BecomeEqualArrayElement(Noeud node) throws TypeCheckException {
	ArrayElement0 = new ArrayElement(node.getChild(0));
	Expression1 = globalFuncs.createExpression(node.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {
	// The name tested is the array's own identifier, read through ArrayElement0.BIdentifier0; in
	// the OPERATIONS clause an operation input parameter cannot be the target.
	if((globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS) && (globalFuncs.getNature(ArrayElement0.BIdentifier0.ident) == Description.ENTREE_OPERATION))
	    throw new TypeCheckException(globalFuncs.ComponentName+":\nBecomeEqualArrayElement : Les arguments d'op\u00d4\u00f8\u03a9ration ne peuvent pas \u00d4\u00f8\u03a9tre \u00d4\u00f8\u03a9 gauche d'une substitution: "+ArrayElement0.BIdentifier0.ident);
    }

    public void toXML(PrintStream os, String tab) {
	os.println(tab+"<BecomeEqualArrayElement>");
	ArrayElement0.toXML(os, tab+"  ");
	Expression1.toXML(os, tab+"  ");
	os.println(tab+"</BecomeEqualArrayElement>");
    }

    public int getClassName() {
	return 144;
    }

};
