package UFC.TypeChecker.Typechecker;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Directed graph of components by name; the first component added is the head, and cycle search
 * starts from its dependencies.
 */
public class Dependencies {

    LinkedList LComponents;//de type Sommet, representant la liste de components
    Sommet tete;// tete de la liste

    public Dependencies(){
        LComponents = new LinkedList();
        tete = null;
    }

    /**
     * Clears every mark once, then walks from each dependency of the head; each walk leaves the
     * marks cleared behind it.
     */
    public boolean searchCycle(){
        boolean cycle = false;
        Iterator itl = LComponents.iterator();

        //initialisation parcouru de chaque sommet
        while(itl.hasNext()){
            ((Sommet)itl.next()).setParcouru(false);
        }
        // realisation parcours
        itl = tete.getReference().iterator();
        while(itl.hasNext()){
            Sommet si = (Sommet)itl.next();
            // Short-circuit: once a cycle is reported, the remaining dependencies are not walked.
            cycle = cycle || parcour(si);
        }
       return cycle;
    }

    /**
     * Reaching a vertex marked on the current path counts as a cycle; the mark is cleared on
     * returning, so a vertex reached again by another path is no cycle.
     */
    public boolean parcour(Sommet s){

        //si le sommet a deja ete parcouru, alors boucle
        //il n'y a plus rien a faire
        if(s.isParcouru())
             return true;
        //sinon on doit le parcourir
        else{
            s.setParcouru(true);
            Iterator it = s.getReference().iterator();
            boolean b = false;
            while(it.hasNext()){
                b = b || this.parcour((Sommet)it.next());
            }
            s.setParcouru(false);
            return b;
        }
    }

    /**
     * A name already present is ignored, so the head never changes once set.
     */
    public void addComponent(String nom){
        Sommet nouveau = new Sommet(nom);
        Iterator it = LComponents.iterator();

        while(it.hasNext()){
            Sommet s = (Sommet)it.next();
            if(s.getName().equals(nom)){
                return;
            }
        }
        if(tete==null)
            tete=nouveau;
        LComponents.add(nouveau);
    }

    /**
     * renvoi un bool selon si on a reussi a ajouter a nos deps
     * ou non.  on renvoi true egalement si la deps existe deja
     */
    public boolean addDependance(String nomc, String nomd){
        
        // An existing edge is never added a second time.
        if(exist(nomc, nomd))
            return true;

        Iterator it = LComponents.iterator();
        Sommet c, d;
        c = d = null;
        while(it.hasNext()){
            Sommet succ = (Sommet)it.next();
            if(succ.getName().equals(nomc))
                c = succ;
            if(succ.getName().equals(nomd))
                d = succ;
        }
        // Both names must have been added with addComponent, otherwise nothing changes; the edge
        // runs from nomc to nomd.
        if(c!=null && d!=null){
            c.setReference(d);
            return true;
        }
        else return false;
    }

    /**
     * Testes on d existe dans la liste des dependances de c
     */
    private boolean exist(String c, String d){
        Iterator it = LComponents.iterator();
        while(it.hasNext()){
            Sommet succ = (Sommet)it.next();
            if(succ.getName().equals(c)){
                Iterator itc = succ.getReference().iterator();
                while(itc.hasNext()){
                    Sommet succ2 = (Sommet)itc.next();
                    if(succ2.getName().equals(d))
                        return true;
                }
            }
        }
        return false;
    }

    public class Sommet{

        private LinkedList reference;
        private String name;
        private boolean parcouru;

        public Sommet(String nom){
            name = new String(nom);
            reference = new LinkedList();
        }

        public void setReference(Sommet s){
            reference.add(s);
        }

    	public LinkedList getReference(){
    		return reference;
    	}

        public void setParcouru(boolean b){
            parcouru = b;
        }

        public boolean isParcouru(){
            return parcouru;
        }

    	public String getName(){
    		return name;
    	}
    }
}
