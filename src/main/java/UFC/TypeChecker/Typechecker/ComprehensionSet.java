/*
 * Type-checks a set comprehension {ids | predicate}. typeCheck opens a fresh scope on globalFuncs,
 * declares each bound identifier in it, checks the predicate, then reads the identifiers' types
 * back to build the set type. That type is kept in a field, so getType returns null until
 * typeCheck has run.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class ComprehensionSet extends SetExpression {

  public LinkedList getBIdentifier0() {
    return BIdentifier0;
  }

  public Predicate getPredicate1() {
    return Predicate1;
  }

  public ComprehensionSet (Noeud n)
  throws TypeCheckException {
    BIdentifier0 = globalFuncs.createListIdent(n.getChild(0));
    Predicate1 = globalFuncs.createPredicate(n.getChild(1));
  }

  public void typeCheck ()
  throws TypeCheckException {
    // The map pushed here becomes the current scope and is removed by the popMap call at the end
    // of this method.
    map = (Map) (new HashMap());
    globalFuncs.pushMap(map);
    //liste d'identifiers : non existe dans le contexte global
    BIdentifier op;
    for (Iterator e = BIdentifier0.iterator() ; e.hasNext() ; ) {
      op = (BIdentifier) e.next();
      // comfirmer que identificateur est non existe dans globlal context
      if (globalFuncs.isVisible(op.getIdent())>Description.INVISIBLE) {
        throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"ComprehensionSet : identificateur existant"+(op.getIdent()));
      }
      // Bound names enter with a null type and as non-modifiable; the type read back for each
      // below comes from globalFuncs.getType once the predicate has been checked.
      Description d = new Description(op.getIdent(),Description.AUTRE_DONNEE_ABSTRAITE,null,Description.NON_MODIFIABLE);
      map.put(op.getIdent(),d);
    }
    // predicate
    Predicate1.typeCheck();
    Iterator e = BIdentifier0.iterator();
    // An empty identifier list is rejected only here, after the scope was filled and the predicate
    // checked.
    if (!e.hasNext()) {
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"il faut au moins un identifier dans un ComprehensionSet");
    }
    Type c_type=globalFuncs.getType(((BIdentifier)e.next()).getIdent() );
    // Types fold from the left: x, y, z give POW((Tx*Ty)*Tz), and a single x gives POW(Tx).
    while (e.hasNext()) {
      c_type=new TypeProduitCartesien(c_type,globalFuncs.getType(((BIdentifier)e.next()).getIdent() ));
    }
    type=new TypeParties(c_type);
    globalFuncs.popMap();

  }

  Type getType ()
  throws TypeCheckException {
    return type;
  }

  public void toXML(java.io.PrintStream o,String Indentation) {
    o.println(Indentation+"<ComprehensionSet>");
    for (ListIterator e = BIdentifier0.listIterator(0) ; e.hasNext() ; ) {
      ((BIdentifier)e.next()).toXML(o,Indentation+"  ");
    }
    Predicate1.toXML(o,Indentation+"  ");
    o.println(Indentation+"</ComprehensionSet>");
  }

  public int getClassName() {
    return 68;
  }

  public LinkedList BIdentifier0;
  public Predicate Predicate1;
  Map map;
  Type type;
}
