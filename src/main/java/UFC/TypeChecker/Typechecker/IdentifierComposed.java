package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Classe définissant un objet IdentifierComposed : I1.I2. .In.
 */
class IdentifierComposed extends AtomicElement {
    /**
     * Les identifiants liés
     */
    LinkedList AtomicElement0 = new LinkedList();

    /**
     * Accesseur.
     * @return la liste des identifiants.
     */
    public LinkedList getAtomicElement0() {
        return AtomicElement0;
    }

    /**
     * Construction de l'objet copie d'un IdentifierComposed.
     * @param n le noeud contenant l'objet.
     * @exception TypeCheckException les erreurs de typage.
     */
    public IdentifierComposed(Noeud n) throws TypeCheckException {
        // Each child becomes one part, kept in source order.
        int j = n.getNumChildren();
        for (int i = 0; i < j; i++) {
        	AtomicElement0.add(new BIdentifier(n.getChild(i)));
        }

    }

    /**
     * Verification des types de l'expression.
     * @exception TypeCheckException les erreurs de typage.
     */
    public void typeCheck() throws TypeCheckException {

    }

    /**
     * The parts are joined with dots and the full name is looked up; for example, parts a, b and c
     * give "a.b.c". At least one part is required, since with none the first next() throws
     * NoSuchElementException.
     */
    Type getType() throws TypeCheckException {
        Iterator it = AtomicElement0.iterator();
        String ident;
        ident = new String(( (BIdentifier) it.next()).getIdent());

        while(it.hasNext()){
        	ident = ident.concat(".").concat( (( (BIdentifier) it.next()).getIdent()));
        }
        return globalFuncs.getType(ident);
    }

    //********************************************
	//						Methode de generation de la representation XML
	//********************************************

    /**
     * @param out le flux sortant.
     * @param s un espacement.
     */
    public void toXML(PrintStream out, String s) {

        // The dotted name is written inside a BIdentifier element. The name line itself is printed
        // without the indent s.
        out.println(s + "<BIdentifier>");
        Iterator it = AtomicElement0.iterator();
        String identif = null;
        while(it.hasNext()){
        	BIdentifier b = (BIdentifier)it.next();
        	if(identif == null){
        		identif = new String(b.getIdent());
        		continue;
        	}
        	identif = identif.concat(".").concat(b.getIdent());
        }
        out.println(identif);
        out.println(s + "</BIdentifier>");
    }
    //********************************************
	//			Methode d'obtention du type de l'objet UML2B
	//********************************************
	public int getClassName(){
		return 1010;
	}
}
