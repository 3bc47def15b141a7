/*
 * Groups the valuations of a values clause: the constructor builds one ValueDeclaration for each
 * child of the AST node, and typeCheck marks the values clause as current before checking them.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class Values {
    public LinkedList ValueDeclaration0 = new LinkedList();

    public LinkedList getValueDeclaration0() {
        return ValueDeclaration0;
    }

    public Values(Noeud AST) throws TypeCheckException {

        int NumChildren = AST.getNumChildren();
        for (int i = 0; i < NumChildren; i++) {
            ValueDeclaration0.add(new ValueDeclaration(AST.getChild(i)));
        }

    }

    public void typeCheck() throws TypeCheckException {
        globalFuncs.currentClause = globalFuncs.CLAUSE_VALUES;
        // Declarations are checked in list order, which is the order of the AST children, and the
        // first one that throws stops the rest.
        ListIterator LI = ValueDeclaration0.listIterator(0);
        while (LI.hasNext()) {
            ValueDeclaration I = (ValueDeclaration) LI.next();
            I.typeCheck();
        }
    } // typeCheck

    public void toXML(PrintStream out, String Indentation) {
        out.println(Indentation + "<Values>");
        ListIterator LI = ValueDeclaration0.listIterator(0);
        while (LI.hasNext()) {
            ValueDeclaration I = (ValueDeclaration) LI.next();
            I.toXML(out, Indentation + "  ");
        }
        out.println(Indentation + "</Values>");
    }

    public int getClassName() {
        return 165;
    }

} // Values
