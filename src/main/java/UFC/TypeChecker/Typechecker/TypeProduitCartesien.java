/*
 * Cartesian product type (A x B) that holds a left and a right component type. toString, toXml and
 * equals each handle the two components in order, left first. type1 and type2 expose them for code
 * such as reType, which rebuilds products.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

class TypeProduitCartesien implements Type
{
  Type type1_;
  Type type2_;

  TypeProduitCartesien(Type T_1, Type T_2)
  {
    type1_ = T_1;
    type2_ = T_2;
    return;
  }	//TypeProduitCartesien()
/*****************************/

  public String toString()
  {
    // Example: components Z and STRING print as "(Z x STRING)", and nested products keep their own
    // parentheses.
    return("(" + type1_.toString() + " x " + 
                      type2_.toString() + ")");
  }	//toString()

  public  void toXml(PrintStream PS_1, String S_xml)
  {       
    PS_1.println(S_xml + "<TypeCartesianProduct>");
      type1_.toXml(PS_1, S_xml + "  ");
      type2_.toXml(PS_1, S_xml + "  ");
    PS_1.println(S_xml + "</TypeCartesianProduct>");
  }	  //toXml()

  public Type type1()
  {
    return type1_;
  }		   //type1()
/*****************************/

  public Type type2()
  {
    return type2_;
  }		   //type2()
/*****************************/

  public boolean equals(Type T_1)
  {
    if (T_1.getType()==Type.ALPHA) return true;
    // Components are compared in position, so (Z x STRING) does not equal (STRING x Z). An ALPHA
    // on either side of a component still matches it.
    if (T_1.getType()==getType())
      return  (type1_.equals(((TypeProduitCartesien)T_1).type1_) &&
             type2_.equals(((TypeProduitCartesien)T_1).type2_));
    return false;
} //equals()
/*****************************/

    public boolean isUserDefinedType()
    {
      // Unlike a power set, a product is never reported as user-defined, even when a component is
      // an identifier.
      return false;
    }	//isUserDefinedType()
/*****************************/

  public int getType()
  {
    return Type.PRODUITCARTESIEN;
  }     //getType()
/*****************************/
}
//TypeProduitCartesien
