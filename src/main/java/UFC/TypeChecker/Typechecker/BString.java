/*
 * Wraps a string literal read from a parser node. It is always typed as TypeString, counts as an
 * input-parameter set, and its typeCheck does nothing; toXML prints the raw text inside a BString
 * element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//---------------------------------
// class BString 
//---------------------------------

class BString extends AtomicElement {
    public String str;

    public BString(Noeud node) {
	str = node.getNodeValue();
    }

    public String getStr() { return(str); }

    public void toXML(PrintStream os, String tab) {
	os.println(tab+"<BString>");
	os.println(tab+"  "+str);
	os.println(tab+"</BString>");
    }

    boolean isInputParamSet() {
	return(true);
    }

    public int getClassName() {
	return 1011;
    }

    public void typeCheck() throws TypeCheckException {
    }

    Type getType() {
	return(new TypeString());
    }

};
