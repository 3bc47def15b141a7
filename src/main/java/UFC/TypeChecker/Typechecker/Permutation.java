/*
 * Type-checks perm(E) for a set expression E. typeCheck checks E and requires it to be a set P(T).
 * getType repeats that shape test without checking E again, and returns P(P(INT x T)), the type of
 * sets of integer-indexed sequences over T.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Permutation extends SequenceFunction{

    public Expression Expression0;


    public Expression getExpression0(){ return this.Expression0;}


    public Permutation(Noeud n) throws TypeCheckException {

        // The only operand is child 0 of the node.
        this.Expression0 = globalFuncs.createExpression(n.getChild(0));
    }

    public void typeCheck() throws TypeCheckException {

        Expression0.typeCheck();
        Type home = Expression0.getType();

        // Any type that does not match P(TypeAlpha) is rejected, with the found type appended to
        // the message.
        if (!(home.equals(new TypeParties(new TypeAlpha()))))
            throw new TypeCheckException(globalFuncs.ComponentName+" : \nPermutation Type de E (Perm(E)) P(T) : "+ home);

        return;
    }

    Type getType() throws TypeCheckException {

        Type home = Expression0.getType();

        // L'expression doit etre de type P(T)
        if (!(home.equals(new TypeParties(new TypeAlpha()))))
            throw new TypeCheckException(globalFuncs.ComponentName+" : \nSeq Type de E (Seq(E)) : "+ home);


        // Both branches build the same type, so a set of pairs gets the same treatment: P(INT x
        // BOOL) gives P(P(INT x (INT x BOOL))), and P(BOOL) gives P(P(INT x BOOL)).
        if (home.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),new TypeAlpha()))))
            return (new TypeParties(new TypeParties(new TypeProduitCartesien(new TypeEntier(),((TypeParties)home).type()))));
        else
            return (new TypeParties(new TypeParties(new TypeProduitCartesien(new TypeEntier(),((TypeParties)home).type()))));
    }



    public void toXML(PrintStream p, String spaces) {
		p.println(spaces + "<Permutation>");
        Expression0.toXML(p, spaces+"  ");
		p.println(spaces + "</Permutation>");
    }

    public int getClassName(){
		return 18;
    }
}
