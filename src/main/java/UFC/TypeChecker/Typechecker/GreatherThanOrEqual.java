package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * Classe définissant un objet Comparaison >= : N >= N.
 */
class GreatherThanOrEqual extends CompareExpression {
    public Expression Expression0;
    public Expression Expression1;

    /**
     * Accesseur.
     * @return l'expression de gauche.
     */
    public Expression getExpression0() {
        return Expression0;
    }

    /**
     * Accesseur.
     * @return l'expression de droite.
     */
    public Expression getExpression1() {
        return Expression1;
    }

    /**
     * Construction de l'objet copie de Comparaison.
     * @param n le noeud contenant l'objet.
     * @exception TypeCheckException les erreurs de typage.
     */
    public GreatherThanOrEqual(Noeud n) throws TypeCheckException {
        this.Expression0 = globalFuncs.createExpression(n.getChild(0));
        this.Expression1 = globalFuncs.createExpression(n.getChild(1));
    }

    /**
     * Verification des types de l'expression.
     * @exception TypeCheckException les erreurs de typage.
     */
    public void typeCheck() throws TypeCheckException {
        Expression0.typeCheck();
        Expression1.typeCheck();

        Type type = new TypeEntier();
        // la partie gauche doit etre de type : entier
        if (! (Expression0.getType().equals(type))) {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                "GreatherThanOrEqual : parametre 1 entier requis : " +
                                         Expression0.getType());
        }
        // la partie droite doit etre de type : entier
        if (! (Expression1.getType().equals(type))) {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                "GreatherThanOrEqual : parametre 2 entier requis : " +
                                         Expression1.getType());
        }
    }

    //********************************************
    //						Methode de generation de la representation XML
    //********************************************

    /**
     * @param out le flux sortant.
     * @param s un espacement.
     */
    public void toXML(PrintStream out, String s) {
        out.println(s + "<GreatherThanOrEqual>");
        Expression0.toXML(out, s + "  ");
        Expression1.toXML(out, s + "  ");
        out.println(s + "</GreatherThanOrEqual>");
    }
    //********************************************
	       //         Methode d'obtention du type de l'objet UML2B
	       //********************************************
	public int getClassName(){
		return 113;
	}
}
