/*
 * Wildcard type: equals accepts every argument, it counts as user-defined, and getType reports
 * ALPHA, a code that TypeBool.equals also accepts.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;


class TypeAlpha implements Type
{
    public String toString()
    {
	return "alpha";
    }

    public void toXml(PrintStream ff, String prf)
    {
	ff.println(prf + "<alpha>");
	ff.println(prf + "</alpha>");
    }


    public boolean equals(Type t)
    {
        return true ;
    }


   public  boolean isUserDefinedType()
    {
        return true ;
    }

    public int getType()
    {
	return 	Type.ALPHA ;
    }

}
