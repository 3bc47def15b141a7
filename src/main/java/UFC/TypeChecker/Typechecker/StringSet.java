/*
 * A string set expression with no operands: type checking does nothing, its type is a set of
 * TypeString, and isInputParamSet reports true.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class StringSet extends SetExpression {
public StringSet(Noeud root)throws TypeCheckException {	
}
public void typeCheck()throws TypeCheckException {
}	
boolean isInputParamSet() {
	return true;
}
/* determine le type de l'expression*/
Type getType() throws TypeCheckException {
	return new TypeParties(new TypeString());
}	
public void toXML(PrintStream out, String indent) {
	out.println(indent+"<StringSet>");
	out.println(indent+"</StringSet>");
}
public int getClassName() {return 60;}
}
