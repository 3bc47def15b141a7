/*
 * Holds the clauses of one component. The constructor fills local parameters, entities and
 * operations, the refined component and the reference list from a parse node. The abstract and
 * extern fields are not set here; BChecker assigns them after checking the dependencies. toXML
 * writes every non-null part inside a BContext element, in field order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class BContext {
        public static final int CLAUSE_AUCUNE          = 0;
        public static final int CLAUSE_INVARIANT       = 1;
        public static final int CLAUSE_PROPERTIES      = 2;
        public static final int CLAUSE_CONSTRAINTS     = 3;
        public static final int CLAUSE_INCLUDES        = 4;
        public static final int CLAUSE_USES            = 5;
        public static final int CLAUSE_SEES            = 6;
        public static final int CLAUSE_SETS            = 7;
        public static final int CLAUSE_ASSERTIONS      = 8;
        public static final int CLAUSE_INITIALIZATION  = 9;
        public static final int CLAUSE_OPERATIONS      = 10;

		/**
		 * Starts at CLAUSE_AUCUNE and is not changed anywhere in this class.
		 */
		public int clauseCourante = CLAUSE_AUCUNE;
		public AbstractBComponent AbstractBComponent0;
		public AbstractParameters AbstractParameters1;
        public AbstractEntities AbstractEntities2;
        public AbstractOperations AbstractOperations3;
		public LocalParameters LocalParameters4;
		public LocalEntities LocalEntities5;
        public LocalOperations LocalOperations6;
		public ReferencedBComponents ReferencedBComponents7;
        public ExternEntities ExternEntities8;
		public ExternOperations ExternOperations9;

        public AbstractBComponent getAbstractBComponent0(){
            return AbstractBComponent0;
        }

        public AbstractParameters getAbstractParameters1(){
            return AbstractParameters1;
        }

        public AbstractEntities getAbstractEntities2(){
            return AbstractEntities2;
        }


        public AbstractOperations getAbstractOperations3(){
            return AbstractOperations3;
        }

        public LocalParameters getLocalParameters4(){
            return LocalParameters4;
        }

        public LocalEntities getLocalEntities5(){
            return LocalEntities5;
        }

        public LocalOperations getLocalOperations6(){
            return LocalOperations6;
        }

        public ReferencedBComponents getReferencedBComponents7(){
            return ReferencedBComponents7;
        }

        public ExternEntities getExternEntities8(){
            return ExternEntities8;
        }

        public ExternOperations getExternOperations9(){
            return ExternOperations9;
        }

		/**
		 * Child 0 of the node is the header: when it has more than one child, the parameters sit
		 * under its second child. Every later child is a clause, and its node name selects how it
		 * is stored.
		 */
		BContext( Noeud noeud ) throws TypeCheckException {
                if (noeud.getChild(0).getNumChildren() > 1) {
                        LocalParameters4 = new LocalParameters (noeud.getChild(0).getChild(1).getChild(0));
                }
                else {
                        LocalParameters4 = null;
                }
                AbstractBComponent0 = null;
                int nbenfants = noeud.getNumChildren();
                for( int i=1; i<nbenfants; i++ ) {
                        // clause kind as numbered by globalFuncs.StrId
                        switch (globalFuncs.StrId(noeud.getChild(i).getNodeName())) {
						case globalFuncs.Sets:
                   			// LocalEntities is created on the first entity clause, so SETS and the
                   			// variable and constant clauses all add into the same container.
                   			if (LocalEntities5==null) LocalEntities5 = new LocalEntities(null);
				   					LocalEntities5.addSet (noeud.getChild(i));
								break;
						case globalFuncs.Operations:
								// Each Operations clause builds a new LocalOperations and replaces
								// any earlier one.
								LocalOperations6 = new LocalOperations (noeud.getChild(i));
                                break;
						case globalFuncs.AbstractVariables:
					   			if (LocalEntities5==null) LocalEntities5 = new LocalEntities(null);
					   					LocalEntities5.addAbstractVariables (noeud.getChild(i));
								break;
						case globalFuncs.ConcreteVariables:
					   			if (LocalEntities5==null) LocalEntities5 = new LocalEntities(null);
								   	LocalEntities5.addConcreteVariables (noeud.getChild(i));
								break;
						case globalFuncs.ConcreteConstants:
					   			if (LocalEntities5==null) LocalEntities5 = new LocalEntities(null);
								   	LocalEntities5.addConcreteConstants (noeud.getChild(i));
								break;
						case globalFuncs.AbstractConstants:
					   			if (LocalEntities5==null) LocalEntities5 = new LocalEntities(null);
									LocalEntities5.addAbstractConstants (noeud.getChild(i));
								break;
						case globalFuncs.Refine:
								// The refined component is recorded here; BChecker later resolves
								// its name and fills the abstract fields from it.
								AbstractBComponent0 = new AbstractBComponent(noeud.getChild(i));
								break;
						case globalFuncs.Sees:
						case globalFuncs.Uses:
						case globalFuncs.Includes:
						case globalFuncs.Imports:
								// All four reference kinds go into one list; BChecker later reads
								// each entry's TypeReference1 to tell them apart.
								if (ReferencedBComponents7 == null) ReferencedBComponents7 = new ReferencedBComponents(null);
			   					ReferencedBComponents7.add (noeud.getChild(i));
		   						break;
                // Clause kinds not named in the cases above add nothing to the context.
                default: break;
						}
                }
		}
		public void typeCheck() throws TypeCheckException {
		}
		/**
		 * Returns null when the component has no local entities.
		 */
		public String toString() {
			if( LocalEntities5!=null )
			    return LocalEntities5.getLocalEntity0().toString();
			else
			    return null;
		}

        /**
         * Each child element is indented two spaces more than the BContext tags, and null parts
         * are left out.
         */
        public void toXML( PrintStream out, String tabPrefix )
        {
                out.println(tabPrefix + "<BContext>");
                if( AbstractBComponent0!=null )
                        AbstractBComponent0.toXML(out, tabPrefix + "  ");
                if( AbstractParameters1!=null )
                        AbstractParameters1.toXML(out, tabPrefix + "  ");
                if( AbstractEntities2!=null )
                        AbstractEntities2.toXML(out, tabPrefix + "  ");
                if( AbstractOperations3!=null )
                                        AbstractOperations3.toXML(out, tabPrefix + "  ");
                                if( LocalParameters4!=null )
                        LocalParameters4.toXML(out, tabPrefix + "  ");
                if( LocalEntities5!=null )
                        LocalEntities5.toXML(out, tabPrefix + "  ");
                if( LocalOperations6!=null )
                        LocalOperations6.toXML(out, tabPrefix + "  ");
                if( ReferencedBComponents7!=null )
                        ReferencedBComponents7.toXML(out, tabPrefix + "  ");
                if( ExternEntities8!=null )
                        ExternEntities8.toXML(out, tabPrefix + "  ");
                if( ExternOperations9!=null )
                        ExternOperations9.toXML(out, tabPrefix + "  ");
                out.println(tabPrefix + "</BContext>");
        }
}
