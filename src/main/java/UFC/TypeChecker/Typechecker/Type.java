/*
 * Contract for type values: each returns one of the numeric codes below through getType, and
 * equals(Type) decides whether two types are compatible.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

interface Type
{
    public final static int IDENTIFIER = 0;
    public final static int BOOL = 1;
    public final static int STRING = 2;
    public final static int ENTIER = 3;
    public final static int PARTIES = 4;
    public final static int PRODUITCARTESIEN = 5;
    public final static int ALPHA = 6;
    public final static int ENUMERATEDVALUE = 7;

    public String toString();


    public void toXml(PrintStream ff, String prf);


    /**
     * Takes a Type parameter, so it overloads rather than overrides Object.equals.
     */
    public boolean equals(Type t);


 public boolean isUserDefinedType();

    public int getType();
}
