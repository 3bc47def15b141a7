/*
 * Holds one formal parameter of an operation: a name built from a parser node and an EntityType
 * whose Description TypeParameters attaches after construction. recouvrement rewrites the type
 * held in that description by substituting one identifier type for another. reType does the
 * substitution and walks through power-set and cartesian-product types. typeCheck does nothing,
 * and toXML nests the name and the type inside a TypeParameter element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class TypeParameter
{
  public EntityName EntityName0;
  public EntityType EntityType1;
  
  public EntityName getEntityName0()
  {
    return(EntityName0);
  } 

  public EntityType getEntityType1()
  {
    return(EntityType1);
  } 

  public TypeParameter(Noeud N)
    throws TypeCheckException
  {
    EntityName0 = new EntityName(N);
    // The type starts without a Description. recouvrement reads one through getDescription, so it
    // expects the owner to have set it first, as TypeParameters does.
    EntityType1 = new EntityType((Description)null);
    return;
  }	    //TypeParameter()
/*****************************/

  public TypeParameter(TypeParameter TP, boolean onlyUser)
  {
    EntityName0 = new EntityName(TP.EntityName0);
    // Copy constructor. The name is copied, and onlyUser is passed unchanged to the EntityType
    // copy.
    EntityType1 = new EntityType(TP.EntityType1, onlyUser);
    return;
  }	 //TypeParameter()
/*****************************/

  public void recouvrement(Type t_old, Type t_new)
  {
    // A description whose type is still null is left alone, so reType never receives null.
    if (EntityType1.getDescription().getType()!=null)
      EntityType1.getDescription().setType(reType(t_old, t_new, EntityType1.getDescription().getType()));
    return;
  } //recouvrement(...)
/*****************************/

  public Type reType(Type t_old, Type t_new, Type t1)
  {
    // Composites are always rebuilt as new objects, and other leaves are returned as the same
    // object. Example: with t_old = T and t_new = U, P(T x Z) gives a new P(U x Z) that shares the
    // Z instance.
    if (t1.getType()==Type.PARTIES)
      return new TypeParties(reType(t_old, t_new, ((TypeParties)t1).type()));
    else if (t1.getType()==Type.PRODUITCARTESIEN)
      return new TypeProduitCartesien(reType(t_old, t_new, ((TypeProduitCartesien)t1).type1()) ,
				      reType(t_old, t_new, ((TypeProduitCartesien)t1).type2()));
    else if (t1.getType()==Type.IDENTIFIER)
      {
        // This uses TypeIdentifier.equals, so an identifier matches t_old by name, and a t_old of
        // kind ALPHA matches every identifier.
        if (t1.equals(t_old)) 
	  return t_new;
        else return t1;
      }
    else return t1;
  }	//reType(...)
/*****************************/

  public void typeCheck()
    throws TypeCheckException
  {
    return;
  }	//typeCheck()
/*****************************/

  public void toXML(PrintStream PS_1, String S_xml)
  {
    PS_1.println(S_xml + "<TypeParameter>");
    EntityName0.toXML(PS_1, S_xml + "  ");
    EntityType1.toXML(PS_1, S_xml + "  ");
    PS_1.println(S_xml + "</TypeParameter>");
    
    return;
  }  //toXML()
/*****************************/

  public int getClassName()
  {
    return 180;
  }      //getClassName()
/*****************************/
}
//TypeParameter
