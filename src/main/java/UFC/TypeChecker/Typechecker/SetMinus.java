/*
 * Type-checks a set difference of two expressions and computes its type. typeCheck checks both
 * operands first, while getType repeats the set and element-type tests on the operands' types
 * without checking them, so each method can raise the error on its own.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class SetMinus extends SetExpression {
	public Expression Expression0;
		public Expression getExpression0(){return Expression0;}
	public Expression Expression1;
		public Expression getExpression1(){return Expression1;}
	public SetMinus(Noeud root)throws TypeCheckException {
		Expression0=globalFuncs.createExpression(root.getChild(0));
		Expression1=globalFuncs.createExpression(root.getChild(1));
	}	
	public void typeCheck()throws TypeCheckException {
		Expression0.typeCheck();
		Expression1.typeCheck();
		Type t0=Expression0.getType();
		Type t1=Expression1.getType();
		// Both operands must be sets, and then their element types must match: P(Z) minus P(Z)
		// passes, while sets whose element types differ fail the second test.
		if (!t0.equals(new TypeParties(new TypeAlpha())) || !t1.equals(new TypeParties(new TypeAlpha())))
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetMinus Type de E1 E2 (E1-E2) P(T1) P(T2):"+t0+","+t1);
      Type tset0=((TypeParties)t0).type();
      Type tset1=((TypeParties)t1).type();
      if (!tset0.equals(tset1))
                                      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetMinus Type diff\u00d4\u00f8\u03a9rent E1 E2 (E1-E2) T1=T2:"+t0+","+t1);
                                      

	}	
	/* determine le type de l'expression*/
	Type getType() throws TypeCheckException {
		Type t0=Expression0.getType();
		Type t1=Expression1.getType();
		if (!t0.equals(new TypeParties(new TypeAlpha())) || !t1.equals(new TypeParties(new TypeAlpha())))
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetMinus Type diff\u00d4\u00f8\u03a9rent E1 E2 (E1-E2) T1=T2:"+t0+","+t1);
      Type tset0=((TypeParties)t0).type();
      Type tset1=((TypeParties)t1).type();
      if (!tset0.equals(tset1))
                                      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetMinus Type diff\u00d4\u00f8\u03a9rent E1 E2 (E1-E2) T1=T2:"+t0+","+t1);
		// The result carries the shared element type, so P(Z) minus P(Z) gives P(Z).
		return new TypeParties(tset0);
	}	
	/**
	 * The left operand is written before the right one, keeping the order of the difference.
	 */
	public void toXML(PrintStream out, String indent) {
		out.println(indent+"<SetMinus>");
		Expression0.toXML(out,indent+"  ");
		Expression1.toXML(out,indent+"  ");
		out.println(indent+"</SetMinus>");
	}
	public int getClassName() {return 77;}
}
