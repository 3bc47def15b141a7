/*
 * Builds the node for a relation expression from two parsed operand subtrees, type-checks it and
 * writes it as XML. Each operand's type must equal TypeParties of TypeAlpha under Type.equals.
 * typeCheck checks both operands before testing their types, while getType repeats the test
 * without checking the operands and builds the result from their types.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Relation extends SetExpression {
  
    public Expression Expression0;
    public Expression Expression1;
    public Relation(Noeud n)	throws TypeCheckException
    	{
        // Child 0 and child 1 of the parse node are the left and right sets, each built through
        // globalFuncs.createExpression.
        Expression0=globalFuncs.createExpression(n.getChild(0));
        Expression1=globalFuncs.createExpression(n.getChild(1));
    }
    public void typeCheck()	throws TypeCheckException
	{
		Expression0.typeCheck();
		Expression1.typeCheck();
		Type t1=Expression0.getType();
		Type t2=Expression1.getType();
		if(!(t1.equals(new TypeParties(new TypeAlpha())))||!(t2.equals(new TypeParties(new TypeAlpha())))) 
			{throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Relation Type de E1 et E2 (E1-->E2) P(T1) et P(T2) : "+t1+t2);}
	}
	Type getType()	throws TypeCheckException
{
  		Type t1=Expression0.getType();
		Type t2=Expression1.getType();
		if(!(t1.equals(new TypeParties(new TypeAlpha())))||!(t2.equals(new TypeParties(new TypeAlpha())))) 
			{throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Relation Type de E1 et E2 (E1-->E2) P(T1) et P(T2) : "+t1+t2);}
		// Pairs the element types: operands P(A) and P(B) give
		// TypeParties(TypeParties(TypeProduitCartesien(A,B))); the casts rely on both operands
		// having passed the test above as TypeParties.
		return new TypeParties(new TypeParties(new TypeProduitCartesien(((TypeParties) t1).type(),((TypeParties) t2).type())));
}

  public Expression getExpression0(){return Expression0;}
  public Expression getExpression1(){return Expression1;}
  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<Relation>");
		Expression0.toXML(ps,ind+"  ");
		Expression1.toXML(ps,ind+"  ");
		ps.println(ind+"</Relation>");
	}
	public int getClassName(){
		return 88;
	}
}
