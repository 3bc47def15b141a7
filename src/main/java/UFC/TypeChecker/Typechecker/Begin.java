/*
 * Wraps one substitution, built from the node's first child. Type checking delegates to that
 * substitution, and the XML output nests it one indent deeper inside a Begin element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Begin extends Substitution {
  public Substitution Substitution0;

  public Substitution getSubstitution0(){
    return Substitution0;
  }

  public Begin(Noeud unNoeud) throws TypeCheckException {
    Substitution0 = globalFuncs.createSubstitution(unNoeud.getChild(0));
  }//Fin Constructeur

  public void typeCheck() throws TypeCheckException{
    Substitution0.typeCheck();
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<Begin>");
    Substitution0.toXML(ecr,tab+"  ");
    ecr.println(tab+"</Begin>");
  }
  public int getClassName() {
    return 148;
  }
}
