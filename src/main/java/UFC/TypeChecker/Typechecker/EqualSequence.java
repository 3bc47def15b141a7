/*
 * Equality node whose two operands are built from the parser node's first two children, and which
 * prints both operands, left then right, inside an EqualSequence element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class EqualSequence extends CompareExpression
{
	public Expression Expression0; 
	public Expression Expression1;
        
        /** @return the Expression0 **/
        public Expression getExpression0()
        {
            return Expression0;
        }
        /** @return the Expression1 **/
        public Expression getExpression1()
        {
            return Expression1;
        }
        
	/**
	 * Child 0 becomes Expression0 and child 1 becomes Expression1; toXML keeps that order.
	 */
	public EqualSequence(Noeud no) throws TypeCheckException {
		Expression0=globalFuncs.createExpression(no.getChild(0));
		Expression1=globalFuncs.createExpression(no.getChild(1));
		
	}
	public void typeCheck() throws TypeCheckException {
		
	}
	public void toXML(PrintStream out, String recur){
		out.println(recur+"<EqualSequence>");
		Expression0.toXML(out,recur+"  ");
		Expression1.toXML(out,recur+"  ");
		out.println(recur+"</EqualSequence>");
	}
	public int getClassName() { return 107;}
}
