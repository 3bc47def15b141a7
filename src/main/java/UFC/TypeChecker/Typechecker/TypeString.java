/*
 * String type of the checker's type model. It prints as "STRING", writes an empty TypeString XML
 * element, reports kind Type.STRING and is never user-defined.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

class TypeString implements Type
{
  TypeString()
  {
    return;
  }	//TypeString()
/*****************************/

  public String toString()
  {
    return("STRING");
  }	 //toString()
  
  public  void toXml(PrintStream PS_1, String S_xml)
  {    
    PS_1.println(S_xml + "<TypeString> </TypeString>");
  } //toXml

	/**
	 * Matches any type of kind STRING or ALPHA, reading only the argument's kind. An integer type
	 * therefore does not match.
	 */
	public boolean equals(Type T_1)
  {
    if (T_1.getType()==Type.ALPHA) return true;
    return (T_1.getType()==getType());
  }
	//equals()
/*****************************/

    public boolean isUserDefinedType()
    {
	return false;
    }	//isUserDefinedType()
/*****************************/

    public int getType()
    {
      return Type.STRING;
    }	    //getType()
/*****************************/
}
//TypeString
