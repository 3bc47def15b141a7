/*
 * Wraps an index expression and writes it as an Array XML element around Expression0. typeCheck
 * performs no checks, and getClassName returns the fixed tag 91.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Array {
	public Expression Expression0;
	public Expression getExpression0() { return Expression0; }

	/**
	 * Composant array -- > Array ::= Expression
	 */
	public Array(Noeud noeud) throws TypeCheckException {}

	public void typeCheck() throws TypeCheckException{}

	public void toXML(PrintStream p, String tab) {
		p.println(tab + "<Array>");

		Expression0.toXML(p,tab+"  ");

		p.println(tab + "</Array>");
	}

	/*
	 * Get the unique type recognition
	 */
    public int getClassName(){
        return 91;
    }
}
