/*
 * Holds one identifier name read from a parser node and answers type questions by looking that
 * name up through globalFuncs. It reports itself as valid in every simple-set, term and constant
 * position it overrides, and writes itself as a BIdentifier XML element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//---------------------------------
// class BIdentifier 
//---------------------------------

class BIdentifier extends AtomicElement {
    public String ident;

    public BIdentifier(Noeud node) {
	ident = node.getNodeValue();
    }

    public String getIdent() { return(ident); }
    
    boolean isSimpleSet() {
	return(true);
    }

    boolean isSimpleTerme() {
	return(true);
    }

    boolean isConcreteConstante() {
	return(true);
    }

    boolean isConcreteConstanteSet() {
	return(true);
    }

    boolean isConcreteDataSet() {
	return(true);
    }

    boolean isInputParamSet() {
	return(true);
    }
    
    /**
     * Counts as a term only when the type registered for this name is a user-defined type.
     */
    boolean isTerme() {
	return(globalFuncs.getType(ident).isUserDefinedType());
    }

    public void toXML(PrintStream os, String tab) {
	os.println(tab+"<BIdentifier>");
        if (ident.equals("")) System.out.println("BIdentifier null");
	os.println(tab+"  "+ident);
	os.println(tab+"</BIdentifier>");
    }

    public int getClassName() {
	return 1009;
    }

    public void typeCheck() throws TypeCheckException {
	if(globalFuncs.getType(ident) == null) {
	}
    }

    Type getType() throws TypeCheckException {
	return(globalFuncs.getType(ident));
    }

};
