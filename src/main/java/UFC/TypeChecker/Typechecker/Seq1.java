/*
 * Node for seq1(E), the non-empty sequences over a set, built and checked like Seq. The operand
 * type must equal TypeParties(TypeAlpha); typeCheck checks the operand first, and getType repeats
 * the test without checking it.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Seq1 extends SequenceFunction {
   public Expression getExpression0()
	{
		return Expression0;	
	}
	  public Seq1(Noeud n)	throws TypeCheckException
    	{
                                                Expression0=globalFuncs.createExpression(n.getChild(0));
        }
      public void typeCheck()	throws TypeCheckException
						{
                                            		 Expression0.typeCheck();
     Type t1=Expression0.getType();
  	if(!t1.equals(new TypeParties(new TypeAlpha())))  
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Seq1 Type de E (Seq1(E)) : "+t1);
} 


  /**
   * For an operand of type P(T) the result is
   * TypeParties(TypeParties(TypeProduitCartesien(TypeEntier, T))), the same type Seq gives; the
   * cast to TypeParties relies on the test passing.
   */
  Type getType() throws TypeCheckException
{
  		Type t=Expression0.getType();
		if(!t.equals(new TypeParties(new TypeAlpha())))
			{throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Seq Type de E (Seq(E)) : "+t);} 
   	if(t.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))))
	return new TypeParties(new TypeParties(new TypeProduitCartesien(new TypeEntier() ,((TypeParties) t).type())));
	return new TypeParties(new TypeParties(new TypeProduitCartesien(new TypeEntier() ,((TypeParties) t).type())));
}
 
  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<Seq1>");
		Expression0.toXML(ps,ind+"  ");
		ps.println(ind+"</Seq1>");
	} 
  	public Expression Expression0;
			public int getClassName(){
		return 21;
	}
}
