/*
 * Holds the declarations of a sets clause: it builds one SetDeclaration per child node,
 * type-checks them in order and writes them as XML.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Sets {
	public LinkedList SetDeclaration0;
		public LinkedList getSetDeclaration0(){return SetDeclaration0;}
	public Sets(Noeud root)throws TypeCheckException {
		// The current clause is set before the declarations are built and again in typeCheck,
		// because other clauses can change the shared globalFuncs.currentClause in between.
		globalFuncs.currentClause=globalFuncs.CLAUSE_SETS;
		SetDeclaration0=new LinkedList();
		int size=root.getNumChildren();
		for (int cpt1=0; cpt1<size ;cpt1++) {
			SetDeclaration0.add(new SetDeclaration(root.getChild(cpt1)));
		}
	}
	public void typeCheck() throws TypeCheckException {
		globalFuncs.currentClause=globalFuncs.CLAUSE_SETS;
		Iterator iter=SetDeclaration0.iterator();
		while (iter.hasNext()) {((SetDeclaration)(iter.next())).typeCheck();}
	}
	public void toXML(PrintStream out, String indent) {
		out.println(indent+"<Sets>");
		ListIterator iter=SetDeclaration0.listIterator(0);
		while (iter.hasNext()) {
			((SetDeclaration)(iter.next())).toXML(out,indent+"  ");
		}
		out.println(indent+"</Sets>");
	}
	public int getClassName() {return 170;}
}
