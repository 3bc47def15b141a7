package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * Classe définissant un objet Injective Seq : Iseq(E).
 */
class ISeq extends SequenceFunction {
    public Expression Expression0;
    /**
     * Accesseur.
     * @return l'expression.
     */
    public Expression getExpression0() {
        return Expression0;
    }

    /**
     * Construction de l'objet copie du Seq.
     * @param n le noeud contenant l'objet.
     * @exception TypeCheckException les erreurs de typage.
     */
    public ISeq(Noeud n) throws TypeCheckException {
        this.Expression0 = globalFuncs.createExpression(n.getChild(0));
    }

    /**
     * Verification des types de l'expression.
     * @exception TypeCheckException les erreurs de typage.
     */
    public void typeCheck() throws TypeCheckException {
        // E must be a set, with its type equal to TypeParties(TypeAlpha).
        Expression0.typeCheck();
        Type exp = Expression0.getType();
        if (! (exp.equals(new TypeParties(new TypeAlpha()))))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                         "ISeq Type de E (ISeq(E)) : " +
                                         exp);
    }

    /**
     * A sequence is a set of index/value pairs. So iseq(E), with E of type TypeParties(X), gives
     * TypeParties(TypeParties(TypeProduitCartesien(TypeEntier, X))).
     */
    Type getType() throws TypeCheckException {
        Type type = Expression0.getType();
        // The set check is repeated here, so getType also rejects a non-set argument on its own.
        if (! (type.equals(new TypeParties(new TypeAlpha()))))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                         "Seq Type de E (Seq(E)) : " +
                                         type);
        if (type.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(),
            new TypeAlpha()))))
            return new TypeParties(new TypeParties(new TypeProduitCartesien(new
                TypeEntier(), ( (TypeParties) type).type())));
        return new TypeParties(new TypeParties(new TypeProduitCartesien(new
            TypeEntier(), ( (TypeParties) type).type())));
    }

    //********************************************
	//						Methode de generation de la representation XML
	//********************************************

    /**
     * @param out le flux sortant.
     * @param s un espacement.
     */
    public void toXML(PrintStream out, String s) {
        // The tag is written Iseq, which differs in case from the class name.
        out.println(s + "<Iseq>");
        Expression0.toXML(out, s + "  ");
        out.println(s + "</Iseq>");
    }
    //********************************************
	//			Methode d'obtention du type de l'objet UML2B
	//********************************************
	public int getClassName(){
		return 20;
	}
}
