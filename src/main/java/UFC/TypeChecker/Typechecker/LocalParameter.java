/*
 * Pairs a parameter name with an EntityType. The node and string constructors leave its
 * description null, and the copy constructor duplicates the name and the type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class LocalParameter
/*******************************************************************************
/*******************************************************************************
** class LocalParameter
** contient : EntityName0, EntityType1
*******************************************************************************
*******************************************************************************/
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

  /**
   * The type is copied with the etat flag fixed to true.
   */
  public LocalParameter(LocalParameter autreLocalParameter)
  {
    EntityName0 = new EntityName(autreLocalParameter.EntityName0);
    EntityType1 = new EntityType(autreLocalParameter.EntityType1, true);
  }

	public LocalParameter(Noeud localParameterNoeud)
	throws TypeCheckException
	{
    EntityName0 = new EntityName(localParameterNoeud);
    // The cast to Description selects the EntityType constructor that takes a description, here
    // passed as null.
    EntityType1 = new EntityType((Description) null);
	}

  LocalParameter(String nom)
  {
    // Same as the node constructor, but the name comes from a plain string.
    EntityName0 = new EntityName(nom);
    EntityType1 = new EntityType((Description) null);
  }

  public void typeCheck()
	throws TypeCheckException
  {
  }
	public void  toXML( PrintStream Xmlfile, String espace){
		Xmlfile.println(espace+"<LocalParameter>");
		EntityName0.toXML(Xmlfile,espace+"  ");
 		EntityType1.toXML(Xmlfile,espace+"  ");
		Xmlfile.println(espace+"</LocalParameter>");
  }
	public int getClassName()
	{
		return(194);
	}
}
