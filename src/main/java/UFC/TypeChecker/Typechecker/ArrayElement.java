/*
 * Types an indexed access such as f(i)(j). The constructor takes the identifier from child 0 and
 * one index expression from each later child. typeCheck and getType both require the identifier's
 * type to be a set of pairs. They then peel one pair per index, matching the index type to the
 * pair's first component and moving on to its second.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class ArrayElement extends BBaseElement {
	public BIdentifier BIdentifier0;
	public BIdentifier getBIdentifier0() { return BIdentifier0; }
	public LinkedList Expression1;// of Expression (0,n)
	public LinkedList getBBaseElement1() { return Expression1; }

	/**
	 * Composant arrayElement -- > BBaseElement ::= ArrayElement; ArrayElement ::= BIdentifier Array; Array ::= "(" Expression ")"
	 */
	public ArrayElement(Noeud noeud) throws TypeCheckException {
		BIdentifier0 = new BIdentifier(noeud.getChild(0));

		Expression1 = new LinkedList();
		int n = noeud.getNumChildren();
		for(int i = 1; i < n;i++){
			Expression1.add(globalFuncs.createExpression(noeud.getChild(i)));
		}
	}

	public void typeCheck() throws TypeCheckException{
		Iterator it = Expression1.iterator();
		// identifer doit etre de type POW(T1*T2)
		Type t = globalFuncs.getType(BIdentifier0.getIdent());

		// The identifier must have the shape P(T1 * T2); any other type, including a plain set, is
		// rejected before indices are read.
		if(!t.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))))
					throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ArrayElement : type de tableau attendu (P(T1*T2)) : " + globalFuncs.getType(BIdentifier0.getIdent()));
		// Drops the outer set so the walk starts from the pair T1 * T2.
		t = ((TypeParties)t).type();
		while(it.hasNext()){
			// A range that is itself a set is unwrapped before the next index is matched; an index
			// left over once the range is no longer a pair has no domain to match.
			if(t.equals(new TypeParties(new TypeAlpha())))
				t=((TypeParties)t).type();
			if(!(t instanceof TypeProduitCartesien))
				throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ArrayElement : trop d'indices pour le type de tableau : " + globalFuncs.getType(BIdentifier0.getIdent()));
			Type t1 = ((TypeProduitCartesien)t).type1();
			t=((TypeProduitCartesien)t).type2();

			// Each index's type must equal the current domain component, and indices are consumed
			// left to right.
			if(!t1.equals(((Expression)it.next()).getType()))
					throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ArrayElement : les elements doivent etre atomiques (et non des String)");
		}
	}

        /**
         * Reports every array element as a concrete constant, whatever its identifier or indices.
         */
        boolean isConcreteConstante(){
            return true;
        }


    /**
     * Performs the same walk as typeCheck and returns the range left after the last index. With no
     * indices, that range is the pair T1 * T2 itself.
     */
    Type getType() throws TypeCheckException {
		Iterator it = Expression1.iterator();
		Type t = globalFuncs.getType(BIdentifier0.getIdent());

		if(!t.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))))
					throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ArrayElement : type de tableau attendu (P(T1*T2)) : " + globalFuncs.getType(BIdentifier0.getIdent()));
		t = ((TypeParties)t).type();
		while(it.hasNext()){
			if(t.equals(new TypeParties(new TypeAlpha())))
				t=((TypeParties)t).type();
			if(!(t instanceof TypeProduitCartesien))
				throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ArrayElement : trop d'indices pour le type de tableau : " + globalFuncs.getType(BIdentifier0.getIdent()));
			Type t1 = ((TypeProduitCartesien)t).type1();
			t=((TypeProduitCartesien)t).type2();

			if(!t1.equals(((Expression)it.next()).getType()))
					throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ArrayElement : les elements doivent etre atomiques (et non des String)");
		}
		// Example: with the identifier typed P(Z * P(Z * BOOL)) and two integer indices, the first
		// index takes Z and leaves P(Z * BOOL). That set is unwrapped, so the second index takes Z
		// and BOOL is returned. With one index, the result is P(Z * BOOL).
		return t;
	}

	public void toXML(PrintStream p, String tab) {
		p.println(tab + "<ArrayElement>");

		BIdentifier0.toXML(p,tab+"  ");

		ListIterator it = Expression1.listIterator(0);
		while(it.hasNext()){
			((Expression)it.next()).toXML(p,tab+"  ");
		}

		p.println(tab + "</ArrayElement>");
	}

	/*
	 * Get the unique type recognition
	 */
    public int getClassName(){
        return 1;
    }
}
