/*
 * Type-checks the parallel product "||" of two relations. typeCheck checks both operands and
 * requires each to be a relation P(A x B). getType reads the operand types again and pairs their
 * domains and ranges into the result. getType does not call typeCheck on its operands, so the
 * operands are only checked when typeCheck runs.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class ParallelProduct extends SetExpression{
    // ||

    public Expression Expression0;
    public Expression Expression1;

    public Expression getExpression0(){ return this.Expression0;}
    public Expression getExpression1(){ return this.Expression1;}

    /**
     * Children 0 and 1 become the left and right relations.
     */
    public ParallelProduct(Noeud n) throws TypeCheckException {

        this.Expression0 = globalFuncs.createExpression(n.getChild(0));
        this.Expression1 = globalFuncs.createExpression(n.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {

        Expression0.typeCheck();
        Expression1.typeCheck();
        Type homeLeft = Expression0.getType();
        Type homeRight = Expression1.getType();

        // The test is written as !(left && right), so it rejects the node when either side fails
        // P(TypeAlpha x TypeAlpha), just like the test in getType.
        if(!(homeLeft.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))) && homeRight.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))))
           throw new TypeCheckException(globalFuncs.ComponentName+" : \nParallelProduct");

        return;
    }

    Type getType() throws TypeCheckException {

        Type homeLeft = Expression0.getType();
        Type homeRight = Expression1.getType();

        // The shape test is repeated here so that the casts below only run on types that passed
        // it.
        if(!(homeLeft.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) || !(homeRight.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))))
            throw new TypeCheckException(globalFuncs.ComponentName+" : \nParallelProduct");

        // L1 and L2 are the left relation's domain and range; R1 and R2 are those of the right
        // relation.
        Type homeL1 = ((TypeProduitCartesien)((TypeParties)homeLeft).type()).type1(); // type variable param
        Type homeL2 = ((TypeProduitCartesien)((TypeParties)homeLeft).type()).type2(); // type variable param
        Type homeR1 = ((TypeProduitCartesien)((TypeParties)homeRight).type()).type1();
        Type homeR2 = ((TypeProduitCartesien)((TypeParties)homeRight).type()).type2();

            // Example: P(T1 x T2) and P(U1 x U2) give P((T1 x U1) x (T2 x U2)).
            return ( new TypeParties(new TypeProduitCartesien(
				new TypeProduitCartesien(homeL1,homeR1),
				new TypeProduitCartesien(homeL2,homeR2))));

    }


    public void toXML(PrintStream p, String spaces) {
		p.println(spaces + "<ParallelProduct>");
        Expression0.toXML(p, spaces+"  ");
        Expression1.toXML(p, spaces+"  ");
		p.println(spaces + "</ParallelProduct>");
    }

    public int getClassName(){
	return 89;
    }
}
