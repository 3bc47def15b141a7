/*
 * Builds a B machine component from its parse node and runs its type check. The constructor sets
 * the shared globalFuncs state (component kind and bContext), then reads child 0 as the header and
 * registers the machine name in globalFuncs.GME. Every later child is matched by node name to one
 * clause field, and a clause that is absent stays null. typeCheck sets the same shared state
 * again, then checks the context, header and constraints, verifies that each machine parameter has
 * a type, and checks the other clauses in a fixed order. toXML writes the same clauses, skipping
 * the null ones.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;

class Machine extends BComponent {
    public Machine(Noeud noeud) throws TypeCheckException {
        // The kind and context are written to globalFuncs before any header or clause object is
        // constructed, so they are already in place while those objects are built.
        globalFuncs.composantType = globalFuncs.COMPOSANT_MACHINE;
        BContext0 = new BContext(noeud);
        globalFuncs.bContext = BContext0;
        // Child 0 is always taken as the header, and its identifier becomes the machine name
        // registered in GME, before any clause is read.
        Header1 = new Header(noeud.getChild(0));
        // add.le.composant.dans la GME
        globalFuncs.GME.addMachine(Header1.getBIdentifier0().getIdent());


        int NumChildren = noeud.getNumChildren();
        // Starts at 1 because child 0 is the header. Each child is tested against every clause
        // name, and a name that matches none is ignored. If a clause name appears twice, the later
        // node replaces the earlier field. For example, children [Header, Sets, Operations] fill
        // only Sets6 and Operations15.
        for (int i = 1; i < NumChildren; i++) {
            String s = noeud.getChild(i).getNodeName();
            if (s.equals("Constraints")) {
                Constraints2 = new Constraints(noeud.getChild(i));
            }
            if (s.equals("Includes")) {
                Includes3 = new Includes(noeud.getChild(i));
            }
            if (s.equals("Uses")) {
                Uses4 = new Uses(noeud.getChild(i));
            }
            if (s.equals("Sees")) {
                Sees5 = new Sees(noeud.getChild(i));
            }
            if (s.equals("Sets")) {
                Sets6 = new Sets(noeud.getChild(i));
            }
            if (s.equals("ConcreteConstants")) {
                ConcreteConstants7 = new ConcreteConstants(noeud.getChild(i));
            }
            if (s.equals("AbstractConstants")) {
                AbstractConstants8 = new AbstractConstants(noeud.getChild(i));
            }
            if (s.equals("Properties")) {
                Properties9 = new Properties(noeud.getChild(i));
            }
            if (s.equals("ConcreteVariables")) {
                ConcreteVariables10 = new ConcreteVariables(noeud.getChild(i));
            }
            if (s.equals("AbstractVariables")) {
                AbstractVariables11 = new AbstractVariables(noeud.getChild(i));
            }
            if (s.equals("Invariant")) {
                Invariant12 = new Invariant(noeud.getChild(i));
            }
            if (s.equals("Assertions")) {
                Assertions13 = new Assertions(noeud.getChild(i));
            }
            if (s.equals("Initialisation")) {
                // Unlike the other clauses, Initialisation is built from the node's first child
                // rather than from the clause node itself.
                Initialization14 = new Initialization(noeud.getChild(i).getChild(0));
            }
            if (s.equals("Operations")) {
                Operations15 = new Operations(noeud.getChild(i));
            }
        }
    }


    /**
     * Output order is context, header, then the clauses in declaration order, each nested two
     * spaces deeper than the Machine tag.
     */
    public void toXML(PrintStream s, String space) {
        s.println(space + "<Machine>");

        BContext0.toXML(s, space + "  ");
        Header1.toXML(s, space + "  ");
        if (Constraints2 != null) {
            Constraints2.toXML(s, space + "  ");
        }
        if (Includes3 != null) {
            Includes3.toXML(s, space + "  ");
        }
        if (Uses4 != null) {
            Uses4.toXML(s, space + "  ");
        }
        if (Sees5 != null) {
            Sees5.toXML(s, space + "  ");
        }
        if (Sets6 != null) {
            Sets6.toXML(s, space + "  ");
        }
        if (ConcreteConstants7 != null) {
            ConcreteConstants7.toXML(s, space + "  ");
        }
        if (AbstractConstants8 != null) {
            AbstractConstants8.toXML(s, space + "  ");
        }
        if (Properties9 != null) {
            Properties9.toXML(s, space + "  ");
        }
        if (ConcreteVariables10 != null) {
            ConcreteVariables10.toXML(s, space + "  ");
        }
        if (AbstractVariables11 != null) {
            AbstractVariables11.toXML(s, space + "  ");
        }
        if (Invariant12 != null) {
            Invariant12.toXML(s, space + "  ");
        }
        if (Assertions13 != null) {
            Assertions13.toXML(s, space + "  ");
        }
        if (Initialization14 != null) {
            Initialization14.toXML(s, space + "  ");
        }
        if (Operations15 != null) {
            Operations15.toXML(s, space + "  ");
        }

        s.println(space + "</Machine>");
    }

    public int getClassName() {
        return 1008;
    }

    public void typeCheck() throws TypeCheckException {

        // The shared kind and context are reset here rather than trusted from construction, so the
        // check runs against this machine's state whatever globalFuncs held just before the call.
        globalFuncs.composantType = globalFuncs.COMPOSANT_MACHINE;
        globalFuncs.bContext = BContext0;
        // Context, header and constraints are checked before the parameter test below, and every
        // other clause is checked after it.
        BContext0.typeCheck();
        Header1.typeCheck();

        if (Constraints2 != null) {
            Constraints2.typeCheck();
        }
        // verifie que les types des parametres de la machine sont definis.
        if (BContext0.LocalParameters4 != null) {

            // Each machine parameter listed in the context's LocalParameters is looked up by
            // identifier through globalFuncs.getType. A null result stops the whole check with an
            // exception naming the component and the parameter. For example, a parameter n that
            // has no type raises the exception before Includes or any later clause is checked.
            for (Iterator it = BContext0.LocalParameters4.LocalParameter0.iterator(); it.hasNext(); ) {

                String NomIdent = ((LocalParameter) it.next()).EntityName0.ident;
                // recup son type
                Type MonType = globalFuncs.getType(NomIdent);
                // s il n'est pas defini
                if (MonType == null) {
                    throw new TypeCheckException(globalFuncs.ComponentName +
                                                 " : LocalParameter non typ√© : " + NomIdent);
                }
            }
        }

        // The remaining clauses are checked in the same order used by the constructor fields and
        // toXML, and any absent clause is skipped.
        if (Includes3 != null) {
            Includes3.typeCheck();
        }
        if (Uses4 != null) {
            Uses4.typeCheck();
        }
        if (Sees5 != null) {
            Sees5.typeCheck();
        }
        if (Sets6 != null) {
            Sets6.typeCheck();
        }
        if (ConcreteConstants7 != null) {
            ConcreteConstants7.typeCheck();
        }
        if (AbstractConstants8 != null) {
            AbstractConstants8.typeCheck();
        }
        if (Properties9 != null) {
            Properties9.typeCheck();
        }
        if (ConcreteVariables10 != null) {
            ConcreteVariables10.typeCheck();
        }
        if (AbstractVariables11 != null) {
            AbstractVariables11.typeCheck();
        }
        if (Invariant12 != null) {
            Invariant12.typeCheck();
        }
        if (Assertions13 != null) {
            Assertions13.typeCheck();
        }
        if (Initialization14 != null) {
            Initialization14.typeCheck();
        }
        if (Operations15 != null) {
            Operations15.typeCheck();
        }
    }


    /**
     * <b>des :</b> La clause Contraint
     */
    public Constraints Constraints2;

    /**
     * <b>des :</b> La clause Includes
     */
    public Includes Includes3;

    /**
     * <b>des :</b> La clause Uses
     */
    public Uses Uses4;

    /**
     * <b>des :</b> La clause Sees
     */
    public Sees Sees5;

    /**
     * <b>des :</b> La clause Sets
     */
    public Sets Sets6;

    /**
     * <b>des :</b> La clause ConcreteConstants
     */
    public ConcreteConstants ConcreteConstants7;

    /**
     * <b>des :</b> La clause AbstractConstants
     */
    public AbstractConstants AbstractConstants8;

    /**
     * <b>des :</b> La clause Properties
     */
    public Properties Properties9;

    /**
     * <b>des :</b> La clause ConcreteVariables
     */
    public ConcreteVariables ConcreteVariables10;

    /**
     * <b>des :</b> La clause AbstractVariables
     */
    public AbstractVariables AbstractVariables11;

    /**
     * <b>des :</b> La clause Invariant
     */
    public Invariant Invariant12;

    /**
     * <b>des :</b> La clause Assertions
     */
    public Assertions Assertions13;

    /**
     * <b>des :</b> La clause Initialisation
     */
    public Initialization Initialization14;

    /**
     * <b>des :</b> La clause Operations
     */
    public Operations Operations15;
}
