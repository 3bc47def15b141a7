/*
 * Collects entities brought in from other components. Each add overload appends an ExternEntity
 * tagged with a localization and instance to ExternEntity0, and stores a new Description with its
 * provenance set in a map keyed by name. The no-argument constructor pushes that map through
 * globalFuncs before anything is added. recouvrement later rewrites types in those map entries for
 * one instance and localization, using reType to replace an identifier type throughout a type
 * tree, and toXML prints the collected list.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class ExternEntities
{
  public LinkedList ExternEntity0;
  Map map;
  /** @return the ExternEntity0 **/
  public LinkedList getExternEntity0(){return ExternEntity0;}
  
  /**
   * Builds nothing: ExternEntity0 and map stay null, so add and recouvrement need an object made
   * by the no-argument constructor.
   */
  public ExternEntities(Noeud no) throws TypeCheckException {
  }
  /**
   * The three add overloads differ only in argument order and element class. Each copies the
   * entity's Description, sets its provenance, and keys it by getEntityName, or by the EntityName
   * identifier for natures 4 and 5. A repeated key replaces the earlier entry.
   */
  public void add(Iterator e, String loc, String instance, int provenance) {
    while (e.hasNext()) {
      AbstractEntity entity = (AbstractEntity) e.next();
      ExternEntity extent=new ExternEntity(entity,loc,instance);
      // The list keeps every entity, even when its key repeats, so it can hold more entries than
      // map.
      ExternEntity0.add(extent);
      Description description=new Description(entity.getDescription());
      // Provenance is set on the newly constructed Description, not through the entity's own
      // getDescription result.
      description.setProvenance(provenance);
      String key;
      switch(description.getNature()) 
	{
	case Description.ENSEMBLE_ENUMERE : 
	case Description.ELEMENT_ENSEMBLE_ENUMERE:
	  // This overload takes the enumerated key from the new ExternEntity; the other two overloads
	  // take it from the source entity.
	  key=extent.getEntityName0().getIdent();
	  break;
	default :
	  key=extent.getEntityName();
	}
      map.put(key,description);
    }
  }
  public void add(String loc, Iterator e, String instance, int provenance) {
    while (e.hasNext()) {
      LocalEntity entity = (LocalEntity) e.next();
      ExternEntity extent=new ExternEntity(entity,loc,instance);
      ExternEntity0.add(extent);
      Description description=new Description(entity.getEntityType1().getDescription());
      description.setProvenance(provenance);
      String key;
      switch(description.getNature()) 
	{
	case Description.ENSEMBLE_ENUMERE : 
	case Description.ELEMENT_ENSEMBLE_ENUMERE:
	  key=entity.getEntityName0().getIdent();
	  break;
	default :
	  key=extent.getEntityName();
	}
      map.put(key,description);
    }
  }
  public void add(String loc, String instance, Iterator e, int provenance) {
    while (e.hasNext()) {
      ExternEntity entity = (ExternEntity) e.next();
      ExternEntity extent=new ExternEntity(entity,loc,instance);
      ExternEntity0.add(extent);
      Description description=new Description(entity.getEntityType3().getDescription());
      description.setProvenance(provenance);
      String key;
      switch(description.getNature()) 
	{
	case Description.ENSEMBLE_ENUMERE : 
	case Description.ELEMENT_ENSEMBLE_ENUMERE:
	  key=entity.getEntityName0().getIdent();
	  break;
	default :
	  key=extent.getEntityName();
	}
      map.put(key,description);
    }
  }
    
  public ExternEntities() throws TypeCheckException {
    // Both fields exist before pushMap is called, so the pushed map is never null.
    ExternEntity0=new LinkedList();
    map = new HashMap();
    globalFuncs.pushMap(map);
  }
  // replaces etref by et in the types of the entities coming from the given instance at localization loc
  public void recouvrement(String instance, String loc,Type etref,Type et){
    Description description=null;
    for (ListIterator e = ExternEntity0.listIterator(0) ; e.hasNext() ;){
      ExternEntity elem = (ExternEntity) e.next();
      
      // Only entities still present in map that match both the instance and the localization
      // loc are retyped.
      if (map.get(elem.getEntityName())!=null && elem.EntityInstance1.ident.equals(instance)
	  && elem.EntityLocalization2.ident.equals(loc)) {
	// Reached only for entities whose name is still in map and whose instance and localization
	// both match the arguments.
	description=(Description)map.get(elem.getEntityName());
	Type type=reType(etref, et,description.getType());
	// setType changes the Description in place; removing it and putting it back under the same key
	// leaves the map holding that same object.
	map.remove(elem.getEntityName());
	description.setType(type);
	map.put(elem.getEntityName(),description);
      }
    }
  }
  /**
   * Rebuilds PARTIES and PRODUITCARTESIEN nodes around retyped children and replaces an IDENTIFIER
   * type equal to etref with et; any other type is returned unchanged. Example: with etref T and
   * et INTEGER, P(T x U) becomes P(INTEGER x U).
   */
  public Type reType(Type etref,Type et,Type type){
    if (type.getType()==Type.PARTIES) return new TypeParties(reType(etref,et,((TypeParties)type).type()));
    else
      if(type.getType()==Type.PRODUITCARTESIEN) return new TypeProduitCartesien(reType(etref,et,((TypeProduitCartesien)type).type1()),reType(etref,et,((TypeProduitCartesien)type).type2())); 
      else if (type.getType()==Type.IDENTIFIER) 
	if(type.equals(etref)) return et;
	else return type;
      else return type ;
  }
  public void typeCheck() throws TypeCheckException {
  }
  public void toXML(PrintStream out, String recur){
    ListIterator e = ExternEntity0.listIterator(0);
    // With an empty list nothing is printed, not even an empty ExternEntities element.
    if (e.hasNext()) {
      out.println(recur+"<ExternEntities>");		
      while(e.hasNext()){
	ExternEntity b = (ExternEntity) e.next();
	b.toXML(out,recur+"  ");
      }
      out.println(recur+"</ExternEntities>");
    }
  }
  public int getClassName() { return 187;}
}
