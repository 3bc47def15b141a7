/*
 * Turns an operation header parse node into its results, name and formal parameters, and registers
 * the operation's parameter and result names with globalFuncs.GME as soon as it is built.
 * typeCheck first checks results and then parameters against the operation name. For components
 * that are not machines, it then finds the abstract operation of the same name in
 * globalFuncs.bContext and gives each local result and parameter name, by position, the type
 * declared in that abstract operation through globalFuncs.setType. toXML writes the parts in the
 * order results, name, parameters.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Classe définissant un objet HeaderOperation d'une operation
 */

class HeaderOperation {
    /**
     * Stays null when the node has no "Results" child, and FormalParameters2 stays null when it
     * has no "Parameters" child; every later method tests for these nulls.
     */
    public Results Results0;
    /**
     * Never set to null on purpose: the constructor, typeCheck and toXML all dereference it, so
     * the node must have a "Name" child.
     */
    public OperationName OperationName1;
    public FormalParameters FormalParameters2;
    /**
     * Accesseur.
     * @return les résultats de l'opération.
     */
    public Results getResults0() {
        return Results0;
    }
    /**
     * Accesseur.
     * @return le nom de l'opération.
     */
    public OperationName getOperationName1() {
        return OperationName1;
    }
    /**
     * Accesseur.
     * @return les paramètres formels de l'opération.
     */
    public FormalParameters getFormalParameters2() {
        return FormalParameters2;
    }

    /**
     * Construction de l'objet copie d'entête d'une operation.
     * @param n le noeud contenant l'objet.
     * @exception TypeCheckException les erreurs de typage.
     */
    public HeaderOperation(Noeud n) throws TypeCheckException {
        int i;
        String childName;
        int j = n.getNumChildren();
        // These explicit nulls are what the four registration branches below and the checks in
        // typeCheck rely on.
        Results0 = null;
        FormalParameters2 = null;

        // Children are matched by node name, so their order does not matter; unknown names are
        // ignored, and a repeated name replaces the earlier object.
        for (i = 0; i < j; i++) {
            childName = n.getChild(i).getNodeName();
            if (childName.equals("Results")) {
                this.Results0 = new Results(n.getChild(i));
            }
            if (childName.equals("Name")) {
                this.OperationName1 = new OperationName(n.getChild(i));
            }
            if (childName.equals("Parameters")) {
                this.FormalParameters2 = new FormalParameters(n.getChild(i));
            }
        }

        // addFunction always receives two lists, with an empty LinkedList standing in for a
        // missing part; for example, an operation with parameters and no results registers
        // (parameter names, empty list, operation name).
        if ( (FormalParameters2 != null) && (Results0 != null))

            globalFuncs.GME.addFunction(FormalParameters2.getNames(),
                                        Results0.getNames(),
                                        OperationName1.getBIdentifier0().getIdent());
        else if ( (FormalParameters2 == null) && (Results0 == null)) {
            globalFuncs.GME.addFunction(new LinkedList(), new LinkedList(),
                                        OperationName1.getBIdentifier0().getIdent());
        }
        else if(Results0 == null)
            globalFuncs.GME.addFunction(FormalParameters2.getNames(),new LinkedList(),OperationName1.getBIdentifier0().getIdent());
        else globalFuncs.GME.addFunction(new LinkedList(),Results0.getNames(),OperationName1.getBIdentifier0().getIdent());
    }

