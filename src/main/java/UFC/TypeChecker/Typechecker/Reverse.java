/*
 * Node for the reverse of a sequence, with one operand whose type must equal
 * TypeParties(TypeProduitCartesien(TypeEntier, TypeAlpha)), a set of integer-to-T pairs. typeCheck
 * checks the operand first and then tests its type, while getType repeats the test without
 * checking the operand.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Reverse extends SequenceFunction {

  public Expression Expression0;
  public Expression getExpression0(){return Expression0;}
  public Reverse(Noeud n)	throws TypeCheckException
				{
  	Expression0=globalFuncs.createExpression(n.getChild(0));
                        }
  public void typeCheck()	throws TypeCheckException
						{
                                                                       		 Expression0.typeCheck();
  	Type t1=Expression0.getType();
  if(!t1.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(),new TypeAlpha() ))))
   throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Rev Type de E (Rev(E)) P(Z*T) : "+t1);
 
} 
  Type getType()	throws TypeCheckException { 
  		Type t=Expression0.getType();
		if(!t.equals(new TypeParties(new TypeProduitCartesien(new TypeEntier(),new TypeAlpha()))))
			{throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Rev Type de E (Rev(E)) P(Z*T) : "+t);} 
   	// The result type is the operand's own type, since reversing keeps both the index and the
   	// element types of the pairs.
   	return t;
   }
  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<Reverse>");
		Expression0.toXML(ps,ind+"  ");
		ps.println(ind+"</Reverse>");
	}
		public int getClassName(){
		return 23;
	}
}
