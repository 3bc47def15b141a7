package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * Classe définissant un objet Identité : Id(S).
 */
class Identity extends SetFunction {
    public Expression Expression0;
    /**
     * Accesseur.
     * @return l'expression.
     */
    public Expression getExpression0() {
        return Expression0;
    }

    /**
     * Construction de l'objet copie d'Identité.
     * @param n le noeud contenant l'objet.
     * @exception TypeCheckException les erreurs de typage.
     */
    public Identity(Noeud n) throws TypeCheckException {
        this.Expression0 = globalFuncs.createExpression(n.getChild(0));
    }

    /**
     * Verification des types de l'expression.
     * @exception TypeCheckException les erreurs de typage.
     */
    public void typeCheck() throws TypeCheckException {
        // S must be a set, with its type equal to TypeParties(TypeAlpha).
        this.Expression0.typeCheck();
        Type exp = this.Expression0.getType();
        if (! (exp.equals(new TypeParties(new TypeAlpha()))))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                         "Identity");
    }

    /**
     * id(S) pairs every element with itself, so S of type TypeParties(X) gives
     * TypeParties(TypeProduitCartesien(X, X)).
     */
    Type getType() throws TypeCheckException {
        Type type = Expression0.getType();
        // The set check is repeated here, so getType also rejects a non-set argument on its own.
        if (! (type.equals(new TypeParties(new TypeAlpha()))))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                         "Identity");
        type = ( (TypeParties) type).type();
        return new TypeParties(new TypeProduitCartesien(type, type));
    }

    //********************************************
	//						Methode de generation de la representation XML
	//********************************************

    /**
     * @param out le flux sortant.
     * @param s un espacement.
     */
    public void toXML(PrintStream out, String s) {
        out.println(s + "<Identity>");
        // S is written two spaces deeper than the tag.
        Expression0.toXML(out, s + "  ");
        out.println(s + "</Identity>");
    }
    //********************************************
	//					Methode d'obtention du type de l'objet UML2B
	//********************************************
	public int getClassName(){
		return 52;
	}
}
