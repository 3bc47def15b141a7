/*
 * Leaf holding one enumerated value, with the node's text kept as its identifier. Its type is
 * looked up by that identifier through globalFuncs, and its own typeCheck does nothing.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class BEnumeratedValue extends AtomicElement {
		public String ident;
        public BEnumeratedValue (Noeud noeud) {
                ident=noeud.getNodeValue();
        }

        public String getIdent(){
                return ident;
        }

        public void toXML( PrintStream out, String tabPrefix ) {
                out.println(tabPrefix + "<BEnumeratedValue>");
                out.println(tabPrefix + "  " + ident);
                out.println(tabPrefix + "</BEnumeratedValue>");
        }

        public int getClassName() {
                return 1016;
        }

		public void typeCheck() throws TypeCheckException {
		}

		Type getType() {
			return globalFuncs.getType(ident);
		}
}
