/*
 * Holds one result of an operation, built like a formal parameter: a name from a parser node and
 * an EntityType whose Description TypeResults attaches afterwards. recouvrement substitutes one
 * identifier type for another in the described type, and reType recurses through power sets and
 * cartesian products. typeCheck does nothing, and toXML wraps the name and type in a TypeResult
 * element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class TypeResult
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

  public TypeResult(Noeud N)
    throws TypeCheckException
  {
    EntityName0 = new EntityName(N);
    // The type starts without a Description. recouvrement reads one through getDescription, so it
    // expects the owner to have set it first, as TypeResults does.
    EntityType1 = new EntityType((Description)null);
    return;
  }	    //TypeResult()
/*****************************/

  public TypeResult(TypeResult TP, boolean onlyUser)
  {
    EntityName0 = new EntityName(TP.EntityName0);
    // Copy constructor. onlyUser is passed unchanged to the EntityType copy, and the name is
    // copied on its own.
    EntityType1 = new EntityType(TP.EntityType1, onlyUser);
    return;
  }	//TypeResult()
/*****************************/

  public void recouvrement(Type t_old, Type t_new)
  {
    // Descriptions without a type are skipped, so reType never gets null.
    if (EntityType1.getDescription().getType()!=null)
      EntityType1.getDescription().setType(reType(t_old, t_new, EntityType1.getDescription().getType()));
    return;
  }  //recouvrement(...)
/*****************************/

  public Type reType(Type t_old, Type t_new, Type t1)
  {
    // Each power set or product is rebuilt as a new object with its parts rewritten, and every
    // other type is returned as the same object. Example: with t_old = T and t_new = U, (T x
    // STRING) becomes a new (U x STRING).
    if (t1.getType()==Type.PARTIES)
      return new TypeParties(reType(t_old, t_new, ((TypeParties)t1).type()));
    else if (t1.getType()==Type.PRODUITCARTESIEN)
      return new TypeProduitCartesien(reType(t_old, t_new, ((TypeProduitCartesien)t1).type1()) ,
				      reType(t_old, t_new, ((TypeProduitCartesien)t1).type2()));
    else if (t1.getType()==Type.IDENTIFIER)
      {
        // Identifiers are matched by name through TypeIdentifier.equals, and a t_old of kind ALPHA
        // replaces every identifier.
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
    PS_1.println(S_xml + "<TypeResult>");
    EntityName0.toXML(PS_1, S_xml + "  ");
    EntityType1.toXML(PS_1, S_xml + "  ");
    PS_1.println(S_xml + "</TypeResult>");
    
    return;
  }  //toXML()
/*****************************/

  public int getClassName()
  {
    return 182;
  }	//getClassName()
/*****************************/
}
//TypeResult
