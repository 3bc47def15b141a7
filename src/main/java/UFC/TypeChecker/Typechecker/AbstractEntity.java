package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

/**
 * An entity of the refined component: a copy of its LocalEntity with a description of its own.
 */
class AbstractEntity extends LocalEntity {

  public AbstractEntity(LocalEntity entity) {
    super(entity, true);
  }

  public Description getDescription() {
    return EntityType1.getDescription();
  }

  public void toXML(PrintStream Xmlfile, String espace) {
    Xmlfile.println(espace+"<AbstractEntity>");
    EntityName0.toXML(Xmlfile,espace+"  ");
    EntityType1.toXML(Xmlfile,espace+"  ");
    Xmlfile.println(espace+"</AbstractEntity>");
  }
}
