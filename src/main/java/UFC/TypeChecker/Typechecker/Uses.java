/*
 * Holds the identifiers listed in a uses clause, one BIdentifier for each child of the AST node,
 * and writes them back as XML.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class Uses {
	public LinkedList BIdentifier0;

	public LinkedList getBIdentifier0() {
		return BIdentifier0;
	}

	public Uses(Noeud AST) throws TypeCheckException {

		// The current clause is set here while the identifiers are built, and set again in
		// typeCheck, which checks nothing else.
		globalFuncs.currentClause = globalFuncs.CLAUSE_USES;

		BIdentifier0 = new LinkedList();
		int NumChildren = AST.getNumChildren();
		for (int i = 0; i < NumChildren; i++) {
			BIdentifier0.add(new BIdentifier(AST.getChild(i)));
		}

	}

	public void typeCheck() throws TypeCheckException {
		globalFuncs.currentClause = globalFuncs.CLAUSE_USES;
	} // typeCheck

	public void toXML(PrintStream out, String Indentation) {
		out.println(Indentation + "<Uses>");
		ListIterator LI = BIdentifier0.listIterator(0);
		while (LI.hasNext()) {
			BIdentifier I = (BIdentifier) LI.next();
			I.toXML(out, Indentation + "  ");
		}
		out.println(Indentation + "</Uses>");
	}

	public int getClassName() {
		return 171;
	}

} // Uses
