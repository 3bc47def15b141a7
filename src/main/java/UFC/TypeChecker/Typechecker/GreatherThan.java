package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * Classe définissant un objet Comparaison > : N > N.
 */
class GreatherThan extends CompareExpression {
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
    public GreatherThan(Noeud n) throws TypeCheckException {
        // Child 0 is the left operand and child 1 the right one. Errors raised by createExpression
        // surface here, at construction.
        this.Expression0 = globalFuncs.createExpression(n.getChild(0));
        this.Expression1 = globalFuncs.createExpression(n.getChild(1));
    }

    /**
     * Verification des types de l'expression.
     * @exception TypeCheckException les erreurs de typage.
     */
    public void typeCheck() throws TypeCheckException {
        // Both operands are type-checked before either getType is called, so nested errors are
        // reported before the integer test.
        Expression0.typeCheck();
        Expression1.typeCheck();

        // Both sides must equal TypeEntier. The left side is tested first, so when both are wrong
        // only parameter 1 is reported.
        Type type = new TypeEntier();
        // la partie gauche doit etre de type : entier
        if (! (Expression0.getType().equals(type))) {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                         "GratherThan : parametre 1 entier requis : " +
                                         Expression0.getType());
        }
        // la partie droite doit etre de type : entier
        if (! (Expression1.getType().equals(type))) {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                "GreatherThan : parametre 2 entier requis : " +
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
        out.println(s + "<GreatherThan>");
        // The left operand is written before the right one, both two spaces deeper than the tag.
        Expression0.toXML(out, s + "  ");
        Expression1.toXML(out, s + "  ");
        out.println(s + "</GreatherThan>");
    }
    //********************************************
	//                Methode d'obtention du type de l'objet UML2B
	//********************************************
	public int getClassName(){
		return 114;
	}
}
