/*
 * Type-checks a range subtraction of a relation by a set, under the same rules as a range
 * restriction. The left operand must match a set of pairs and the right a set, and the pair's
 * second component must equal the set's element type. typeCheck checks both operands before their
 * shapes, and getType repeats these tests and rebuilds the relation type from its parts.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class RangeSubstraction extends SetExpression{
	public Expression Expression0;	
	public Expression Expression1;

	public Expression getExpression0(){return Expression0; }
	public Expression getExpression1(){return Expression1; }

	public RangeSubstraction( Noeud p ) throws TypeCheckException{
		Expression0=globalFuncs.createExpression(p.getChild(0));	
		Expression1=globalFuncs.createExpression(p.getChild(1));
	}	
	

	public void typeCheck() throws TypeCheckException{		
		Expression0.typeCheck();		
		Expression1.typeCheck();
		
		Type type0 = Expression0.getType();
		Type type1 = Expression1.getType();
		// The shape tests come before the casts below, so an operand of another form raises
		// TypeCheckException rather than ClassCastException.
		if(type0.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) &&
		   type1 .equals(new TypeParties(new TypeAlpha())) ){		
			TypeProduitCartesien type02  = (TypeProduitCartesien)((TypeParties)type0).type();			
			Type type10 = ((TypeParties)type1).type();			
			if(type02.type2().equals(type10)){		    
			}else
				throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
					"RangeSubstraction");
		}else
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"RangeSubstraction");
	}

	
	Type getType() throws TypeCheckException{
		Type type0 = Expression0.getType();
		Type type1 = Expression1.getType();
		// type starts as type0, but every path below either replaces it or throws, so this initial
		// value is never returned.
		Type type = type0;
		if(type0.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) &&
		   type1 .equals(new TypeParties(new TypeAlpha())) ){

			TypeProduitCartesien type02  = (TypeProduitCartesien)((TypeParties)type0).type();
			Type type10 = ((TypeParties)type1).type();
			// type01 is the first component of the same pair type that type02 already holds.
			Type type01 = ((TypeProduitCartesien)(((TypeParties)type0).type())).type1();			
			if(type02.type2().equals(type10)){ // gestion des alpha -> type01 		    
				// A new pair type is built from the first component and the matched second one.
				// For example, TypeParties(TypeProduitCartesien(A, B)) minus TypeParties(B) gives
				// TypeParties(TypeProduitCartesien(A, B)).
				type = new TypeParties(new TypeProduitCartesien(type01, type02.type2()));
			}else
				throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
					"RangeSubstraction");
		}else
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"RangeSubstraction");
		return type;
	}

 	public void toXML(PrintStream out,String s){
 		
 		out.println(s + "<RangeSubstraction>" );
 		Expression0.toXML(out, s + "  ");
 		Expression1.toXML(out, s + "  ");
 		out.println(s + "</RangeSubstraction>");
	}

	 public int getClassName(){return 71;}

}
