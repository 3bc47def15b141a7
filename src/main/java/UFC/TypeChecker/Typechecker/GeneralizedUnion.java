package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Classe définissant un objet Union généralisée : Union(E).
 */
class GeneralizedUnion extends SetExpression {
    /**
     * The expressions whose generalized union is taken, kept in source order; each one must be a
     * set of sets.
     */
    public LinkedList Expression0;

    /**
     * Accesseur.
     * @return la liste des expressions.
     */
    public LinkedList getExpression0() {
        return Expression0;
    }

    /**
     * Construction de l'objet copie de l'union généralisée.
     * @param n le noeud contenant l'objet.
     * @exception TypeCheckException les erreurs de typage.
     */
        public GeneralizedUnion(Noeud n) throws TypeCheckException {
            this.Expression0 = globalFuncs.createListExpression(n.getChild(0));

        }

		//-------------------------------------------------
		//				La methode de compilation
		//-------------------------------------------------

    /**
     * Verification des types de l'expression.
     * @exception TypeCheckException les erreurs de typage.
     */
    public void typeCheck() throws TypeCheckException {
        // Each expression is type-checked before its type is read. Every one must equal
        // TypeParties(TypeParties(TypeAlpha)), and the first that does not stops the check with an
        // exception.
        Expression exp = null;
        Iterator exps = Expression0.iterator();
        while (exps.hasNext()) {
            exp = ((Expression) exps.next());
            exp.typeCheck();
            if (! (exp.getType().equals(new TypeParties(new TypeParties(
                new TypeAlpha()))))) {
                throw new TypeCheckException(globalFuncs.ComponentName +
                                             " : \n" +
                                             "GeneralizedUnion");
            }
        }

    }

    /**
     * Requires at least one expression, because the result is read from the last expression
     * visited.
     */
    Type getType() throws TypeCheckException {
        Expression exp = null;
        Iterator exps = Expression0.iterator();
        while (exps.hasNext()) {
            exp = (Expression) exps.next();
            if(!exp.getType().equals(new TypeParties(new TypeParties(new TypeAlpha()))))
                throw new TypeCheckException(
                    globalFuncs.ComponentName +
                    " : \n" + "GeneralizedUnion");
        }
        // The outer set level is removed with type(): an argument of type
        // TypeParties(TypeParties(X)) gives TypeParties(X).
        return ( (TypeParties) exp.getType()).type();
    }
    //********************************************
	//						Methode de generation de la representation XML
	//********************************************

    /**
     * @param out le flux sortant.
     * @param s un espacement.
     */
    public void toXML(PrintStream out, String s) {
        out.println(s + "<GeneralizedUnion>");
        // Each expression is written two spaces deeper than the enclosing tag.
        ListIterator le = Expression0.listIterator(0);
        while (le.hasNext()) {
            ( (Expression) le.next()).toXML(out, s + "  ");
        }
        out.println(s + "</GeneralizedUnion>");
    }
    //********************************************
	//                 Methode d'obtention du type de l'objet UML2B
	//********************************************
	public int getClassName(){
		return 64;
	}
}
