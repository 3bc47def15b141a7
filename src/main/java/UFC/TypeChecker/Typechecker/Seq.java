/*
 * Node for seq(E), the sequences over a set, with one operand whose type must equal
 * TypeParties(TypeAlpha). typeCheck checks the operand before testing its type. getType repeats
 * the test without checking the operand and builds the result type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Seq extends SequenceFunction {
  	
            public Expression getExpression0()
	{
		return Expression0;	
	}
	public Seq(Noeud n)	throws TypeCheckException
    	{
        Expression0=globalFuncs.createExpression(n.getChild(0));
                }
           public void typeCheck()	throws TypeCheckException
						{
                                            Expression0.typeCheck();
     Type t1=Expression0.getType();
  	if(!t1.equals(new TypeParties(new TypeAlpha())))throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Seq Type de E (Seq(E)) : "+t1);
} 

 

  /**
   * For an operand of type P(T) the result is
   * TypeParties(TypeParties(TypeProduitCartesien(TypeEntier, T))), a set of integer-to-T
   * relations; the cast to TypeParties relies on the test passing.
   */
  Type getType() throws TypeCheckException{
		Type t=Expression0.getType();
		if(!t.equals(new TypeParties(new TypeAlpha())))
			{throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Seq Type de E (Seq(E)) : "+t);} 
   	if(t.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))))
	return new TypeParties(new TypeParties(new TypeProduitCartesien(new TypeEntier() ,((TypeParties) t).type())));
	return new TypeParties(new TypeParties(new TypeProduitCartesien(new TypeEntier() ,((TypeParties) t).type())));
}
                        
                        /**
                         * Set once by the constructor from child 0 of the parse node.
                         */
                        public  Expression Expression0;
  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<Seq>");
		Expression0.toXML(ps,ind+"  ");
		ps.println(ind+"</Seq>");
	}
		public int getClassName(){
		return 22;
	}
}