    /**
     * Verification des types de l'opération.
     * @exception TypeCheckException les erreurs de typage.
     */
    public void typeCheck() throws TypeCheckException {
        //ajoute les propr externes de la signature de l'operation
        String nomop = OperationName1.getBIdentifier0().getIdent();
        // Prints one progress line on standard output for each checked operation.
        System.out.println("\ttypechecking operation : "+nomop);
        if(Results0!=null)
            Results0.typeCheck(nomop);
        if(FormalParameters2!=null)
            FormalParameters2.typeCheck(nomop);

        // A machine has no abstract operation to match, so only the local checks above apply.
        if (globalFuncs.composantType != globalFuncs.COMPOSANT_MACHINE) {
            AbstractOperation typeop = null;

            LinkedList l_mac = globalFuncs.bContext.
                getAbstractOperations3().getAbstractOperation0();

            //Abs
            Iterator it = l_mac.iterator();

            while (it.hasNext()) {
                typeop = (AbstractOperation) it.next();

                // compareTo equal to 0 means exact string equality; the first abstract operation
                // with this name is handled, and the method returns after it.
                if (typeop.getEntityName0().getIdent().compareTo(nomop) == 0) {
                    //*********************
                    //-----.Traitement des RESULTATS
                    //*********************
                    //.....Cas 1
                    if ( (typeop.getTypeResults1() != null) && (Results0 != null)) {

                        // The counts must match before pairing, because the two iterators advance
                        // together and it_res.next() would otherwise run past the end of the
                        // shorter list.
                        if (Results0.getNames().size() !=
                            typeop.getTypeResults1().getTypeResult0().size()) {
                            throw new TypeCheckException(globalFuncs.
                                ComponentName + " : \n" +
                                "HeaderOperation : Nombre de resultats different de l'operation abstraite");
                        }

                        //Abs
                        Iterator it_res = typeop.getTypeResults1().
                            getTypeResult0().iterator();
                        Iterator it_ne = Results0.getNames().iterator();

                        while (it_ne.hasNext()) {
                            TypeResult res = (TypeResult) it_res.next();
                            String name = (String) it_ne.next();

                            // Types are copied by position: results a, b take the types of the
                            // first and second abstract results, whatever the abstract names are.
                            globalFuncs.setType(name,
                                                res.getEntityType1().getDescription().
                                                getType());
                        }
                    }
                    //.....Cas 2
                    else if ( (typeop.getTypeResults1() != null) ||
                             (Results0 != null)) {
                        // Reached when exactly one side declares results, for example a local
                        // result list against an abstract operation with none.
                        throw new TypeCheckException(globalFuncs.ComponentName +
                            " : \n" +
                            "Nombre de resultat(s) different de l'operation abstraite");
                    }

                    //*********************
                    //-----.Traitement des PARAMETRES
                    //*********************

                    if ( (typeop.getTypeParameters2() != null) &&
                        (FormalParameters2 != null)) {
                        // Same rule as for results: equal counts keep it_par and it_ne in step.
                        if (FormalParameters2.getNames().size() !=
                            typeop.getTypeParameters2().getTypeParameter0().size()) {
                            throw new TypeCheckException(globalFuncs.
                                ComponentName + " : \n" +
                                "HeaderOperation : Nombre d'arguments different de l'operation abstraite");
                        }

                        //Abs
                        Iterator it_par = typeop.getTypeParameters2().
                            getTypeParameter0().iterator();

                        Iterator it_ne = FormalParameters2.getNames().iterator();

                        while (it_ne.hasNext()) {

                            TypeParameter par = (TypeParameter) it_par.next();
                            String name = (String) it_ne.next();

                            // setType is called without first checking for an existing type, so
                            // the abstract parameter's type replaces any earlier one for that
                            // name.
                            globalFuncs.setType(name,
                                                par.getEntityType1().getDescription().
                                                getType());
                        }
                    } else if ( (typeop.getTypeParameters2() != null) ||
                               (FormalParameters2 != null)) {
                        throw new TypeCheckException(globalFuncs.ComponentName +
                            " : \n" +
                            "Nombre de parametre(s) different de l'operation abstraite");
                    }
                    // Leaving the loop without reaching this return means no abstract operation
                    // had this name, which leads to the exception below.
                    return;
                }
            }
            //si operation n'existe pas a provoque une exception
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                "HeaderOperation : L'operation n'existe pas dans le composant abstrait" +
                                         OperationName1.getBIdentifier0().getIdent());
        }
    }
    //********************************************
	//				Methode de generation de la representation XML
	//********************************************

    /**
     * @param out le flux sortant.
     * @param s un espacement.
     */
    public void toXML(PrintStream out, String s) {
        out.println(s + "<HeaderOperation>");
        // The optional parts are written only when present; the operation name is always written.
        if (Results0 != null)
            Results0.toXML(out, s + "  ");
        OperationName1.toXML(out, s + "  ");
        if (FormalParameters2 != null)
            FormalParameters2.toXML(out, s + "  ");
        out.println(s + "</HeaderOperation>");
    }
    //********************************************
	//                Methode d'obtention du type de l'objet UML2B
	//********************************************
	public int getClassName(){
		return 156;
	}
}
