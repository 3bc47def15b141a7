/*
 * Represents a node pairing an element operand (child 0) with a second operand (child 1). The
 * second operand's type must equal TypeParties of a TypeProduitCartesien of TypeEntier and
 * TypeAlpha, and the element's type must equal that product's second component, type2. typeCheck
 * checks both operands before this test. getType only reads their types and returns the rebuilt
 * set type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Prepend extends SequenceExpression
{
	public Expression  Expression0;
	public Expression  Expression1;

	public Expression getExpression0()  { return this.Expression0;}
	public Expression getExpression1() { return this.Expression1;}
	public Prepend(Noeud node) throws TypeCheckException
	{
		this.Expression0=globalFuncs.createExpression(node.getChild(0));
		this.Expression1=globalFuncs.createExpression(node.getChild(1));
	}
	public void		typeCheck()
			throws TypeCheckException
	{
		Expression0.typeCheck();
		Expression1.typeCheck();
		Type typeSeq = Expression1.getType();
		Type typeEl = Expression0.getType();
		Type type = new TypeAlpha();
		Type nat = new TypeEntier();
		Type prodCar = new TypeProduitCartesien(nat,type);
		Type typeSeq2 = new TypeParties(prodCar);
		// The casts to TypeParties and TypeProduitCartesien run only after the shape test passes,
		// and a mismatch at either step throws the same Prepend message.
		if(typeSeq.equals(typeSeq2))
		{
			Type typeEl2 =((TypeProduitCartesien)(((TypeParties)typeSeq).type())).type2();
			if(!(typeEl.equals(typeEl2)))
				throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
						"Prepend");
		}
		else
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Prepend");
	}
	Type	getType()
			throws TypeCheckException
	{
		Type typeSeq = Expression1.getType();
		Type typeEl = Expression0.getType();
		Type type = new TypeAlpha();
		Type type2;
		Type nat = new TypeEntier();
		Type prodCar = new TypeProduitCartesien(nat,type);
		Type typeSeq2 = new TypeParties(prodCar);
		if(typeSeq.equals(typeSeq2))
		{
			type = ((TypeParties)typeSeq).type();
			type2 = ((TypeProduitCartesien)type).type2();
			if(!(type2.equals(typeEl)))
				throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
						"Prepend");
			else
			{
				// Example: an element of type T and a second operand of type
				// TypeParties(TypeProduitCartesien(TypeEntier, T)) give
				// TypeParties(TypeProduitCartesien(TypeEntier, T)).
				Type prodCar1 = new TypeProduitCartesien(nat,type2);
				return new TypeParties(prodCar1);
			}
		}
		else
			throw new TypeCheckException(globalFuncs.ComponentName + " : \n"+  
					"Prepend");
	}  
	public	void toXML(PrintStream o,String indent)
	{
		o.println(indent+"<Prepend>");
		Expression0.toXML(o,indent+"  ");
		Expression1.toXML(o,indent+"  ");
		o.println(indent+"</Prepend>");
	}

	public int getClassName(){return 34;}

}
