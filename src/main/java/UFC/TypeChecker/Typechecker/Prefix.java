/*
 * Represents a node with two operands from children 0 and 1. The pair is accepted only when the
 * first type equals TypeParties of a TypeProduitCartesien of TypeEntier and TypeAlpha and the
 * second equals TypeEntier. Both typeCheck and getType apply this test, and getType then rebuilds
 * that shape from the actual element type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Prefix extends SequenceExpression
{
	public Expression  Expression0;
	public Expression  Expression1;

	public Expression getExpression0()  { return this.Expression0;}
	public Expression getExpression1() { return this.Expression1;}
	public Prefix(Noeud node) throws TypeCheckException
	{
		this.Expression0=globalFuncs.createExpression(node.getChild(0));
		this.Expression1=globalFuncs.createExpression(node.getChild(1));

	}
	public void		typeCheck()
			throws TypeCheckException
	{
		Expression0.typeCheck();
		Expression1.typeCheck();
		Type typeP = Expression0.getType();
		Type typeEn = Expression1.getType();
		Type nat = new TypeEntier();
		Type type = new TypeAlpha();
		Type prodCar = new TypeProduitCartesien(nat,type);
		Type typeP2 = new TypeParties(prodCar);
		if(typeP.equals(typeP2) && typeEn.equals(nat))
			return;
		else
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Prefix");
	}
	Type	getType()
			throws TypeCheckException
	{
		// Unlike typeCheck, getType does not typecheck the operands first; it only reads their
		// types.
		Type typeP = Expression0.getType();
		Type typeEn = Expression1.getType();
		Type nat = new TypeEntier();
		Type type = new TypeAlpha();
		Type prodCar = new TypeProduitCartesien(nat,type);
		Type typeP2 = new TypeParties(prodCar);
		Type type2;
		if(typeP.equals(typeP2) && typeEn.equals(nat))
		{
			// Example: a first operand of type TypeParties(TypeProduitCartesien(TypeEntier, T))
			// yields T from type2, and the result is TypeParties(TypeProduitCartesien(TypeEntier,
			// T)), the same shape as the input.
			type = ((TypeParties)typeP).type();
			type2 =((TypeProduitCartesien)type).type2();
			Type prodCar1 = new TypeProduitCartesien(nat,type2);
			return new TypeParties(prodCar1);
		}
		else
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Prefix");
	}  
	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<Prefix>");
		Expression0.toXML(o,indent+"  ");
		Expression1.toXML(o,indent+"  ");
		o.println(indent+"</Prefix>");
	}

	public int getClassName(){return 33;}

}
