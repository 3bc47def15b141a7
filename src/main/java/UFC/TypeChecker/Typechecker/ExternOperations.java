/*
 * Holds imported operations both in an ordered list, which toXML walks, and in a map keyed by
 * qualified operation name, which getExternOperation searches. Each constructor hands the map to
 * globalFuncs.setExternOperations before any entry is added. The two add overloads differ in
 * argument order: the (Iterator, loc, instance) one wraps LocalOperation elements and the (loc,
 * Iterator, instance) one re-wraps ExternOperation elements. recouvrement is applied to each
 * listed operation and then to each map value.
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
// <!--  ExternOperations --> (ExternOperationsType)
//------------------------------------------------
class ExternOperations{

	/*ExternOperation*/		
	public LinkedList	ExternOperation0;
	Map externOperations;

	public LinkedList getExternOperation0() {
		return ExternOperation0;
	}

	public ExternOperations(Noeud node) throws TypeCheckException  {


	}
	
	public ExternOperations(Iterator it, String loc, String instance) {
		ExternOperation0 = new LinkedList();
		externOperations = new HashMap();
		globalFuncs.setExternOperations(externOperations);	
		
		add(it,loc,instance);
	}

	public void recouvrement(Type i, Type p) {
		for(ExternOperation op : (LinkedList<ExternOperation>)ExternOperation0)
			op.recouvrement(i,p);	
		Iterator it = externOperations.keySet().iterator();
		while(it.hasNext()) {
			((ExternOperation)externOperations.get(it.next())).recouvrement(i, p);
		}	
	}

	public ExternOperations() {
        ExternOperation0 = new LinkedList();
		externOperations = new HashMap();
		globalFuncs.setExternOperations(externOperations);
	}

	/**
	 * Returns null when no operation has that qualified name.
	 */
	ExternOperation getExternOperation(String opname) {
		return (ExternOperation)externOperations.get(opname);
	}

	/**
	 * Two operations with the same qualified name both stay in the list, but the map keeps only
	 * the later one.
	 */
	public void add(Iterator opl, String loc, String instance) {
		while(opl.hasNext()) {
			// Every element must be a LocalOperation, or the cast throws ClassCastException.
			LocalOperation op = (LocalOperation)opl.next();
			ExternOperation ope = new ExternOperation(op,loc,instance);
			ExternOperation0.add(ope);
			externOperations.put(ope.getOperationName(), ope);
		}
	}

	public void add(String loc, Iterator opl, String instance) {
		while(opl.hasNext()) {
			ExternOperation op = (ExternOperation)opl.next();
			ExternOperation ope = new ExternOperation(op,loc,instance);
			ExternOperation0.add(ope);
			externOperations.put(ope.getOperationName(), ope);
		}
	}

	public void typeCheck() throws TypeCheckException {

	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<ExternOperations>");
		ident+="  ";
		ListIterator CompoundListIt = ExternOperation0.listIterator();
		while(CompoundListIt.hasNext()) {
			((ExternOperation)CompoundListIt.next()).toXML(s,ident);
			
		}
		ident = ident.substring(2);
		s.println(
			ident + "</ExternOperations>");
	}  

	public int getClassName(){
		return 185;
	}
}
