/*
 * Base of a parsed component tree: it holds the header and context that BChecker reads and
 * replaces, and it makes subclasses provide XML output and typeCheck.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

abstract class BComponent {
        public Header Header1;
        public BContext BContext0;

        public Header getHeader1(){
                return Header1;
        }

        public BContext getBContext0(){
                return BContext0;
        }

        abstract void toXML( PrintStream out, String tabPrefix );

    public int getClassName() {
        return 1005;
    }

    public abstract void typeCheck() throws TypeCheckException;
}
