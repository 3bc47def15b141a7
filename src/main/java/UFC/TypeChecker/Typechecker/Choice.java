/*
 * Types a CHOICE substitution whose alternatives are built by globalFuncs.createListSubstitution
 * over the whole node. typeCheck refuses it outright when the component being checked is an
 * implementation, before it looks at any alternative. Otherwise each alternative is checked in
 * list order, the first failure stops the rest, and toXML prints them in that same order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Choice extends Substitution {
  public LinkedList Substitution0;

  public LinkedList getSubstitution0() {
    return Substitution0;
  }

  public Choice(Noeud unNoeud) throws TypeCheckException {
    Substitution0 = globalFuncs.createListSubstitution(unNoeud);
  }

  public void typeCheck() throws TypeCheckException {
    if (globalFuncs.composantType == globalFuncs.COMPOSANT_IMPLEMENTATION) {
      throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+
        "Choice n'est pas une substitution d'implementation");
    }
    Iterator iterateur = Substitution0.iterator();
    while (iterateur.hasNext()) {
      ((Substitution)iterateur.next()).typeCheck();
    }
  }

  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<Choice>");
    ListIterator iterateur;
    iterateur = Substitution0.listIterator(0);
    while (iterateur.hasNext()) {
      ((Substitution)iterateur.next()).toXML(ecr,tab+"  ");
    }
    ecr.println(tab+"</Choice>");
  }

  public int getClassName() {
    return 136;
  }
}
