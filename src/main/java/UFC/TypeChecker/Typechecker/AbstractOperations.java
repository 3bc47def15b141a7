package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * The operations of the refined component, whose signatures the refinement's operations must
 * match.
 */
class AbstractOperations {
  public LinkedList AbstractOperation0 = new LinkedList();

  public LinkedList getAbstractOperation0() {
    return AbstractOperation0;
  }

  /**
   * Copies the LocalOperation objects of the refined component that it walks.
   */
  public AbstractOperations(ListIterator it) {
    while (it.hasNext())
      AbstractOperation0.add(new AbstractOperation((LocalOperation) it.next()));
  }

  public void recouvrement(Type oldTypePartie, Type newTypePartie) {
    Iterator it = AbstractOperation0.iterator();
    while (it.hasNext())
      ((AbstractOperation) it.next()).recouvrement(oldTypePartie, newTypePartie);
  }

  public void toXML(PrintStream Xmlfile, String espace) {
    Xmlfile.println(espace+"<AbstractOperations>");
    ListIterator operation = AbstractOperation0.listIterator(0);
    while (operation.hasNext())
      ((AbstractOperation) operation.next()).toXML(Xmlfile,espace+"  ");
    Xmlfile.println(espace+"</AbstractOperations>");
  }
}
