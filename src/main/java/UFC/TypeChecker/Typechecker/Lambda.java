/*
 * Type-checks a lambda made of bound identifiers, a typing predicate and a result expression.
 * typeCheck pushes a new scope map that holds the identifiers, checks the predicate and the
 * expression inside that scope, builds the lambda's type, and then pops the scope. getType only
 * returns the stored type, so it yields null until typeCheck has run.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class Lambda extends SetExpression {
	public LinkedList BIdentifier0;
	public Predicate Predicate1;
	public Expression Expression2;
	Map map;
	Type type;
	public LinkedList getBIdentifier0() {
		return BIdentifier0;
	}
	public Predicate getPredicate1() {
		return Predicate1;
	}
	public Expression getExpression2() {
		return Expression2;
	}
	public Lambda(Noeud node) throws TypeCheckException {
		// A single identifier child is wrapped in a one-element list; otherwise the identifier
		// list is built from the child. In both cases the predicate and the expression are then
		// read from children 1 and 2.
		super();
		// Get the Lambda identifiers
		if (node.getChild(0).getNodeName().equals("Identifier")) {
			BIdentifier0 = new LinkedList();
			BIdentifier0.add(new BIdentifier(node.getChild(0)));
		}
		else
			BIdentifier0 = globalFuncs.createListIdent(node.getChild(0));
			// Get the Lambda predicate
			Predicate1 = globalFuncs.createPredicate(node.getChild(1));
			// Get the Lambda expression
			Expression2 = globalFuncs.createExpression(node.getChild(2));
	}
	public void typeCheck() throws TypeCheckException {
		map = new HashMap();
		globalFuncs.pushMap(map);
		BIdentifier ident;
		Iterator iter = BIdentifier0.iterator();
		while (iter.hasNext()) {
			ident = (BIdentifier) iter.next();
			// A name that is already visible is rejected, and the map is popped before the throw
			// so the scope stack is left as it was.
			if (globalFuncs.isVisible(ident.getIdent()) > Description.INVISIBLE) { // Shadow?
				globalFuncs.popMap();
				throw new TypeCheckException(
						globalFuncs.ComponentName + " : \n"
								+ "Lambda : identificateur existant"
								+ ident.getIdent());
			}
			else {
				map.put(ident.getIdent(), new Description(ident.getIdent(),
						Description.DONNEE_LAMBDA, Description.VISIBLE)); // same kind of description for every identifier
			}
		}
		Predicate1.typeCheck();
		Expression2.typeCheck();
		iter = BIdentifier0.iterator();
		// Identifier types are read only after the predicate has been checked inside the scope; an
		// empty identifier list throws here, again after the map is popped.
		if (iter.hasNext())
			type = globalFuncs.getType(((BIdentifier) iter.next()).getIdent());
			else {
				globalFuncs.popMap();
				throw new TypeCheckException(
						globalFuncs.ComponentName + " : \n"
								+ "il faut au moins un identifier dans un Lambda");
			}
			// Types nest to the left: identifiers typed A, B and C with an expression typed D give
			// P(((A*B)*C)*D).
			while (iter.hasNext())
				type = new TypeProduitCartesien(type, globalFuncs
						.getType(((BIdentifier) iter.next()).getIdent())); // Type
			// product
			// of
			// identifiers
			type = new TypeParties(new TypeProduitCartesien(type, Expression2
					.getType()));
			// Return to former scope and environment
			globalFuncs.popMap();
			return;
	}
	Type getType() throws TypeCheckException
	{
		return type;
	}
	public void toXML(java.io.PrintStream ps, String tabs) {
		ps.println(tabs+"<"+"Lambda"+">");
		BIdentifier i;
		ListIterator li= BIdentifier0.listIterator(0);
		while (li.hasNext()) {
			i= (BIdentifier)li.next();
			i.toXML(ps, tabs+"  ");
		}
		Predicate1.toXML(ps, tabs+"  ");
		Expression2.toXML(ps, tabs+"  ");
		ps.println(tabs+"</"+"Lambda"+">");
	}
	public int getClassName() {
            return 62;
        }
}
