package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

/**
 * A parameter of the refined component: a copy of its LocalParameter.
 */
class AbstractParameter extends LocalParameter {

  public AbstractParameter(LocalParameter parameter) {
    super(parameter);
  }

  public void toXML(PrintStream Xmlfile, String espace) {
    Xmlfile.println(espace+"<AbstractParameter>");
    EntityName0.toXML(Xmlfile,espace+"  ");
    EntityType1.toXML(Xmlfile,espace+"  ");
    Xmlfile.println(espace+"</AbstractParameter>");
  }
}
