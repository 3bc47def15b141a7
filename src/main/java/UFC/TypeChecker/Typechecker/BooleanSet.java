/*
 * Stands for the set of booleans as a set expression with no children: the constructor ignores its
 * node, typeCheck has nothing to verify, and the type is the power set of TypeBool.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class BooleanSet extends SetExpression{

  public BooleanSet(Noeud noeud) throws TypeCheckException {
  }

  public void typeCheck() throws TypeCheckException {
  }

  boolean isSimpleSet() {
    return true;
  }

  boolean isConcreteDataSet() {
    return true;
  }

  boolean isMchParamSet() {
    return true;
  }

  Type getType() throws TypeCheckException {
    return new TypeParties(new TypeBool());
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<BooleanSet>");
    ecr.println(tab+"</BooleanSet>");
  }

  public int getClassName() {
    return 61;
  }
}
