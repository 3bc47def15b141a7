package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

/**
 * Node for a quantified union: bound identifiers, a predicate over them and a set-valued body, all
 * checked inside a scope of their own.
 */
class QuantifiedUnion extends SetExpression{
	public LinkedList BIdentifier0;	
	public Predicate Predicate1;	
	public Expression Expression2;	

	public LinkedList getBIdentifier0(){return BIdentifier0; }
	public Predicate getPredicate1(){return Predicate1; }
	public Expression getExpression2(){return Expression2; }
	
	Map map;
	Type type;
		

	public QuantifiedUnion( Noeud p ) throws TypeCheckException{
		// A lone "Identifier" child is wrapped in a one-element list, so BIdentifier0 is always a
		// list whatever the parser produced.
		if(p.getChild(0).getNodeName().equals("Identifier")){
			BIdentifier0=new LinkedList();
			BIdentifier0.add(new BIdentifier( p.getChild(0)));
		}else{
			BIdentifier0 = globalFuncs.createListIdent(p.getChild(0));
			
		}
		Predicate1=globalFuncs.createPredicate(p.getChild(1));	
		Expression2=globalFuncs.createExpression(p.getChild(2));	
	}


	public void typeCheck() throws TypeCheckException{
		// The new scope is kept in the field after popMap, so it still holds the last bound
		// identifiers.
		map=new HashMap();
		globalFuncs.pushMap(map);
		BIdentifier bIdentifier;
		Description description;
		int visibilite;
		for (Iterator iterIdents  = BIdentifier0.iterator(); iterIdents.hasNext();) {
			bIdentifier =(BIdentifier)iterIdents.next();
			visibilite= globalFuncs.isVisible(bIdentifier.getIdent());
			// A bound name may not reuse a name already visible in an enclosing scope.
			if(visibilite>Description.INVISIBLE){
				throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
					"QuantifiedUnion : identificateur existant"+ bIdentifier.getIdent());
			}else{
				description = new Description(bIdentifier.getIdent(), Description.AUTRE_DONNEE_ABSTRAITE,null, Description.NON_MODIFIABLE);
				map.put( bIdentifier.getIdent(), description);
			}
		}
		
		// Predicate and body are both checked while the bound names are still in scope; the
		// predicate types them, so it comes first.
		Predicate1.typeCheck();
		Expression2.typeCheck();
		type = Expression2.getType();
		
		// The body's type is tested before the scope is popped; it must have the
		// TypeParties(TypeAlpha) form.
		if(!Expression2.getType().equals(new TypeParties(new TypeAlpha())))
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"QuantifiedUnion");
		globalFuncs.popMap();

	}
	

	/**
	 * Repeats the body-type test on the body's type as typeCheck found it, while the bound names
	 * were in scope.
	 */
	Type getType() throws TypeCheckException{
		if(!type.equals(new TypeParties(new TypeAlpha())))
			throw new TypeCheckException(  globalFuncs.ComponentName + " : \n" +
				"QuantifiedUnion");
		else
			return type;

	}
 	

	public void toXML(PrintStream out,String s){
		out.println(s + "<QuantifiedUnion>");
		BIdentifier bIdentifier;
		for (ListIterator iterIdents  = BIdentifier0.listIterator(0); iterIdents.hasNext();) {
			bIdentifier =(BIdentifier)iterIdents.next();
			bIdentifier.toXML(out, s + "  ");
		}
		Predicate1.toXML(out, s + "  ");
		Expression2.toXML(out, s + "  ");
		out.println(s + "</QuantifiedUnion>");

	} 

	public int getClassName(){return 66;}

}
