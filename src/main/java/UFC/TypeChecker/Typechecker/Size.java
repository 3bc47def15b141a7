/*
 * Type-checks the size of a sequence-shaped expression and gives it an integer type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Size extends SequenceFunction {
	public Expression Expression0;
		public Expression getExpression0(){return Expression0;}
	public Size(Noeud root)throws TypeCheckException {
		Expression0=globalFuncs.createExpression(root.getChild(0));
	}
	/* verifie le typage par des tests semantiques */
	public void typeCheck() throws TypeCheckException {
		Expression0.typeCheck();
		Type t=Expression0.getType();
		// The operand must be a set of pairs whose first component is an integer, P(Z*T), the
		// shape of a sequence; any other type, such as plain P(Z), is rejected.
		if (!t.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(),new TypeAlpha())))) 
						throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Size Type de E (Size(E)) P(Z*T) : "+t);
	}
	/* determine le type de l'expression*/
	Type getType() throws TypeCheckException {
		// getType repeats the operand test without type-checking the operand, then returns an
		// integer type.
		Type t=Expression0.getType();
		if (!t.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(),new TypeAlpha()))))
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Size Type de E (Size(E)) P(Z*T) : "+t);
		return new TypeEntier();
	}	
	public void toXML(PrintStream out, String indent) {
		out.println(indent+"<Size>");
		Expression0.toXML(out,indent+"  ");
		out.println(indent+"</Size>");
	}
	public int getClassName() {return 28;}
}
