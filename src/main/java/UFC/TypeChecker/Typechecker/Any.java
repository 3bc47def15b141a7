package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Any extends Substitution {
  public LinkedList BIdentifier0;//BIdentifier (1,n)
  public Predicate Predicate1;
  public Substitution Substitution2;
  HashMap AnyVars;
  public LinkedList getBIdentifier0() { return BIdentifier0; }
  public Predicate getPredicate1() { return Predicate1; }
  public Substitution getSubstitution2() { return Substitution2; }

  /**
   * Composant any -- > Substitution ::= ANY list_ids WHERE predicate THEN substitution END
   */
  public Any(Noeud noeud) throws TypeCheckException {
    BIdentifier0 = globalFuncs.createListIdent(noeud.getChild(0));
    Predicate1 = globalFuncs.createPredicate(noeud.getChild(1));
    // Child 2 is the THEN block node; the substitution is its first child.
    Substitution2 = globalFuncs.createSubstitution(noeud.getChild(2).getChild(0));
  }

  /**
   * ANY is rejected in implementation components (composantType COMPOSANT_IMPLEMENTATION) before any scope is opened.
   */
  public void typeCheck() throws TypeCheckException {
    // ANY n'est pas autorise dans une implementation
    if (globalFuncs.composantType == globalFuncs.COMPOSANT_IMPLEMENTATION )
      throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Any n'est pas une substitution d'implementation");

    // A fresh map on each call, so a second typeCheck does not see the variables from the first.
    AnyVars = new HashMap();
    Iterator it = BIdentifier0.iterator();
    while(it.hasNext()){
      BIdentifier idt = (BIdentifier)it.next();
      // on verifie que l'identifiant n'a pas deja ete introduit
      if(globalFuncs.isVisible(idt.getIdent()) > Description.INVISIBLE)
           throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Any : introduction d'une variable deja existante");

      // on verifie si les identifiants ne sont pas distincts par map
      if(!AnyVars.containsKey(idt.getIdent()))
        {
          Description d = new Description(idt.getIdent(),Description.AUTRE_DONNEE_ABSTRAITE,null,Description.MODIFIABLE);
          AnyVars.put(idt.getIdent(),d);
        }else
          throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Any : les identifiants identifiants doivent \u00d4\u00f8\u03a9tre distincts deux a deux");
    }

    // The local scope is pushed before both the WHERE predicate and the body, so each sees the ANY
    // variables; it is popped afterwards.
    globalFuncs.pushMap(AnyVars);
    Predicate1.typeCheck();
    Substitution2.typeCheck();
    globalFuncs.popMap();
  }

  void dumb() {}

  public void toXML(PrintStream p, String tab) {
    p.println(tab + "<Any>");

    ListIterator it = BIdentifier0.listIterator(0);
    while(it.hasNext()){
      ((BIdentifier)it.next()).toXML(p,tab+"  ");
    }

    Predicate1.toXML(p,tab+"  ");

    Substitution2.toXML(p,tab+"  ");

    p.println(tab + "</Any>");
  }

  /**
   * Get the unique type recognition
   */
  public int getClassName(){
    return 131;
  }
}
