/*
 * Type named by an identifier. The stored name is its whole identity in equals, toString and
 * toXml, and the type always reports itself as user-defined.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

class TypeIdentifier implements Type
{ 
  String identifier_;

  TypeIdentifier(String S)
  {
    identifier_ = S;
    return;
  }	//TypeIdentifier()
/*****************************/

  public String toString()
  {
    // Returns a new String with the same characters instead of the field itself.
    return(new String(identifier_));
  }	//toString()
  
  public  void toXml(PrintStream PS_1, String S_xml)
  {       
    PS_1.println(S_xml + "<TypeIdentifier>");
    PS_1.println(S_xml + "  " + identifier_);
    PS_1.println(S_xml + "</TypeIdentifier>");
  }   //toXml()

  public boolean equals(Type T_1)
  {
    if (T_1.getType()==Type.ALPHA) return true;
    // A matching kind is taken to mean T_1 is a TypeIdentifier, so the cast follows. Names compare
    // with String.equals, so "S" and "s" are different types.
    if (T_1.getType()==getType())
      return ((identifier_.equals(((TypeIdentifier)T_1).identifier_)));
    return false;
  }	  //equals()

  public boolean isUserDefinedType()
  {
    return true;
  }	//isUserDefinedType()
/*****************************/

  public int getType()
  {
    return Type.IDENTIFIER;
  }	//getType()
/*****************************/

}
//TypeIdentifier
