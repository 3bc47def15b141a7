/*
 * Arithmetic negation. The constructor builds the operand from the node's first child through
 * globalFuncs.createExpression. typeCheck checks the operand first and then requires it to have
 * integer type. getType reports integer without looking at the operand.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class UnaryMinus
  extends ArithmeticExpression
{
  public Expression Expression0;
  
  public Expression getExpression0()
  {
    return(Expression0);
  }

  public UnaryMinus(Noeud N)
    throws TypeCheckException
  {
    Expression0 = globalFuncs.createExpression(N.getChild(0));
    return;
  }	   //UnaryMinus()
/*****************************/ 

  public void typeCheck()
    throws TypeCheckException
  {
    Expression0.typeCheck();
    // The operand type's own equals decides. An integer type accepts the TypeEntier argument,
    // while a string or identifier type rejects it and the exception is thrown.
    if (!Expression0.getType().equals(new TypeEntier()))
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
                                   "bad type pour op\u00d4\u00f8\u03a9rateur '-'");
    return;
  }	//typeCheck()
/*****************************/

    boolean isConcreteConstante()
    {
	// Reported true whatever the operand is.
	return true;
    }		//isConcreteConstante() 
/*****************************/

    boolean isTerme()
    {
	return true;
    }		//isTerme() 
/*****************************/

  Type getType() 
    throws TypeCheckException
  {
    // Returns a new TypeEntier on every call, whether typeCheck has run or not.
    return new TypeEntier();
  }     //getType()
/*****************************/ 

  public void toXML(PrintStream PS_1, String S_xml)
  {
    PS_1.println(S_xml + "<UnaryMinus>");
    Expression0.toXML(PS_1, S_xml + "  ");
    PS_1.println(S_xml + "</UnaryMinus>");
    
    return;
  }  //toXML()
/*****************************/ 

  public int getClassName()
  {
    return 14;
  }	//getClassName()
/*****************************/
}
//UnaryMinus
