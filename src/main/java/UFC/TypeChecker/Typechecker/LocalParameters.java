package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

/**
 * Holds the local parameters of a binder such as a quantified expression or substitution, both as
 * an ordered list and as a name-to-Description map that is pushed onto the global scope stack.
 */
class LocalParameters {
    /**
     * <b>des : </b> Liste des param à pour le type d'un Quantified Expression, d'une Quantified Substitution...
     */
    public LinkedList LocalParameter0 = new LinkedList();

    public LinkedList getLocalParameter0() {
        return LocalParameter0;
    }

    /**
     * <p/>
     * table des description pour un ensemble de variable locals !!!
     */
    Map localParameters = new HashMap();

    /**
     * Copy constructor: each entry of p is duplicated and its description is registered under its
     * identifier. A null p still pushes an empty scope.
     */
    public LocalParameters(LocalParameters p) throws TypeCheckException {
        if (p != null) {

            for (Iterator it = p.LocalParameter0.iterator(); it.hasNext(); ) {

                LocalParameter q = new LocalParameter((LocalParameter) it.next());
                localParameters.put(q.getEntityName0().getIdent(), q.getEntityType1().getDescription());
                LocalParameter0.add(q);
            }
        }
        globalFuncs.pushMap(localParameters);
    }

    /**
     * The map is pushed before it is filled; later puts land in the same map object. Only a
     * "ListIdent" node adds parameters; any other node leaves an empty scope pushed.
     */
    public LocalParameters(Noeud noeud) throws TypeCheckException {
        globalFuncs.pushMap(localParameters);
        // le noeud = "ListIdent"
        if (noeud.getNodeName().equals("ListIdent")) {
            int NumChildren = noeud.getNumChildren();
            for (int i = 0; i < NumChildren; i++) {
                LocalParameter LP = new LocalParameter(noeud.getChild(i));
                LocalParameter0.add(LP);
                String id = LP.getEntityName0().getIdent();
                Description tmp;
                // un identifiant tout en majuscules est un ensemble
                if (id.compareTo(id.toUpperCase()) == 0) {
                    TypeIdentifier ti = new TypeIdentifier(LP.getEntityName0().getIdent());
                    TypeParties tp = new TypeParties(ti);
                    tmp = new Description(LP.getEntityName0().getIdent(), Description.MACHINE_ENSEMBLE, tp, Description.VISIBLE);
                }
                else {
                    tmp = new Description(LP.getEntityName0().getIdent(), Description.MACHINE_SCALAIRE, Description.VISIBLE);
                }
                LP.getEntityType1().setDescription(tmp);
                localParameters.put(LP.getEntityName0().getIdent(), tmp);
            }
        }
    }

    /**
     * <p/>
     * Donne LP qui a été definit dasn ce bcontext ou ce composant
     * sinon = null ( doit chercher dans le U ou S)
     */
    LocalParameter getLocalParameter(String nomIdent) {
        // Returns the first parameter with this identifier, or null when the name is not declared
        // here.
        for (Iterator it = LocalParameter0.iterator(); it.hasNext(); ) {
            LocalParameter LP = (LocalParameter) it.next();
            if (LP.getEntityName0().getIdent().equals(nomIdent))
                return LP;
        }
        return null;
    }

    /**
     * Replaces type av by ap inside the type of every listed parameter that is also in the map.
     * The Description is updated in place and stored again under the same key.
     */
    public void recouvrement(Type av, Type ap) {
        for (Iterator it = LocalParameter0.iterator(); it.hasNext(); ) {
            LocalParameter LP = (LocalParameter) it.next();
            if (localParameters.get(LP.getEntityName0().getIdent()) != null) {
                Description d = (Description) localParameters.get(LP.getEntityName0().getIdent());
                Type newType = reType(av, ap, d.getType());
                // mis à jour
                // pour chaque entité de ce bcontext qui fait ref à SES "LP"
                // avec l'ancien type on lui donne un nouveau TYPE
                localParameters.remove(LP.getEntityName0().getIdent());
                d.setType(newType);
                localParameters.put(LP.getEntityName0().getIdent(), d);
            }
        }
    }

    /**
     * Codes Type.PARTIES and Type.PRODUITCARTESIEN are rebuilt recursively, as TypeParties and
     * TypeProduitCartesien. Code Type.IDENTIFIER is swapped when equal to av. Any other code is
     * returned as is. E.g. av=A, ap=B:
     * TypeParties(TypeProduitCartesien(A, C)) becomes TypeParties(TypeProduitCartesien(B, C)).
     */
    public Type reType(Type av, Type ap, Type tType) {
        if (tType.getType() == Type.PARTIES) {
            return new TypeParties(reType(av, ap, ((TypeParties) tType).type()));
        }
        if (tType.getType() == Type.PRODUITCARTESIEN) {
            return new TypeProduitCartesien(reType(av, ap, ((TypeProduitCartesien) tType).type1()),
                                            reType(av, ap, ((TypeProduitCartesien) tType).type2()));
        }
        if (tType.getType() == Type.IDENTIFIER) {
            if (tType.equals(av))
                return ap;
            return tType;
        }
        return tType;
    }


    public void typeCheck() throws TypeCheckException {
    }

    public void toXML(PrintStream s, String space) {
        s.println(space + "<LocalParameters>");

        for (ListIterator it = LocalParameter0.listIterator(0); it.hasNext(); ) {
            LocalParameter p = (LocalParameter) it.next();
            p.toXML(s, space + "  ");
        }

        s.println(space + "</LocalParameters>");
    }

    public int getClassName() {
        return 195;
    }
}
