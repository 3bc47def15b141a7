/*
 * Pairs an entity name with an EntityType holding its Description. The node constructor gives a
 * default description that LocalEntities may replace, and the copy constructor duplicates both
 * parts.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class LocalEntity
/*******************************************************************************
/*******************************************************************************
** class LocalEntity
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
   * Every new entity starts with a VARIABLE_CONCRETE, MODIFIABLE description with a null type,
   * named after the node; LocalEntities replaces it for sets, elements and constants.
   */
  public LocalEntity(Noeud localEntityNoeud)
	throws TypeCheckException
  {
    EntityName0 = new EntityName(localEntityNoeud);
		Description desc = new Description(getEntityName0().getIdent(), Description.VARIABLE_CONCRETE, null, Description.MODIFIABLE);
    EntityType1 = new EntityType(desc);
  }

  public void typeCheck()
	throws TypeCheckException
  {
  }
  
  /**
   * The name string is copied, and etat is passed unchanged to the EntityType copy constructor.
   */
  public LocalEntity(LocalEntity autreLocalEntity, boolean etat)
  {
    EntityName0 = new EntityName(new String(autreLocalEntity.EntityName0.getIdent()));
    EntityType1 = new EntityType(autreLocalEntity.EntityType1, etat);
  }
	public void toXML(PrintStream Xmlfile, String espace){
		Xmlfile.println(espace+"<LocalEntity>");
		EntityName0.toXML(Xmlfile,espace+"  ");
		EntityType1.toXML(Xmlfile,espace+"  ");
		Xmlfile.println(espace+"</LocalEntity>");
	}
	public int getClassName()
	{
		return(192);
	}
}
