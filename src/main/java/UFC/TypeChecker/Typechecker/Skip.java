/*
 * A substitution with no effect: type checking accepts it without any test, and its XML is an
 * empty Skip element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Skip extends Substitution {
	public Skip(Noeud root)throws TypeCheckException {	}
	public void typeCheck() throws TypeCheckException {
	}
	public void toXML(PrintStream out, String indent) {
		out.println(indent+"<Skip>");
		out.println(indent+"</Skip>");
	}
	public int getClassName() {return 147;}
}
