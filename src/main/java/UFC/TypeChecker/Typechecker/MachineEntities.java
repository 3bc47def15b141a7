package UFC.TypeChecker.Typechecker;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * <p/>
 * Cette class va permettre de stocker les Entités des machines ( variables, fonctions )
 */
class MachineEntities {
    /**
     * <b>des :</b> name de la machine
     */
    String Name;
    /**
     * <b>des :</b> liste des variables ICI on ne connait pas la valeur associée
     */
    LinkedList LVar = new LinkedList();

    /**
     * <b>des :</b> liste des fonction
     */
    LinkedList LFunc = new LinkedList();

    /**
     * Records the variable names and function signatures of one machine for later lookup.
     */
    public MachineEntities(String s) {
        Name = new String(s);
    }

    public String getName() {
        return Name;
    }

    /**
     * Duplicates are not filtered; varExists stops at the first match.
     */
    public void addVar(String s) {
        LVar.add(new String(s));
    }

    public void addFunction(LinkedList l, LinkedList r, String s) {
        Fonction f = new Fonction(l, r, s);
        LFunc.add(f);
    }

    /**
     * A Fonction is built from the same three arguments and compared with equals against each
     * stored one. The search is linear.
     */
    public boolean functionExists(LinkedList l, LinkedList r, String s) {
        Fonction f = new Fonction(l, r, s);

        for (Iterator it = LFunc.iterator(); it.hasNext(); ) {
            Fonction ff = (Fonction) it.next();
            if (f.equals(ff))
                return true;
        }

        return false;
    }

    public boolean varExists(String s) {
        for (Iterator it = LVar.iterator(); it.hasNext(); ) {
            String ss = (String) it.next();
            if (ss.compareTo(s) == 0)
                return true;
        }
        return false;
    }

}
