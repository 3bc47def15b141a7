package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

/**
 * An operation of the refined component: a copy of its name, results and parameters.
 */
class AbstractOperation extends LocalOperation {

  public AbstractOperation(LocalOperation operation) {
    super(operation, true);
  }

  public void toXML(PrintStream Xmlfile, String espace) {
    Xmlfile.println(espace+"<AbstractOperation>");
    EntityName0.toXML(Xmlfile, espace+"  ");
    if (TypeResults1 != null)
      TypeResults1.toXML(Xmlfile, espace+"  ");
    if (TypeParameters2 != null)
      TypeParameters2.toXML(Xmlfile, espace+"  ");
    Xmlfile.println(espace+"</AbstractOperation>");
  }
}
