/*
 * Type-checks a rel operator on one expression, whose type must match a set of pairs whose second
 * component is itself a set. getType turns that set-valued type into a plain relation type by
 * unwrapping the inner set.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Rel extends SetFunction{
	public Expression Expression0;	

	public Expression getExpression0(){return Expression0; }
	public Rel( Noeud p ) throws TypeCheckException{
		Expression0=globalFuncs.createExpression(p.getChild(0));	
	}	

	
	public void typeCheck() throws TypeCheckException{
		Expression0.typeCheck();
		
		// The second component must itself be TypeParties, which getType relies on for its cast.
		if(Expression0.getType().equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha()  ,new TypeParties(new TypeAlpha()))))){			
		}else
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"Rel");

	}

	Type getType() throws TypeCheckException{
		Type type = Expression0.getType();
		if(type.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha()  ,new TypeParties(new TypeAlpha())))) ){
			// gestion de l alpha
			Type type1 =  ((TypeProduitCartesien)((TypeParties)type).type()).type1() ;
			Type type2 =  ((TypeParties)((TypeProduitCartesien)((TypeParties)type).type()).type2()).type() ;
			// For example, TypeParties(TypeProduitCartesien(A, TypeParties(B))) gives
			// TypeParties(TypeProduitCartesien(A, B)).
			type = new TypeParties(new TypeProduitCartesien(type1,type2));
			
		}else
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"Rel");

		return type;
	}
		
	

	public void toXML(PrintStream out,String s){
		out.println(s + "<Rel>" );
		Expression0.toXML(out, s + "  ");
		out.println(s + "</Rel>");
			

	} 

	public int getClassName(){return 42;}
	

}
