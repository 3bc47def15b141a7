/*
 * Types a CASE substitution made of a selector expression, one or more OneCase branches and an
 * optional default substitution. typeCheck checks the selector, rejects a set or string selector
 * type, then checks the branches in order, and finally the default part if there is one.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Case extends Substitution {
  public Expression Expression0;
  public LinkedList OneCase1;
  public Substitution Substitution2;

  public Expression getExpression0() {
    return Expression0;
  }

  public LinkedList getOneCase1() {
    return OneCase1;
  }

  public Substitution getSubstitution2() {
    return Substitution2;
  }

  /**
   * Child 1 is always taken as the first branch without looking at its name, so the node needs at
   * least two children. After it, children named Or or Either become branches, and any other child
   * supplies Substitution2 from its own first child. If there are several such other children, the
   * last one wins.
   */
  public Case(Noeud unNoeud) throws TypeCheckException {
    Expression0 = globalFuncs.createExpression(unNoeud.getChild(0));
    OneCase1 = new LinkedList();
    OneCase1.add(new OneCase(unNoeud.getChild(1)));
    int i, nbrNoeuds = unNoeud.getNumChildren();
    String nom;
    for (i = 2; i < nbrNoeuds; i++) {
      nom = unNoeud.getChild(i).getNodeName();
      if (nom.equals("Or")) {
        OneCase1.add(new OneCase(unNoeud.getChild(i)));
      }
      else if (nom.equals("Either")) {
        OneCase1.add(new OneCase(unNoeud.getChild(i)));
      }
      else {
        Substitution2 = globalFuncs.createSubstitution(unNoeud.getChild(i).getChild(0));
      }
    }
  }

  public void typeCheck() throws TypeCheckException{
    Expression0.typeCheck();
    Type ensembleType = Expression0.getType();
    // The selector's type is rejected before any branch is checked, so branch errors are not
    // reported when the selector itself is unusable.
    if (ensembleType.equals(new TypeParties(new TypeAlpha()))||ensembleType.equals(new TypeString())) {
      throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "Case : type de base necessaire (P(T) interdit): "+ensembleType);
    }
    Iterator iterateur = OneCase1.iterator();
    while (iterateur.hasNext()) {
      ((OneCase)iterateur.next()).typeCheck();
    }
    if (Substitution2 != null) {
      Substitution2.typeCheck();
    }
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<Case>");
    Expression0.toXML(ecr,tab+"  ");
    ListIterator iterateur;
    iterateur = OneCase1.listIterator(0);
    while (iterateur.hasNext()) {
      ((OneCase)iterateur.next()).toXML(ecr,tab+"  ");
    }
    if (Substitution2 != null) {
      Substitution2.toXML(ecr,tab+"  ");
    }
    ecr.println(tab+"</Case>");
  }

  public int getClassName() {
    return 139;
  }
}
