package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Classe définissant un entête de composant B.
 */
class Header {
    public BIdentifier BIdentifier0;
    public LinkedList BIdentifier1;
    /**
     * Accesseur.
     * @return l'identifiant.
     */
    public BIdentifier getBIdentifier0() {
        return BIdentifier0;
    }
    /**
     * Accesseur.
     * @return la liste des paramètres.
     */
    public LinkedList getBIdentifier1() {
        return BIdentifier1;
    }

    /**
     * Construction de l'objet copie d'entête.
     * @param n le noeud contenant l'objet.
     * @exception TypeCheckException les erreurs de typage.
     */
    public Header(Noeud n) throws TypeCheckException {
        // The component name sits one level down, in the first child of the first child.
        BIdentifier0 = new BIdentifier(n.getChild(0).getChild(0));
        BIdentifier1 = new LinkedList();

        // LPM is emptied so that it holds only this header's parameter names, which Init adds in
        // the same order as BIdentifier1.
        globalFuncs.LPM.clear();
        //(BIdentifier | IdentifierComposed)+

        if (n.getNumChildren() == 2) {
            // Parameters are read only when the node has exactly two children; otherwise both
            // lists stay empty.
            Init(n.getChild(1));
        }

    }

    /**
     * @param n le noeud contenant l'objet.
     */
    void Init(Noeud n) {
        n.getNodeValue();
        String nodeName = n.getNodeName();

        // This is a depth-first, left-to-right walk. Identifier and IdentifierComposed nodes
        // become parameters and are not descended into. Any other node only forwards to its
        // non-null children, so parameter order follows the tree.
        if (nodeName.equals("IdentifierComposed") || nodeName.equals("Identifier")) {
            BIdentifier pf = new BIdentifier(n);
            BIdentifier1.add(pf);
            globalFuncs.LPM.add(pf.getIdent());
        } else {
            int j = n.getNumChildren();
            if (j != 0) {
                for (int i = 0; i < j; i++) {
                    Noeud n2 = n.getChild(i);
                    if (n2 != null)
                        this.Init(n2);
                }
            }
        }

    }
    /**
     * Verification des types de l'entête.
     * @exception TypeCheckException les erreurs de typage.
     */
    public void typeCheck() throws TypeCheckException {

        // rien a verifier pour un composant de type 0
        if (globalFuncs.composantType == globalFuncs.COMPOSANT_MACHINE) {
            return;
        }

        // Unless both sides have parameters, both must have none. No parameters on either side
        // passes, while parameters on one side only is an error.
        if ( (BIdentifier1.size() == 0) ||
            (globalFuncs.bContext.getAbstractParameters1() == null)) {
            if ( (BIdentifier1.size() != 0) ||
                (globalFuncs.bContext.getAbstractParameters1() != null))
                throw new TypeCheckException(globalFuncs.ComponentName +
                                             " : \n" +
                                             "Nombre de parametre diff\u00d4\u00f8\u03a9rent de la machine abstraite");
            else
                return;
        }
        LinkedList l_mac = globalFuncs.bContext.getAbstractParameters1().
            getAbstractParameter0();
        // With parameters on both sides, the counts must match exactly.
        if (l_mac.size() != BIdentifier1.size()) {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                "Nombre de parametre diff\u00d4\u00f8\u03a9rent de la machine abstraite");
        }
        //parameters
        Iterator it_par = BIdentifier1.iterator();

        //Abs
        Iterator it = l_mac.iterator();

        while (it_par.hasNext()) {
            BIdentifier par = (BIdentifier) it_par.next();
            AbstractParameter param = (AbstractParameter) it.next();
            if (globalFuncs.getType(par.getIdent()) == null)
                globalFuncs.setType(par.getIdent(), param.getEntityType1().getDescription().getType());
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
        out.println(s + "<Header>");
        BIdentifier0.toXML(out, s + "  ");
        ListIterator le = BIdentifier1.listIterator(0);
        while (le.hasNext()) {
             ( (BIdentifier) le.next()).toXML(out, s + "  ");
        }
        out.println(s + "</Header>");
    }
    //********************************************
	//            Methode d'obtention du type de l'objet UML2B
	//********************************************
	public int getClassName(){
		return 179;
	}

}
