package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * The entities (sets, constants, variables) of the refined component, seen from the refinement:
 * each one is copied with the provenance COMPOSANT_RAFFINE, and the map from their names to their
 * descriptions is put at the bottom of the scope stack, under the component's own scopes, so that an
 * entity the component declares again under the same name hides the refined one.
 */
class AbstractEntities {
  public LinkedList AbstractEntity0 = new LinkedList();
  /**
   * Put at the bottom of the scope stack by the constructor and filled by add.
   */
  Map abstractEntities = new HashMap();

  /**
   * Copies the LocalEntity objects of the refined component that it walks.
   */
  public AbstractEntities(ListIterator it) {
    globalFuncs.typeMapStack.add(0, abstractEntities);
    add(it);
  }

  /**
   * Adds a copy of each entity of it (LocalEntity or AbstractEntity objects).
   */
  public void add(ListIterator it) {
    while (it.hasNext()) {
      AbstractEntity entity = new AbstractEntity((LocalEntity) it.next());
      entity.getDescription().setProvenance(Description.COMPOSANT_RAFFINE);
      AbstractEntity0.add(entity);
      abstractEntities.put(entity.getEntityName0().getIdent(), entity.getDescription());
    }
  }

  /**
   * Replaces oldType by newType in the type of every abstract entity.
   */
  public void recouvrement(Type oldType, Type newType) {
    Iterator it = AbstractEntity0.iterator();
    while (it.hasNext()) {
      Description d = ((AbstractEntity) it.next()).getDescription();
      if (d.getType() != null)
        d.setType(globalFuncs.reType(oldType, newType, d.getType()));
    }
  }

  public void toXML(PrintStream Xmlfile, String espace) {
    Xmlfile.println(espace+"<AbstractEntities>");
    ListIterator entity = AbstractEntity0.listIterator(0);
    while (entity.hasNext())
      ((AbstractEntity) entity.next()).toXML(Xmlfile,espace+"  ");
    Xmlfile.println(espace+"</AbstractEntities>");
  }
}
