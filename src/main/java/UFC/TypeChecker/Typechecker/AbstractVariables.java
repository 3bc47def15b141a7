package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Node for the VARIABLES clause; it holds the declared identifiers in source order.
 */
class AbstractVariables {
  public LinkedList BIdentifier0; // of BIdentifier (0,n)
  public LinkedList getBIdentifier0() {return BIdentifier0;}

  /**
   * Composant abstractVariables -- > AbstractVariables ::= VARIABLES IdentifierList
   */
  public AbstractVariables (Noeud noeud) throws TypeCheckException {
    // The clause marker is set before the identifiers are built, and set again in typeCheck.
    globalFuncs.currentClause = globalFuncs.CLAUSE_ABSTRACTVARIABLES;
    BIdentifier0 = globalFuncs.createListIdent(noeud.getChild(0));

    // Each identifier is added to GME here, at construction; typeCheck adds nothing.
    ListIterator it = BIdentifier0.listIterator(0);
    while(it.hasNext()){
      BIdentifier idt = (BIdentifier)it.next();
      globalFuncs.GME.addVar(idt.getIdent());
    }
  }

  /**
   * Le nom de chaque variable est deja enregistree dans la table dans le constructeur ...
   */
  public void typeCheck() throws TypeCheckException {
    globalFuncs.currentClause = globalFuncs.CLAUSE_ABSTRACTVARIABLES;
  }

  public void toXML(PrintStream p, String tab) {
    p.println(tab + "<AbstractVariables>");

    ListIterator it = BIdentifier0.listIterator(0);
    while(it.hasNext()){
      ((BIdentifier)it.next()).toXML(p,tab+"  ");
    }

    p.println(tab + "</AbstractVariables>");
  }

  /**
   * Get the unique type recognition
   */
  public int getClassName(){
    return 162;
  }
}
