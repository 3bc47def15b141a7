/*
 * Type-checks a range operator applied to one relation expression, built from the node's first
 * child. typeCheck checks the operand and requires its type to equal
 * TypeParties(TypeProduitCartesien(TypeAlpha, TypeAlpha)). getType repeats that test and builds
 * the result from the pair's second component.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Range extends SetFunction{
	public Expression Expression0;	

	public Expression getExpression0(){return Expression0; }
	public Range( Noeud p ) throws TypeCheckException{
		Expression0=globalFuncs.createExpression(p.getChild(0));	
	}	

	public void typeCheck() throws TypeCheckException{
		Expression0.typeCheck();
		if(Expression0.getType().equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha()  ,new TypeAlpha())))){			
		}else
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"Range");

	}
	

	Type getType() throws TypeCheckException{
		Type type = Expression0.getType();
		if(type.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha()  ,new TypeAlpha())))){
			// gestion des alpha		
			TypeProduitCartesien tpc  = (TypeProduitCartesien) ((TypeParties)type).type();
			// For example, an operand of type TypeParties(TypeProduitCartesien(A, B)) yields
			// TypeParties(B); the first component of the pair is dropped.
			type = new TypeParties(tpc.type2()); 
		}else
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"Range");
		return type;

	}

	public void toXML(PrintStream out,String s){
		out.println(s + "<Range>" );
		Expression0.toXML(out, s + "  ");
		out.println(s + "</Range>");

	} 

	public int getClassName(){return 44;}

}
