/*
 * Types a block that introduces local variables around a substitution. typeCheck rejects the block
 * inside a machine component. Otherwise it builds a fresh map from each new name to a modifiable
 * local variable description and pushes that map, so the body is checked with the names in scope.
 * After the body the map is popped and handed to the local operations of the B context.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class Var extends Substitution {
  public LinkedList BIdentifier0;
  public Substitution Substitution1;

  /**
   * Maps each introduced name to its Description; it is rebuilt on every typeCheck.
   */
  HashMap VarVars;
  Map variables;

  public LinkedList getBIdentifier0() {
    return BIdentifier0;
  }
  public Substitution getSubstitution1() {
    return Substitution1;
  }

  public Var(Noeud AST) throws TypeCheckException{

    BIdentifier0 = globalFuncs.createListIdent(AST.getChild(0));

    this.Substitution1 = globalFuncs.createSubstitution(AST.getChild(1));
  }


  Type getType(String s) { return (Type) this.variables.get(s);}
  boolean contains(String s) { return this.variables.containsKey(s);}

  public void typeCheck() throws TypeCheckException {
    if (globalFuncs.composantType == globalFuncs.COMPOSANT_MACHINE) {
      throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
          "Var n\'est pas une substitution de machine");
    } else {
      VarVars = new HashMap();
      ListIterator LI = BIdentifier0.listIterator(0);
      while (LI.hasNext()) {
          BIdentifier I = (BIdentifier) LI.next();
          // A name visible at any level above INVISIBLE clashes with an existing one and is
          // refused before the duplicate test.
          if (globalFuncs.isVisible(I.getIdent()) > Description.INVISIBLE) {
              throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                           "Var : introduction d'une variable deja existante");
          }
          // Names must be distinct within the block: in the list x, y, x the second x is rejected.
          if (VarVars.containsKey(I.getIdent()) == false) {
              // Creation d'une nouvelle variable
              Description D = new Description(I.getIdent(),
                                              Description.VARIABLE_LOCALE,
                                              null,
                                              Description.MODIFIABLE);
              VarVars.put(I.getIdent(), D);
          } else {
              throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                           "Var : les identifiants doivent \u00d4\u00f8\u03a9tre distincts deux a deux : " +
                                           I.getIdent());
          }
      }
        // The push comes after all names are collected, so the body sees the full set, and the pop
        // comes before the map is stored.
        globalFuncs.pushMap(VarVars);
        Substitution1.typeCheck();
        globalFuncs.popMap();
        globalFuncs.bContext.getLocalOperations6().setLocalVars(VarVars);
    }
  } // typeCheck

  public void toXML(PrintStream out, String Indentation) {
    out.println(Indentation + "<Var>");
    ListIterator LI = BIdentifier0.listIterator(0);
    while (LI.hasNext()) {
      BIdentifier I = (BIdentifier) LI.next();
      I.toXML(out, Indentation + "  ");
    }
    Substitution1.toXML(out, Indentation + "  ");
    out.println(Indentation + "</Var>");
  }

  public int getClassName() {
    return 128;
  }


    void dumb() {
    }

} // Var
