/*
 * Describes one operation by its name, optional result and parameter types, and a map of local
 * variable names to Descriptions. The parse constructor fills the parts from child nodes, and
 * setLocalVariables3 adopts or merges variable maps. recouvrement forwards a type substitution to
 * results and parameters, and toString and toXML render the operation.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;

class LocalOperation
/*******************************************************************************
/*******************************************************************************
** class LocalOperation
** contains : EntityName, TypeResults, TypeParameters, local variables
**
*******************************************************************************
*******************************************************************************/
{
  public EntityName       EntityName0;
  public TypeResults      TypeResults1;
  public TypeParameters   TypeParameters2;
  /**
   * Null until setLocalVariables3 is first called; after that it holds the caller's first map
   * itself, so later merges also change that map.
   */
  public HashMap          LocalVariables3;
  public boolean          used;

	public EntityName getEntityName0()
	{
		return(EntityName0);
	}

	public TypeResults getTypeResults1()
	{
		return(TypeResults1);
	}

	public TypeParameters getTypeParameters2()
	{
		return(TypeParameters2);
	}

	public HashMap getLocalVariables3()
	{
		return(LocalVariables3);
	}

  /**
   * Produces "{\n[", then each result as name:type followed by a comma, then "]\n[" and each
   * parameter the same way, then "]}\n"; a missing list gives empty brackets. Example: one result
   * r of type T and no parameters gives "{\n[r:T,]\n[]}\n".
   */
  public String toString()
  {
		String chaine;
		Iterator it;

    chaine="{\n[";
		if ( TypeResults1 != null )
		{
			it = TypeResults1.TypeResult0.iterator();
			while ( it.hasNext() )
		  {
				TypeResult result = (TypeResult) it.next();
	      chaine = chaine.concat( result.EntityName0.ident +":"+
            result.EntityType1.getDescription().getType()+",");
		  }
	  }
    chaine = chaine.concat("]\n[");
		if ( TypeParameters2 != null )
		{
			it = TypeParameters2.TypeParameter0.iterator();
			while ( it.hasNext() )
			{
				TypeParameter parameter = (TypeParameter)it.next();
			  chaine = chaine.concat( parameter.EntityName0.ident +":"+
            parameter.EntityType1.getDescription().getType()+",");
			}
		}
    chaine = chaine.concat("]}\n");
    return(chaine);
  }

  /**
   * The first map is adopted as is; later maps are merged entry by entry, throwing
   * TypeCheckException on the first name already present. Entries merged before that name stay in
   * the map, and a key mapped to null counts as absent.
   */
  public void   setLocalVariables3(HashMap vars)
	throws TypeCheckException
  {
    if(LocalVariables3 == null)
      LocalVariables3 = vars;
		else
		{
 			Iterator key = vars.keySet().iterator();
 			while(key.hasNext())
   	 	{
     	 	String nom = (String)key.next();
     	 	if (LocalVariables3.get(nom) != null)
						throw new TypeCheckException("Probleme de port\u00d4\u00f8\u03a9e de la variable :"+
                               nom);
     	 	else
        	LocalVariables3.put(nom,vars.get(nom));
   	 	}
		}
  }

  /**
   * Each child is classified by node name: Results and Name set the results and the name from the
   * child's first child, and any other child is taken as parameters. Absent parts stay null.
   */
  public LocalOperation(Noeud unLocalOperation)
	throws TypeCheckException
  {
   	LocalVariables3 = null;

    int i=unLocalOperation.getNumChildren();
		used = false;
    for(int j=0; j<i; j++)
    {
      if(unLocalOperation.getChild(j).getNodeName().equals("Results"))
     		TypeResults1 = new TypeResults(unLocalOperation.getChild(j).getChild(0));
     	else if (unLocalOperation.getChild(j).getNodeName().equals("Name"))
     		EntityName0 = new EntityName(unLocalOperation.getChild(j).getChild(0));
     	else
     		TypeParameters2 = new TypeParameters(unLocalOperation.getChild(j).getChild(0));
    }
  }

  /**
   * Builds the Init operation with no results or parameters; LocalOperations.setLocalVars creates
   * it this way.
   */
  public LocalOperation()
  {
    EntityName0 = new EntityName("Init");
    TypeResults1 = null;
    TypeParameters2 = null;
  }

	/**
	 * Name, results and parameters are copied with the etat flag; local variables are not carried
	 * over, so the copy starts without them.
	 */
	public LocalOperation(LocalOperation autreLocalOperation, boolean etat)
	{
		EntityName0 = new EntityName(autreLocalOperation.EntityName0);
    if ( autreLocalOperation.TypeResults1 != null )
		  TypeResults1 = new TypeResults(autreLocalOperation.TypeResults1, etat);

    if ( autreLocalOperation.TypeParameters2 != null )
		  TypeParameters2 = new TypeParameters(autreLocalOperation.TypeParameters2, etat);

    LocalVariables3 = null;
	}

	/**
	 * Only results and parameters are retyped; local variables are left as they are.
	 */
	public void recouvrement(Type oldTypePartie, Type newTypePartie)
	{
    if (TypeResults1 != null)
      TypeResults1.recouvrement(oldTypePartie, newTypePartie);
    if (TypeParameters2 != null)
      TypeParameters2.recouvrement(oldTypePartie, newTypePartie);
  }

  public void typeCheck()
	throws TypeCheckException
  {
  }

  /**
   * Local variables are written in the map's key order, which a HashMap does not fix.
   */
  public void toXML(PrintStream Xmlfile, String espace)
  {
    Xmlfile.println(espace+"<LocalOperation>");
    EntityName0.toXML(Xmlfile, espace+"  ");
    if (TypeResults1 != null)
      TypeResults1.toXML(Xmlfile, espace+"  ");
    if (TypeParameters2 != null)
      TypeParameters2.toXML(Xmlfile, espace+"  ");
    if (LocalVariables3 != null)
    {
      Object[] keys = LocalVariables3.keySet().toArray();
      Xmlfile.println(espace+"  <LocalVariables>");
      for (int i = 0; i < keys.length; i++)
      {
        Xmlfile.println(espace+"    "+"<LocalVariable>");
        Xmlfile.println(espace+"      "+"<EntityName>");
        Xmlfile.println(espace+"        "+(String) keys[i]); /*EntityName*/
        Xmlfile.println(espace+"      "+"</EntityName>");
        Xmlfile.println(espace+"        "+"<EntityType>");
        ((Description) LocalVariables3.get(keys[i])).toXml(Xmlfile, espace+"          ");
        Xmlfile.println(espace+"        "+"</EntityType>");
        Xmlfile.println(espace+"    "+"</LocalVariable>");
      }
      Xmlfile.println(espace+"  </LocalVariables>");
    }
    Xmlfile.println(espace+"</LocalOperation>");
  }

  public int getClassName()
  {
    return(190);
  }
}
