/*
 * Integer type of the checker's type model. It prints as "Z", writes an empty TypeInteger XML
 * element, reports Type.ENTIER as its kind and is never user-defined.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

class TypeEntier implements Type
{
  TypeEntier()
  {
    return;
  }	  //TypeEntier()
/*****************************/

  public String toString()
  {
    return("Z");
  }	 //toString()
  
  public  void toXml(PrintStream PS_1, String S_xml)
  {    
    PS_1.println(S_xml + "<TypeInteger> </TypeInteger>");
  }

    /**
     * Only the argument's kind is read, so any type of kind ENTIER or ALPHA matches. This method
     * overloads rather than overrides Object.equals, so Java picks it only when the argument's
     * static type is Type.
     */
    public boolean equals(Type T_1)
    {
	if (T_1.getType()==Type.ALPHA) return true;
	return (T_1.getType()==getType());
    }   //equals()
/*****************************/

    public boolean isUserDefinedType()
    {
	return false;
    }	//isUserDefinedType()
/*****************************/

    public int getType()
    {
	return Type.ENTIER;
    } //getType()
/*****************************/
}
//TypeEntier
