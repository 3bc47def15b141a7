/*
 * Type-checks the relational override operator "<+". The constructor builds both operand
 * expressions from the node's two children. typeCheck checks both operands and requires each to be
 * a relation P(A x B), with the same domain and range on both sides. getType runs the same checks
 * and then returns that shared relation type, so calling typeCheck and then getType checks each
 * operand twice.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Overriding extends SetExpression{
    // <+

    public Expression Expression0;
    public Expression Expression1;


    public Expression getExpression0(){ return this.Expression0;}
    public Expression getExpression1(){ return this.Expression1;}

    /**
     * Child 0 becomes the left operand and child 1 the right; the node is expected to have both.
     */
    public Overriding(Noeud n) throws TypeCheckException {

        this.Expression0 = globalFuncs.createExpression(n.getChild(0));
        this.Expression1 = globalFuncs.createExpression(n.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {

        Expression0.typeCheck();
        Expression1.typeCheck();
        Type homeLeft = Expression0.getType();
        Type homeRight = Expression1.getType();

        // Each side is compared with P(TypeAlpha x TypeAlpha), and failing on either side rejects
        // the node before any of the casts below run.
        if(!(homeLeft.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) || !(homeRight.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))))
           throw new TypeCheckException(globalFuncs.ComponentName+" : \nOverriding");

        // For each relation, type1 is its domain and type2 its range; the casts depend on the
        // shape test above having passed.
        Type homeExpL = ((TypeProduitCartesien)((TypeParties)homeLeft).type()).type2(); // type variable param
        Type homeExpR = ((TypeProduitCartesien)((TypeParties)homeRight).type()).type2();

        Type homeParL = ((TypeProduitCartesien)((TypeParties)homeLeft).type()).type1(); // type variable param
        Type homeParR = ((TypeProduitCartesien)((TypeParties)homeRight).type()).type1();

        // Domains and ranges must match pairwise: P(INT x BOOL) against P(INT x BOOL) passes,
        // while P(INT x BOOL) against P(INT x INT) throws.
        if(homeExpL.equals(homeExpR) && (homeParL.equals(homeParR))){
            return;}
        else
            throw new TypeCheckException(globalFuncs.ComponentName+" : \nOverriding");

    }

    Type getType() throws TypeCheckException {

        Expression0.typeCheck();
        Expression1.typeCheck();
        Type homeLeft = Expression0.getType();
        Type homeRight = Expression1.getType();

        if(!(homeLeft.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))) || !(homeRight.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha())))))
           throw new TypeCheckException(globalFuncs.ComponentName+" : \nOverriding");

        Type homeExpL = ((TypeProduitCartesien)((TypeParties)homeLeft).type()).type2(); // type variable param
        Type homeExpR = ((TypeProduitCartesien)((TypeParties)homeRight).type()).type2();

        Type homeParL = ((TypeProduitCartesien)((TypeParties)homeLeft).type()).type1(); // type variable param
        Type homeParR = ((TypeProduitCartesien)((TypeParties)homeRight).type()).type1();

        if(homeExpL.equals(homeExpR) && (homeParL.equals(homeParR))){
            // Since both sides agree, the result is built from the left side alone, e.g. P(INT x
            // BOOL) <+ P(INT x BOOL) gives P(INT x BOOL).
            return ( new TypeParties((new TypeProduitCartesien(homeParL,homeExpL))));}
        else
            throw new TypeCheckException(globalFuncs.ComponentName+" : \nOverriding");
    }



    public void toXML(PrintStream p, String spaces) {
		p.println(spaces + "<Overriding>");
        Expression0.toXML(p, spaces+"  ");
        Expression1.toXML(p, spaces+"  ");
		p.println(spaces + "</Overriding>");
    }

    public int getClassName(){
	return 70;
    }
}
