/*
 * Type of an enumerated-set value. One kind covers every such value and stores no set, so any two
 * instances compare equal; any ALPHA argument also matches.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

class TypeEnumeratedValue implements Type
{
  TypeEnumeratedValue()
  {
    return;
  }	//TypeEnumeratedValue()
/*****************************/

  public String toString()
  {
    return("Valeur \u00c8num\u00c8r\u00c8e");
  }	 //toString()
  
  public  void toXml(PrintStream PS_1, String S_xml)
  {    
    PS_1.println(S_xml + "<TypeEnumeratedValue>");
    PS_1.println(S_xml + "</TypeEnumeratedValue>");
  }

    /**
     * Works like the integer type's test: an ALPHA argument is accepted first, then only the kind
     * is compared.
     */
    public boolean equals(Type T_1)
    {
	if (T_1.getType()==Type.ALPHA) return true;
	if (T_1.getType()==getType()) return true;
	return false;
    }	//equals()
/*****************************/

    public boolean isUserDefinedType()
    {
	return false;
    }	//isUserDefinedType()
/*****************************/

    public int getType()
    {
	return Type.ENUMERATEDVALUE;
    }	//getType()
/*****************************/
}
//TypeEnumeratedValue
