/*
 * Boolean type, printed as BOOL, and not user-defined.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;


class TypeBool implements Type
{
    public String toString()
    {
	return "BOOL";
    }


    public void toXml(PrintStream ff, String prf)
    {
	ff.println(prf + "<TypeBool> </TypeBool>");
    }


   public boolean equals(Type t)
    {
	// Matches another BOOL or the ALPHA code, so a comparison with TypeAlpha succeeds in either
	// order.
	if (t.getType() == getType() || t.getType() == Type.ALPHA)
            return true ;
	else
	    return false ;
    }


   public  boolean isUserDefinedType()
    {
        return false ;
    }


   public int getType()
    {
	return 	Type.BOOL ;
    }

}
