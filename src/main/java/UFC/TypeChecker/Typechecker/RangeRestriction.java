/*
 * Type-checks a range restriction of a relation by a set. Operand 0 must match a set of pairs and
 * operand 1 must match a set, and the pair's second component must equal the set's element type.
 * typeCheck checks both operands before testing their shapes, and getType repeats the same tests
 * on the operand types and returns operand 0's type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class RangeRestriction extends SetExpression{
	public Expression Expression0;	
	public Expression Expression1;

	public Expression getExpression0(){return Expression0; }
	public Expression getExpression1(){return Expression1; }
	public RangeRestriction( Noeud p ) throws TypeCheckException{
		Expression0=globalFuncs.createExpression(p.getChild(0));	
		Expression1=globalFuncs.createExpression(p.getChild(1));	
	}

	
	
	public void typeCheck() throws TypeCheckException{
		Expression0.typeCheck();
		Expression1.typeCheck();
		Type type0 = Expression0.getType();
		Type type1 = Expression1.getType();
		// Both shape tests must pass before the casts below, so an operand of another form raises
		// TypeCheckException rather than ClassCastException.
		if(type0.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) &&
		   type1.equals(new TypeParties(new TypeAlpha()))){
			TypeProduitCartesien type02 = (TypeProduitCartesien)((TypeParties)type0).type();
			Type type10  = ((TypeParties)type1).type();
			// For example, TypeParties(TypeProduitCartesien(A, B)) with TypeParties(B) passes,
			// while with TypeParties(C) it fails and the message names both B and C.
			if(!type02.type2().equals(type10))
				throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
					"RangeRestriction meme type : " + type02.type2() + "," + type10);

		}else
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"RangeRestriction : " + type0  + "," + type1); 

		
	}
	

	Type getType() throws TypeCheckException{
		Type type0 = Expression0.getType();
		Type type1 = Expression1.getType();
		if(type0.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) &&
		   type1 .equals(new TypeParties(new TypeAlpha()))){
			TypeProduitCartesien type02 = (TypeProduitCartesien)((TypeParties)type0).type();
			Type type10 = ((TypeParties) type1).type();
			if(type02.type2().equals(type10)){ // gestion des alpha -> type0
				
			}else
				throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
					"RangeRestriction");
			
		}else
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"RangeRestriction");
		// The result is operand 0's type unchanged, the same relation type that went in.
		return type0;
	}
 	 
 	public void toXML(PrintStream out,String s){
 		out.println(s + "<RangeRestriction>" );
 		Expression0.toXML(out, s + "  ");
 		Expression1.toXML(out, s + "  ");
 		out.println(s + "</RangeRestriction>");
		
	}

	public int getClassName(){return 72;}
}
