/*
 * Records a function signature as a name plus lists of parameter and return type names. The lists
 * are copied at construction, so adding to or removing from the caller's lists leaves these
 * unchanged.
 */
package UFC.TypeChecker.Typechecker;

import java.util.Iterator;
import java.util.LinkedList;

class Fonction{

  LinkedList Parameters;
  LinkedList Retour;
  String Name;

    public Fonction(LinkedList ListePar, LinkedList ListeRet, String name)
	{
	  Parameters = new LinkedList(ListePar);
	  Retour = new LinkedList(ListeRet);
	  Name = new String(name);
	}

    // same name, and same parameter and return type names in the same order
    public boolean equals(Fonction f)
	{
	  // The method takes a Fonction, so it overloads rather than overrides Object.equals, and
	  // collections that call equals(Object) still compare by identity.
	  Iterator ip1 = Parameters.iterator();
	  Iterator ip2 = Retour.iterator();
	  Iterator ip3 = f.Parameters.iterator();
	  Iterator ip4 = f.Retour.iterator();
	  if(f.Name.compareTo(Name)!=0) {return false;}
	  while(ip1.hasNext() && ip3.hasNext())
	      {
		if (((String) ip1.next()).compareTo((String) ip3.next())!=0) {return false;}
	      }
	  // A leftover element on either side means the lists differ in length: ["Z"] against ["Z",
	  // "BOOL"] matches once, then ip3 still has an element, so the result is false.
	  if (ip1.hasNext() || ip3.hasNext()) {return false;}
	  while(ip2.hasNext() && ip4.hasNext())
	      {
		// Elements must be Strings, or the casts throw ClassCastException.
		if (((String) ip2.next()).compareTo((String) ip4.next())!=0) {return false;}
	      }
	  if (ip2.hasNext() || ip4.hasNext()) {return false;}
	  return true;
	}
}
