/*
 * Entry point for checking one parsed component. The constructor resets shared lists and builds a
 * Machine, Refinement or Implementation from the root node; typeCheck, toXML and the name and type
 * getters then delegate to that component.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

public class Start {
	public BComponent BComponent0;
		
	public Start(Noeud root)throws TypeCheckException {
		// The three shared lists are cleared first so that entries left by a previously processed
		// component do not remain.
		globalFuncs.LSee.clear();
		globalFuncs.LRaf.clear();
		globalFuncs.LImp.clear();
		if (root==null) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Parsing : Arbre retourn\u00d4\u00f8\u03a9 null");
			String nodeName= root.getNodeName();
			// Any other root node name leaves BComponent0 null.
			if (nodeName.equals("Machine")) {BComponent0= new Machine(root);}
			else if (nodeName.equals("Refinement")) {BComponent0 = new Refinement(root);}
			else if (nodeName.equals("Implementation")) {BComponent0 = new Implementation(root);}
	}
	public void toXML(PrintStream output, String indent) {
		output.println(indent+"<?xml version=\"1.0\" standalone='yes' ?>");
		BComponent0.toXML(output,indent);
	}	
	public int getClassName() {return 1015;}
	public String getComponentName() {return BComponent0.Header1.BIdentifier0.ident;}
	public int getComponentType() {return BComponent0.getClassName();}
	
	public void typeCheck() throws TypeCheckException {BComponent0.typeCheck();}
}
