/*
 * Collects the local sets, enumerated elements, constants and variables of a component from parse
 * nodes. Each is kept as a LocalEntity in declaration order, and its Description is stored in a
 * name-keyed map that the constructors hand to globalFuncs.pushMap. Each add* method checks the
 * node name only by printing a message, creates the entities, attaches a Description to each
 * entity's EntityType and stores that Description in the map. recouvrement later walks the list
 * and substitutes one type for another inside the stored descriptions, changing them in place, and
 * toXML prints the entities in list order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class LocalEntities
/*******************************************************************************
/*******************************************************************************
** class LocalEntities
** description:
** list of the local entities (sets, constants, variables) and the maps
** from their names to their descriptions.
*******************************************************************************
*******************************************************************************/
{
	/**
	 * Declaration order of every entity added, including those whose names are not in
	 * localEntities; recouvrement and toXML iterate this list.
	 */
	public LinkedList LocalEntity0 = new LinkedList();
	/**
	 * Name to Description for entities created by the add* methods; a repeated name overwrites the
	 * earlier entry, while the list keeps both entities.
	 */
	Map localEntities = new HashMap();
	/** Cette map est pour le recouvrement
	*/
	Map localEntities_ext;
	
	public LinkedList getLocalEntity0()
	{
		return(LocalEntity0);
	}
  
	/**
	 * The parse node is not read here; entities are added afterwards through the add* methods.
	 */
	public LocalEntities(Noeud leLocalEntities)
	throws TypeCheckException
	{
    globalFuncs.pushMap(localEntities);
  }
  
	/**
	 * Only this constructor creates localEntities_ext, which add and the fallback in recouvrement
	 * read.
	 */
	public LocalEntities()
	throws TypeCheckException
	{
    localEntities_ext = new HashMap();
    globalFuncs.pushMap(localEntities);
	}
	
	/**
	 * Registers an existing entity in the list and in localEntities_ext, not in localEntities, so
	 * getLocalEntity will not find it under its name.
	 */
	public void add(LocalEntity lelocalEntity)
  /** On represente un localEntity(set, var etc ..) comme ceci(hasmap)
      nomDeEntity -> Description
  */
  {
    LocalEntity0.add(lelocalEntity);
    localEntities_ext.put(lelocalEntity.getEntityName0().getIdent(),lelocalEntity.getEntityType1().getDescription());
  }

	/**
	 * Looks only in localEntities and returns null for a name it does not hold.
	 */
	Description getLocalEntity(String entity)
  throws TypeCheckException
  {
    return((Description)localEntities.get(entity));
	}
  
  /**
   * Retypes each listed entity through reType. Names found in localEntities get their
   * Description's type replaced in place, and the others are looked up in localEntities_ext.
   */
  public void recouvrement(Type oldTypePartie, Type newTypePartie)
	{
    LocalEntity entityAct = null;
    
    Iterator entityIt = LocalEntity0.iterator();
    while ( entityIt.hasNext() )
    {
      entityAct = (LocalEntity)entityIt.next();
      if (localEntities.get(entityAct.getEntityName0().getIdent()) != null)
      {
        Type typeAct = ((Description)localEntities.get(entityAct.getEntityName0().getIdent()) ).getType();
        Type reTyper = reType(oldTypePartie, newTypePartie, typeAct);
        ((Description)localEntities.get(entityAct.getEntityName0().getIdent())).setType(reTyper);
      }
      else
      {
        Description desc = null;
        desc = (Description)localEntities_ext.get(entityAct.getEntityName0().getIdent());
        if (desc == null)
        {
          System.out.println("Grave Erreur");
          // this entity has no description to retype, so it is skipped
          continue;
        }
        Type typeAct = desc.getType();
        Type reTyper = reType(oldTypePartie, newTypePartie, typeAct);
        ((Description)localEntities_ext.get(entityAct.getEntityName0().getIdent())).setType(reTyper);
      }
    }
	}

  /**
   * Rebuilds typeAct with every IDENTIFIER type equal to oldTypePartie replaced by newTypePartie,
   * recursing through PARTIES and PRODUITCARTESIEN types; any other kind is returned unchanged.
   * Example: with old A and new B, P(A x C) becomes a new P(B x C), while P(C) comes back as a new
   * TypeParties around the same C.
   */
  public Type reType(Type oldTypePartie, Type newTypePartie, Type typeAct)
  {
    // Set-of types and products are rebuilt even when nothing inside them changes, so the result
    // is never the same object as a compound typeAct.
    if (typeAct.getType() == Type.PARTIES) //On recoit un typePartie
    {
      return(new TypeParties(reType( oldTypePartie,newTypePartie,((TypeParties)typeAct).type())));
    }
    else if( typeAct.getType() == Type.PRODUITCARTESIEN)//On recoit un TypeProduitCartesien
    {
      return(new TypeProduitCartesien(reType( oldTypePartie,newTypePartie,((TypeProduitCartesien)typeAct).type1()),
                                      reType( oldTypePartie,newTypePartie,((TypeProduitCartesien)typeAct).type2())));
    }
    else if( (typeAct.getType()) == Type.IDENTIFIER)//On a l ident de type correspondant
    {
			// A match returns newTypePartie itself, so every replaced position shares that one
			// object.
			if(typeAct.equals(oldTypePartie))
			{
				return(newTypePartie);
			}
			else
        return(typeAct);
    }
    return(typeAct);
  }

	/**
	 * Expects a Sets node whose children are Declaration nodes; a wrong node name is only printed,
	 * and processing carries on.
	 */
	public void addSet(Noeud leSet)
	throws TypeCheckException
	{
		if (!(leSet.getNodeName().equals("Sets")))
		{
			System.out.println("addSet : noeud est pas un sets");
		}
		int i = leSet.getNumChildren();
		for (int j=0; j<i; j++)
			addDeclaration(leSet.getChild(j));
  }
	
	void addDeclaration(Noeud laDeclaration)
	throws TypeCheckException
	{
		if (!(laDeclaration.getNodeName().equals("Declaration")))
		{
			System.out.println("addDeclaration : noeud n'est pas une Declaration");
		}
		// A declaration with more than one child is enumerated: child 0 names the set and child 1
		// lists its elements, which are added first with type TypeIdentifier of the set name. A
		// single child is an abstract set.
		if (laDeclaration.getNumChildren() >1)
		{
			addElementEnsembleEnumere(laDeclaration.getChild(1), laDeclaration.getChild(0).getNodeValue());
			addEnsembleEnumere(laDeclaration.getChild(0));
		}
		else
			addEnsembleAbstrait(laDeclaration.getChild(0));
	}
	
	/**
	 * The set gets an ENSEMBLE_ENUMERE, MODIFIABLE description whose type is the power set of its
	 * own name; for example, set COLOR gets P(COLOR).
	 */
	void addEnsembleEnumere(Noeud EnsembleEnumere)
	throws TypeCheckException
	{
		if (!(EnsembleEnumere.getNodeName().equals("Identifier")))
		{
			System.out.println("addEnsembleEnumere : noeud est pas un Identifier");
		}
		LocalEntity autreLocalEntity = new LocalEntity(EnsembleEnumere);
		LocalEntity0.add(autreLocalEntity);
		Description desc = new Description(autreLocalEntity.getEntityName0().getIdent(),
                                       Description.ENSEMBLE_ENUMERE,
                                       new TypeParties((new TypeIdentifier(autreLocalEntity.getEntityName0().getIdent()))),
                                       Description.MODIFIABLE);
		autreLocalEntity.getEntityType1().setDescription(desc);
		localEntities.put(autreLocalEntity.getEntityName0().getIdent(), desc);
	}
	
	/**
	 * Each identifier in the list becomes an ELEMENT_ENSEMBLE_ENUMERE, VISIBLE entity typed by
	 * TypeIdent, the set name; for COLOR = {red, green}, both red and green get type COLOR.
	 */
	void addElementEnsembleEnumere(Noeud ListIdent, String TypeIdent)
	throws TypeCheckException
	{
		if (!(ListIdent.getNodeName().equals("ListIdent")))
		{
			System.out.println("addElementEnsembleEnumere : noeud est pas un Identifier");
		}
		int i = ListIdent.getNumChildren();
		for (int j=0; j<i; j++)
		{
			LocalEntity autreLocalEntity = new LocalEntity(ListIdent.getChild(j));
			LocalEntity0.add(autreLocalEntity);
			Description desc = new Description(autreLocalEntity.getEntityName0().getIdent(),
                                         Description.ELEMENT_ENSEMBLE_ENUMERE,
                                         new TypeIdentifier(TypeIdent),
                                         Description.VISIBLE);
			autreLocalEntity.getEntityType1().setDescription(desc);
			localEntities.put(autreLocalEntity.getEntityName0().getIdent(), desc);
		}
	}
	
	/**
	 * Like an enumerated set, the abstract set is typed as the power set of its own name, but its
	 * description is ENSEMBLE_ABSTRAIT and VISIBLE.
	 */
	void addEnsembleAbstrait(Noeud EnsembleAbstrait)
	throws TypeCheckException
	{
		if (!(EnsembleAbstrait.getNodeName().equals("Identifier")))
		{
			System.out.println("addEnsembleAbstrait : noeud est pas un Identifier");
		}
		LocalEntity autreLocalEntity = new LocalEntity(EnsembleAbstrait);
		LocalEntity0.add(autreLocalEntity);
		Description desc = new Description(autreLocalEntity.getEntityName0().getIdent(),
                                       Description.ENSEMBLE_ABSTRAIT,
                                       new TypeParties((new TypeIdentifier(autreLocalEntity.getEntityName0().getIdent()))),
                                       Description.VISIBLE);
		autreLocalEntity.getEntityType1().setDescription(desc);
		localEntities.put(autreLocalEntity.getEntityName0().getIdent(), desc);
	}

  /**
   * Expects a ConcreteVariables node whose children are the variable identifiers, each handled by
   * addConcreteVariable.
   */
  public void addConcreteVariables(Noeud unLocalEntities)
	throws TypeCheckException
  {
    if (!(unLocalEntities.getNodeName().equals("ConcreteVariables")))
		{
			System.out.println("addConcreteVariables : noeud est pas un ConcreteVariables");
		}
    int i = unLocalEntities.getNumChildren();
		for (int j=0; j<i; j++)
			addConcreteVariable(unLocalEntities.getChild(j));
  }
	
	/**
	 * The entity keeps the default description built by LocalEntity: VARIABLE_CONCRETE with a null
	 * type. It always joins the list but enters localEntities only when globalFuncs.exists reports
	 * the name unknown, so a known name is left to its existing entry.
	 */
	void addConcreteVariable(Noeud ConcreteVariable)
	throws TypeCheckException
	{
		if (!(ConcreteVariable.getNodeName().equals("IdentifierComposed")))
		{
			System.out.println("addConcreteVariable : noeud est pas un IdentifierComposed");
		}
		LocalEntity autreLocalEntity = new LocalEntity(ConcreteVariable);
		LocalEntity0.add(autreLocalEntity);
    Description entityType;
    entityType = autreLocalEntity.getEntityType1().getDescription();
    if (!(globalFuncs.exists(autreLocalEntity.getEntityName0().getIdent())))
    {
      localEntities.put(autreLocalEntity.getEntityName0().getIdent(), entityType);
    }
	}

  /**
   * Reads the identifiers from the ListIdent under child 0; each constant gets a
   * CONSTANT_CONCRETE, VISIBLE description with no type yet.
   */
  public void addConcreteConstants(Noeud Constants)
	throws TypeCheckException
  {
    if (!(Constants.getChild(0).getNodeName().equals("ListIdent")))
		{
			System.out.println("addConcreteConstants : noeud est pas un listident");
		}
		int i = Constants.getChild(0).getNumChildren();
		for (int j=0; j<i; j++)
		{
			LocalEntity autreLocalEntity = new LocalEntity(Constants.getChild(0).getChild(j));
			LocalEntity0.add(autreLocalEntity);
			Description desc = new Description(autreLocalEntity.getEntityName0().getIdent(),
                                         Description.CONSTANT_CONCRETE,
                                         null,
                                         Description.VISIBLE);
			autreLocalEntity.getEntityType1().setDescription(desc);
			localEntities.put(autreLocalEntity.getEntityName0().getIdent(), desc);
		}
  }

  /**
   * Same as concrete constants, but with CONSTANT_ABSTRAITE descriptions.
   */
  public void addAbstractConstants(Noeud Constants)
	throws TypeCheckException
  {
    if (!(Constants.getChild(0).getNodeName().equals("ListIdent")))
		{
			System.out.println("addAbstractConstants : noeud est pas un listident");
		}
		int i = Constants.getChild(0).getNumChildren();
		for (int j=0; j<i; j++)
		{
			LocalEntity autreLocalEntity = new LocalEntity(Constants.getChild(0).getChild(j));
			LocalEntity0.add(autreLocalEntity);
			Description desc = new Description(autreLocalEntity.getEntityName0().getIdent(),
                                         Description.CONSTANT_ABSTRAITE,
                                         null,
                                         Description.VISIBLE);
			autreLocalEntity.getEntityType1().setDescription(desc);
			localEntities.put(autreLocalEntity.getEntityName0().getIdent(), desc);
		}
  }

  /**
   * Abstract variables get MODIFIABLE VARIABLE_ABSTRAITE descriptions with no type yet, unlike
   * constants, which are VISIBLE.
   */
  public void addAbstractVariables(Noeud AbstractVariables)
	throws TypeCheckException
	{
    if (!(AbstractVariables.getChild(0).getNodeName().equals("ListIdent")))
		{
			System.out.println("addAbstractVariables : noeud est pas un listident");
		}
		int i = AbstractVariables.getChild(0).getNumChildren();
		for (int j=0; j<i; j++)
		{
			LocalEntity autreLocalEntity = new LocalEntity(AbstractVariables.getChild(0).getChild(j));
			LocalEntity0.add(autreLocalEntity);
			Description desc = new Description(autreLocalEntity.getEntityName0().getIdent(),
                                         Description.VARIABLE_ABSTRAITE,
                                         null,
                                         Description.MODIFIABLE);
			autreLocalEntity.getEntityType1().setDescription(desc);
			localEntities.put(autreLocalEntity.getEntityName0().getIdent(), desc);
		}
	}
	
	/**
	 * Only prints a message for Identifier, Declaration or Sets node names and changes nothing;
	 * other names are ignored.
	 */
	void addinterdit(Noeud UnNoeud)
	{
    switch (globalFuncs.StrId(UnNoeud.getNodeName()))
		{
			case globalFuncs.Identifier:
				System.out.println("un Identifier est utilis\u00d4\u00f8\u03a9 pour ajout\u00d4\u00f8\u03a9 une localEntity(c'est pas normal)");
				break;
			case globalFuncs.Declaration:
				System.out.println("un set est utilis\u00d4\u00f8\u03a9 pour ajout\u00d4\u00f8\u03a9 une localEntity(il faut appeler la fonction addSetDeclaration plutot)");
				break;
			case globalFuncs.Sets:
				System.out.println("un set est utilis\u00d4\u00f8\u03a9 pour ajout\u00d4\u00f8\u03a9 une localEntity(il faut appeler la fonction addSet plutot)");
				break;
			default:
				break;
		}
	}
		
  /**
   * Does nothing; entities carry no checks of their own here.
   */
  public void typeCheck()
	throws TypeCheckException
  {
  }
  /**
   * Each entity is written two spaces deeper than the enclosing element, in list order.
   */
  public void toXML(PrintStream Xmlfile, String espace){
		Xmlfile.println(espace+"<LocalEntities>");
		ListIterator entity = LocalEntity0.listIterator(0);
		while(entity.hasNext())
   			((LocalEntity) entity.next()).toXML(Xmlfile,espace+"  ");	
		Xmlfile.println(espace+"</LocalEntities>");	  
  }
  
  public int getClassName()
  {
    return(193);
  }
}
