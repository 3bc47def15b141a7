/*
 * Power-set type P(T) that wraps one element type. toString, toXml and equals recurse into the
 * element. The set counts as user-defined exactly when its element is an identifier type.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

class TypeParties implements Type
{
  Type type_;

  TypeParties(Type T_1)
  {
    type_ = T_1;
    return;
  }	    //TypeParties()
/*****************************/

  public String toString()
  {
    return("P (" + type_.toString() + ")");
  }	//toString()
   
  public  void toXml(PrintStream PS_1, String S_xml)
  {     
    PS_1.println(S_xml + "<TypePowerSet>");
      type_.toXml(PS_1, S_xml + "  ");
    PS_1.println(S_xml + "</TypePowerSet>");
  }   //toXml()

	public Type type()
  {
    return type_;
  }		   //type()
/*****************************/

	public boolean equals(Type T_1)
  {
    if (T_1.getType()==Type.ALPHA) return true;
    // Two power sets match when their elements match under the element's own equals. Example: P(Z)
    // matches the power set of an ALPHA type, because TypeEntier accepts ALPHA.
    if (T_1.getType()==getType())
      return type_.equals(((TypeParties)T_1).type_);
    return false;
  }
	 //equals()
/*****************************/

    public boolean isUserDefinedType()
    {
      // Only a direct identifier element counts. P(P(T)) and P(T x U) return false even when T is
      // an identifier.
      if (type_.getType()==Type.IDENTIFIER) return true;
      return false;
    }	//isUserDefinedType()
/*****************************/

    public int getType()
    {
      return Type.PARTIES;
    }	   //getType()
/*****************************/
}
//TypeParties
