/*
 * Holds the formal parameter names of an operation and, through typeCheck(String), binds each one
 * to the type description declared for that operation. That method looks the operation up by name
 * in globalFuncs.getLocalOperations() and indexes its declared parameters by name. It then maps
 * every formal identifier to its declaration's description and pushes the resulting map as a scope
 * on globalFuncs, leaving it pushed when it returns.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

//------------------------------------------------
// <!--  FormalParameters --> (FormalParametersType)
//------------------------------------------------
class FormalParameters{

	/*Identifiers*/		
	public LinkedList	BIdentifier0;
	public Map typeParameters;

	public LinkedList getBIdentifier0() {
		return BIdentifier0;
	}

	/**
	 * Returns the identifier strings in declaration order, in a new list.
	 */
	public LinkedList getNames() {
		LinkedList names = new LinkedList();
		for(BIdentifier id:(LinkedList<BIdentifier>)BIdentifier0)
			names.add(id.getIdent());
		return names;
	}

	public FormalParameters(Noeud node) throws TypeCheckException  {

		BIdentifier0 = globalFuncs.createListIdent(node.getChild(0));

	}
	
	public void typeCheck() throws TypeCheckException {

	}

	public void typeCheck(String name) throws TypeCheckException {
		
		Iterator bi = BIdentifier0.iterator();
		LocalOperation lo = (LocalOperation)globalFuncs.getLocalOperations().get(name);
		typeParameters = new HashMap();

		Map declaredParameters = new HashMap();
		typeParameters = new HashMap();

		// With no parameters declared, declaredParameters stays empty, so any formal identifier throws.
		if (lo.TypeParameters2 != null)
		for(TypeParameter tp:(LinkedList<TypeParameter>)lo.TypeParameters2.TypeParameter0)
			declaredParameters.put(tp.getEntityName0().getIdent(), tp);

		// Formals are matched by name only, so their order and count need not agree with the
		// declaration. With declared x:Z and y:BOOL, formals (y) bind y to y's declared
		// description, while formals (z) throw.
		while(bi.hasNext()) {
			BIdentifier bid = (BIdentifier)bi.next();
			TypeParameter tp = (TypeParameter)declaredParameters.get(bid.getIdent());
			if (tp != null) {
				Description d = tp.getEntityType1().getDescription();
				typeParameters.put(bid.getIdent(),d);
			}
			else throw new TypeCheckException(globalFuncs.ComponentName+
		" : \n"+"FormalParameters : incompatibilit\u00d4\u00f8\u03a9 des listes de resultat" );
		}
		globalFuncs.pushMap(typeParameters);
	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<FormalParameters>");
		ident+="  ";
		ListIterator CompoundListIdentifiers = BIdentifier0.listIterator();
		while(CompoundListIdentifiers.hasNext()) {
			((BIdentifier)CompoundListIdentifiers.next()).toXML(s,ident);
			
		}
		ident = ident.substring(2);
		s.println(
			ident + "</FormalParameters>");
	}  

	public int getClassName(){
		return 153;
	}
}
