package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

/**
 * Sigma sum over bound identifiers, a predicate and a body. Its value is always an integer.
 */
class Sigma extends ArithmeticExpression {
	public LinkedList BIdentifier0;
		public LinkedList getBIdentifier0(){return BIdentifier0;}
	public Predicate Predicate1;
		public Predicate getPredicate1(){return Predicate1;}
	public Expression Expression2;
		public Expression getExpression2(){return Expression2;}
  Map map;
	public Sigma(Noeud root)throws TypeCheckException {
		// A single Identifier node is wrapped in a one-element list so the rest of the code
		// handles one list shape.
		if (root.getChild(0).getNodeName().equals("Identifier")) {
			BIdentifier0=new LinkedList();
			BIdentifier0.add(new BIdentifier(root.getChild(0)));
		}
		else BIdentifier0=globalFuncs.createListIdent(root.getChild(0));
		Predicate1=globalFuncs.createPredicate(root.getChild(1));
		Expression2=globalFuncs.createExpression(root.getChild(2));
	}
	/* on juge qu'une expression est terme ou non */
	boolean isTerme() {return true;}
	/*  savoir si une expression est une constante concrete */
	boolean isConcreteConstante(){return true;}
	
	public void typeCheck() throws TypeCheckException {
		map=new HashMap();
		// The bound identifiers live in a new visibility level. It must be pushed before they are
		// registered and popped after both sub-terms are checked.
		globalFuncs.pushMap(map); /* nouveau niveau de visibilite */
		Iterator iter=BIdentifier0.iterator();
/* enregistrer les indentificateurs introduits par l'operateur */
		while (iter.hasNext()) {
			BIdentifier ident=(BIdentifier)iter.next();
			// A bound name that is already visible is rejected, so it cannot shadow an existing
			// identifier.
			if (globalFuncs.isVisible(ident.getIdent())>Description.INVISIBLE) 
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Sigma : identificateur existant"+ident.getIdent());
			// Bound identifiers are registered with nature 12 and no type yet.
			Description d=new Description(ident.getIdent(),Description.AUTRE_DONNEE_ABSTRAITE,null,Description.NON_MODIFIABLE);
			map.put(ident.getIdent(),d);
		}
		// The predicate types the bound identifiers, so it is checked before the body.
		Predicate1.typeCheck();
		Expression2.typeCheck();
		// The body must be integer-typed. This is tested before the level is popped.
		if (!Expression2.getType().equals(new TypeEntier()))
			throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"sigma");
		globalFuncs.popMap(); /* supprimer le niveau de visibilite */
			
	}
	/* determine le type de l'expression*/
	Type getType() throws TypeCheckException {
		return new TypeEntier();
		}
	public void toXML(PrintStream out, String indent) {
		out.println(indent+"<Sigma>");
		ListIterator iter=BIdentifier0.listIterator(0);
		while (iter.hasNext()) {
			((BIdentifier)(iter.next())).toXML(out,indent+"  ");
		}
		Predicate1.toXML(out,indent+"  ");
		Expression2.toXML(out,indent+"  ");
		out.println(indent+"</Sigma>");
	}
	public int getClassName() {return 8;}
}
