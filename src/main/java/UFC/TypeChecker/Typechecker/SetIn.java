/*
 * Type-checks a substitution that makes one or more identifiers take a value in a set expression,
 * and writes it as XML. The constructor collects the identifiers from the first child node and
 * builds the set expression from the second. typeCheck checks the expression once, then walks the
 * identifiers: each is either compared with the set's element type or, for untyped operation
 * outputs and local variables, given that element type through globalFuncs. The clause checks read
 * globalFuncs.currentClause, so the result depends on which clause is current when it runs.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class SetIn extends Substitution {
	public LinkedList BIdentifier0 = new LinkedList();
		public LinkedList getBIdentifier0(){return BIdentifier0;}
	public Expression Expression1;
		public Expression getExpression1(){return Expression1;}
	public SetIn(Noeud root)throws TypeCheckException {
			// A node named Identifiers contributes one BIdentifier per child, and a composed
			// identifier or an expression list is wrapped whole as a single entry. Any other node
			// name adds nothing, which typeCheck later rejects as empty.
			if (root.getChild(0).getNodeName().equals("Identifiers")) {
				int sizeIdentifiers=root.getChild(0).getNumChildren();
				for (int cpt=0; cpt<sizeIdentifiers ;cpt++) {
					BIdentifier0.add(new BIdentifier(root.getChild(0).getChild(cpt)));
				}
			}					
			else  if (root.getChild(0).getNodeName().equals("IdentifierComposed")) {
				BIdentifier0.add(new BIdentifier(root.getChild(0)));
			}					
			else  if (root.getChild(0).getNodeName().equals("ListExpression")) {
				BIdentifier0.add(new BIdentifier(root.getChild(0)));
			}
		Expression1=globalFuncs.createExpression(root.getChild(1));
	}
	/* verifie le typage par des tests semantiques */
	public void typeCheck() throws TypeCheckException {
		// The empty check comes first, so an empty identifier list fails before the set expression
		// is examined.
		Iterator iter=BIdentifier0.iterator();
		if (!iter.hasNext()) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn vide");
		Expression1.typeCheck();
		Type typeExp=Expression1.getType();
		// The expression must match a set of TypeAlpha, which is how this check demands a set
		// type; the later casts to TypeParties rely on it having passed.
		if (!typeExp.equals(new TypeParties(new TypeAlpha())))
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn : type ensemble requis");
		while (iter.hasNext()) {
			BIdentifier ident=(BIdentifier)iter.next();
			/* vérifier que l'identificateur existe ici */
			if (!globalFuncs.exists(ident.getIdent())) {
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn : donnee ("+ident.getIdent()+") inexistante ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
			}		
			/* vérifier que l'identificateur est visible ici */
			if (globalFuncs.isVisible(ident.getIdent())==Description.INVISIBLE) {
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn : donnee ("+ident.getIdent()+") non visible ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
			}		
			if (!globalFuncs.initialize(ident.getIdent())) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn : variable "+ident.getIdent()+" n'existe pas");
			/* on verifie le type si identificateur d'un ensemble ou variable typee */
			if (globalFuncs.getType(ident.getIdent())!=null) {
				Type typeIdent=((TypeParties)typeExp).type();
				if (!globalFuncs.getType(ident.getIdent()).equals(typeIdent) && !globalFuncs.getType(ident.getIdent()).equals(typeExp))
							throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn : types 'identiques' requis");
			}
			/* ident n'est pas type ici */
			else switch (globalFuncs.getNature(ident.getIdent())) {
				case Description.SORTIE_OPERATION:
								/* l'affectation d'un resultat d'operation est interdit ici*/
								if (globalFuncs.currentClause!=globalFuncs.CLAUSE_OPERATIONS) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn : typage du resultat d'operation "+ident.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
								Type typeIdent=((TypeParties)typeExp).type();
								globalFuncs.setType(ident.getIdent(),typeIdent); 
								break;
				case Description.VARIABLE_LOCALE:
								/* l'affectation d'une variable locale est interdite ici*/
								if ((globalFuncs.currentClause!=globalFuncs.CLAUSE_OPERATIONS)&&(globalFuncs.currentClause!=globalFuncs.CLAUSE_INITIALISATION)) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn : typage de la variable locale "+ident.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
								typeIdent=((TypeParties)typeExp).type();
								globalFuncs.setType(ident.getIdent(),typeIdent); 
								break;
				default : throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"SetIn : typage de "+ident.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
			}
		}
	}
	public void toXML(PrintStream out, String indent) {
		out.println(indent+"<SetIn>");
		ListIterator iter=BIdentifier0.listIterator(0);
		while (iter.hasNext()) {
			((BIdentifier)(iter.next())).toXML(out,indent+"  ");
		}
		out.println(indent+"<Set>");
		Expression1.toXML(out,indent+"  ");
		out.println(indent+"</Set>");
		out.println(indent+"</SetIn>");
	}
	public int getClassName() {return 142;}
}
