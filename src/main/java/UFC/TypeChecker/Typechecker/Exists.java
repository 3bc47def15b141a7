/*
 * Type-checks an existential quantifier. The bound identifiers get a fresh scope map pushed
 * through globalFuncs, each is registered there as a non-modifiable entry, the body predicate is
 * checked inside that scope, and the scope is popped afterwards. The constructor accepts either a
 * single Identifier node or a list node for the bound variables.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class Exists  extends Predicate
{
	public LinkedList BIdentifier0; 
	public Predicate Predicate1;
        Map map;
	
	/** @return the BIdentifier0 **/
        public LinkedList getBIdentifier0()
        {
            return BIdentifier0;
        }
        /** @return the Predicate1 **/
        public Predicate getPredicate1()
        {
            return Predicate1;
        }
	public Exists(Noeud no) throws TypeCheckException {
	
		// A lone Identifier child is wrapped in a one-element list so typeCheck and toXML can
		// always iterate BIdentifier0.
		if (no.getChild(0).getNodeName().equals("Identifier")){
			BIdentifier0=new LinkedList();
			BIdentifier0.add(new BIdentifier(no.getChild(0)));
		}
                else
			BIdentifier0=globalFuncs.createListIdent(no.getChild(0));
		
		Predicate1=globalFuncs.createPredicate(no.getChild(1));
		
	}
	public void typeCheck() throws TypeCheckException {
                // A new map is made on every call and pushed before any identifier is added;
                // popMap after the body pairs with this push.
                map = new HashMap();
		globalFuncs.pushMap(map);;
                Description description;
                for (Iterator e = BIdentifier0.iterator() ; e.hasNext() ;){
                    BIdentifier b = (BIdentifier) e.next();
                    // A name already visible (isVisible above INVISIBLE) is rejected, so a
                    // quantified identifier cannot reuse an existing name.
                    if (globalFuncs.isVisible(b.getIdent())>Description.INVISIBLE) {
                        throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Exists : identificateur existant"+b.getIdent());
                    }
                    else {
                        // The bound identifier is registered with nature AUTRE_DONNEE_ABSTRAITE, a
                        // null type and NON_MODIFIABLE.
                        description=new Description(b.getIdent(),Description.AUTRE_DONNEE_ABSTRAITE,null,Description.NON_MODIFIABLE);
                        map.put(b.getIdent(),description);
                    }
                }
		// Runs only after every bound name is in the map, so the body is checked with all of them
		// in scope.
		Predicate1.typeCheck();
		globalFuncs.popMap();
	}
        void dumb(){}
	public void toXML(PrintStream out, String recur){
		out.println(recur+"<Exists>");
		for (ListIterator e = BIdentifier0.listIterator(0) ; e.hasNext() ;){
                    BIdentifier b = (BIdentifier) e.next();
                    b.toXML(out,recur+"  ");
                }
                Predicate1.toXML(out,recur+"  ");
		out.println(recur+"</Exists>");
	}
	public int getClassName() { return 119;}
}
