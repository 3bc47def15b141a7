/*
 * Type-checks a strict-subset predicate whose left side is a list of expressions and whose right
 * side is one set expression. Ordinary left elements are checked against the set. Identifiers are
 * looked up in globalFuncs and checked for existence and visibility; untyped ones are also gated
 * by the current clause. Each identifier is finally given the set's type. An empty left list
 * performs no checks at all, and the right expression is type-checked again for each element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class StrictSubset extends SetPredicate {
	public LinkedList Expression0;
		public LinkedList getExpression0(){return Expression0;}
	public Expression Expression1;
		public Expression getExpression1(){return Expression1;}
	public StrictSubset(Noeud root)throws TypeCheckException {
		Expression0=globalFuncs.createListExpression(root.getChild(0));
		Expression1=globalFuncs.createExpression(root.getChild(1));
	}
	public void typeCheck() throws TypeCheckException {
		Iterator iter =Expression0.iterator(); 
		while (iter.hasNext()) {
			Expression ident=(Expression)iter.next();
			// Elements whose class code is not 1009 are handled as general expressions; the other
			// branch casts elements with code 1009 to BIdentifier.
			if (ident.getClassName() != 1009) {
      			ident.typeCheck();
			    Expression1.typeCheck();
				// Both sides must be sets with the same element type, so P(Z) against P(Z) passes.
				if (!Expression1.getType().equals(new TypeParties(new TypeAlpha())) || !ident.getType().equals(new TypeParties(new TypeAlpha())))
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : types ensemble requis");
      			Type typeExp=((TypeParties)Expression1.getType()).type();
      			Type typeIdent=((TypeParties)ident.getType()).type();
      			if (!typeExp.equals(typeIdent))
                                      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : types 'identiques' requis");
			}
			else {
				BIdentifier identifier=(BIdentifier)ident;
				if (!globalFuncs.exists(identifier.getIdent())) {
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : donnee ("+identifier.getIdent()+") inexistante ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
				}		
				/* vérifier que l'identificateur est visible ici */
				if (globalFuncs.isVisible(identifier.getIdent())==Description.INVISIBLE) {
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : donnee ("+identifier.getIdent()+") non visible ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
				}		
				// An identifier that already has a type is compared the same way as an expression,
				// but its own getType is read without a typeCheck call.
				if (globalFuncs.getType(identifier.getIdent())!=null) {
			      Expression1.typeCheck();
			      if (!Expression1.getType().equals(new TypeParties(new TypeAlpha())) || !ident.getType().equals(new TypeParties(new TypeAlpha())))
						throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : types ensemble requis");
      			  Type typeExp=((TypeParties)Expression1.getType()).type();
      			  Type typeIdent=((TypeParties)ident.getType()).type();
      			  if (!typeExp.equals(typeIdent))
                                  throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : types 'identiques' requis");
				}
				/* ident n'est pas type : on le type selon sa nature */
				else switch (globalFuncs.getNature(identifier.getIdent())) {
					case Description.CONSTANT_ABSTRAITE:				
									/* on ne peut typer que dans une clause donnee */
									if (globalFuncs.currentClause!=globalFuncs.CLAUSE_PROPERTIES)
										throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : typage dela constante abstraite "+identifier.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
								break;
					case Description.CONSTANT_CONCRETE:		
									/* on ne peut typer que dans une clause donnee */
									if (globalFuncs.currentClause!=globalFuncs.CLAUSE_PROPERTIES)
										throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : typage dela constante concrete "+identifier.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
								 	if (!Expression1.isSimpleSet()) throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : ensemble simple requis : "+identifier.getIdent());
								break;
					case Description.AUTRE_DONNEE_ABSTRAITE:	
					case Description.DONNEE_LET:					
									/* typage autorise quelle que soit la clause */
									break; 
					case Description.VARIABLE_CONCRETE:
									if (globalFuncs.currentClause!=globalFuncs.CLAUSE_INVARIANT)
										throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : typage dela variable concrete "+identifier.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
									break;
					case Description.VARIABLE_ABSTRAITE:				
									/* on ne peut typer que dans une clause donnee */
									if (globalFuncs.currentClause!=globalFuncs.CLAUSE_INVARIANT)
										throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : typage dela variable abstraite "+identifier.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
									break;
					default : throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : typage de "+identifier.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
				}
			    // This step runs for typed and untyped identifiers alike and records the whole set
			    // type, not its element type: x strictly inside a set of type P(Z) is given P(Z),
			    // since a subset of that set has the same type.
			    Expression1.typeCheck();
				if (!Expression1.getType().equals(new TypeParties(new TypeAlpha())))
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"StrictSubset : type ensemble requis");
				// A trace line is printed to standard output for each identifier typed here.
				System.out.println("StrictSubset typage : "+identifier.getIdent()+","+Expression1.getType());
				globalFuncs.setType(identifier.getIdent(),Expression1.getType());
			}
		}
	}	
	/**
	 * The left elements are written first, then the right expression inside a Set element.
	 */
	public void toXML(PrintStream out, String indent) {
		out.println(indent+"<StrictSubset>");
		ListIterator iter=Expression0.listIterator(0);
		while (iter.hasNext()) {
			((Expression)(iter.next())).toXML(out,indent+"  ");
		}
		out.println(indent+"<Set>");
		Expression1.toXML(out,indent+"  ");
		out.println(indent+"</Set>");
		out.println(indent+"</StrictSubset>");
	}
	public int getClassName() {return 96;}
}
