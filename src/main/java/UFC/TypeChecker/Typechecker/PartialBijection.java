/*
 * Type-checks the partial bijection set ">+>>" built from two set expressions. typeCheck checks
 * both operands and requires each to be a set P(T). getType repeats only the shape test, without
 * checking the operands again, and returns P(P(T1 x T2)), the type of sets of relations between
 * the two element types.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class PartialBijection extends SetExpression{
    // >+>>

    public Expression Expression0;
    public Expression Expression1;

    public Expression getExpression0(){ return this.Expression0;}
    public Expression getExpression1(){ return this.Expression1;}

    public PartialBijection(Noeud n) throws TypeCheckException {

        this.Expression0 = globalFuncs.createExpression(n.getChild(0));
        this.Expression1 = globalFuncs.createExpression(n.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {

        Expression0.typeCheck();
        Expression1.typeCheck();
        Type homeLeft = Expression0.getType();
        Type homeRight = Expression1.getType();

        // Both sides must be sets; the message ends with the two offending types printed one after
        // the other.
        if(!(homeLeft.equals(new TypeParties(new TypeAlpha()))) || !(homeRight.equals(new TypeParties(new TypeAlpha()))))
           throw new TypeCheckException(globalFuncs.ComponentName+" : \nPartialBijection Type de E1 et E2 (E1-->E2) "+
					"P(T1) et P(T2) : "+ homeLeft +homeRight);

        return;
    }

    Type getType() throws TypeCheckException {

        Type homeLeft = Expression0.getType();
        Type homeRight = Expression1.getType();

        // The set test is repeated so that the casts below only see types that passed it.
        if(!(homeLeft.equals(new TypeParties(new TypeAlpha()))) || !(homeRight.equals(new TypeParties(new TypeAlpha()))))
            throw new TypeCheckException(globalFuncs.ComponentName+" : \nPartialBijection Type de E1 et E2 "+
					 "(E1-->E2) P(T1) et P(T2) : "+ homeLeft +homeRight);

            // Strips P from each side and pairs the element types, e.g. E1 : P(INT) and E2 :
            // P(BOOL) give P(P(INT x BOOL)).
            return ( new TypeParties(new TypeParties(new TypeProduitCartesien(
                ((TypeParties)homeLeft).type(),
				((TypeParties)homeRight).type()))));
    }


    public void toXML(PrintStream p, String spaces) {
		p.println(spaces + "<PartialBijection>");
        Expression0.toXML(p, spaces+"  ");
        Expression1.toXML(p, spaces+"  ");
		p.println(spaces + "</PartialBijection>");
    }

    public int getClassName(){
	return 80;
    }
}
