/*
 * Equality node over two operands built from the parser node's first two children; typeCheck
 * checks each operand and then requires both to have equal types, and toXML prints them in order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class EqualEnumerated extends CompareExpression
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

	public EqualEnumerated(Noeud no) throws TypeCheckException {
		Expression0=globalFuncs.createExpression(no.getChild(0));
		Expression1=globalFuncs.createExpression(no.getChild(1));
		
	}
	/**
	 * Each operand is checked before its getType is read, so an error inside an operand is
	 * reported first; types are then compared with equals, so operands of type T and T pass, while
	 * T and U throw with both types in the message.
	 */
	public void typeCheck() throws TypeCheckException {
		Expression0.typeCheck();
		Expression1.typeCheck();
		if (!Expression0.getType().equals(Expression1.getType())){
			throw new TypeCheckException("EqualEnumerated type diff\u00d4\u00f8\u03a9rents : "+Expression0.getType()+","+Expression1.getType());
		}
	}
	public void toXML(PrintStream out, String recur){
		out.println(recur+"<EqualEnumerated>");
		Expression0.toXML(out,recur+"  ");
		Expression1.toXML(out,recur+"  ");
		out.println(recur+"</EqualEnumerated>");
	}
	public int getClassName() { return 103;}
}
