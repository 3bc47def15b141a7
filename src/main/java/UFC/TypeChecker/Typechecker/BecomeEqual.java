/*
 * Models a "becomes equal" substitution, which assigns a list of expressions to a list of
 * left-hand identifiers. The constructor turns the two parser children into those lists. typeCheck
 * then checks each identifier against globalFuncs, reading its type, nature, visibility and the
 * current clause. It either compares the identifier's existing type with the expression's type or
 * records the expression's type with setType. Typing is stored in the shared globalFuncs state, so
 * any later substitution sees an identifier typed here as already typed.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

//---------------------------------
// class BecomeEqual extends Substitution 
//---------------------------------

class BecomeEqual extends Substitution {
    /**
     * Left-hand side: usually BIdentifier objects, but it holds an ArrayElement when the left side
     * is an array element.
     */
    public LinkedList BIdentifier0 = new LinkedList();
    /**
     * Right-hand side: either a single expression or one expression per identifier.
     */
    public LinkedList Expression1;

    public LinkedList getBIdentifier0() { return(BIdentifier0); }
    public LinkedList getExpression1() { return(Expression1); }

    public BecomeEqual(Noeud node) throws TypeCheckException {
	// Only the node name of the first child selects the left-side shape; an unrecognised name
	// leaves the list empty, which is reported below.
	if (node.getChild(0).getNodeName().equals("Identifiers"))
	    {
		int n = node.getChild(0).getNumChildren();
		for (int i = 0; i < n; i++)
		    {
			BIdentifier0.add(new BIdentifier(node.getChild(0).getChild(i)));
		    }
	    }
	else if (node.getChild(0).getNodeName().equals("ArrayElement"))
        {
	    BIdentifier0.add(new ArrayElement(node.getChild(0)));
        }
	else if (node.getChild(0).getNodeName().equals("IdentifierComposed"))
        {
	    // For IdentifierComposed and ListExpression the whole child node becomes one identifier,
	    // so the name is that node's value.
	    BIdentifier0.add(new BIdentifier(node.getChild(0)));
        }
	else if (node.getChild(0).getNodeName().equals("ListExpression"))
        {
	    BIdentifier0.add(new BIdentifier(node.getChild(0)));
        }
        
	// A single expression is still wrapped in a list, so typeCheck can read both shapes through
	// one iterator.
	if (node.getChild(1).getNodeName().equals("ListExpression"))
        {
	    Expression1 = globalFuncs.createListExpression(node.getChild(1));
	}
	else {
	    Expression1 = new LinkedList();
	    Expression1.add(globalFuncs.createExpression(node.getChild(1)));
	}
	if(!BIdentifier0.iterator().hasNext())
	    {
		System.out.println("BecomeEqual list ident vide!");
	    }
    }

    public void typeCheck() throws TypeCheckException {
	// Used as a set of names, with null values, to reject an identifier written twice on the left,
	// e.g. x, x := 1, 2.
	HashMap h = new HashMap();
	Iterator i = BIdentifier0.iterator();
	Iterator j = Expression1.iterator();
	BIdentifier idCtx;
	Expression expr;
	if(!i.hasNext())
	    System.out.println("BecomeEqual list ident vide!");
	while(i.hasNext())
	    {
		idCtx = (BIdentifier)i.next();
		if(h.containsKey(idCtx.getIdent()))
		    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : les identifiants doivent \u00d4\u00f8\u03a9tre distincts deux a deux "+idCtx.getIdent());
		h.put(idCtx.getIdent(), null);
	    }
	// Several expressions must match the identifier count: a, b := 1, 2 passes and a, b := 1, 2, 3
	// fails. a, b := 1 is allowed and goes to the single-expression branch.
	if(Expression1.size() > 1 && BIdentifier0.size() != Expression1.size())
            throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Il doit y avoir autant d'identifiant que d'expressions.");
	// One expression is checked against every identifier; in a, b := 0 both a and b are compared
	// with, or given, the type of 0.
	if(Expression1.size() == 1) { // meme expression pour toutes les affectations
	    expr = (Expression)j.next();
	    Iterator k;
	    for(k = BIdentifier0.iterator();k.hasNext();) {
		idCtx = (BIdentifier)k.next();
		// Existence and visibility are checked first, so an unknown or invisible name fails here
		// whatever its nature.
		if(!globalFuncs.exists(idCtx.getIdent()))
		    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : donnee ("+idCtx.getIdent()+") inexistante ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
		if(globalFuncs.isVisible(idCtx.getIdent()) == Description.INVISIBLE)
		    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : donnee ("+idCtx.getIdent()+") non visible ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")"+globalFuncs.isVisible(idCtx.getIdent()));
		
		if (globalFuncs.getType(idCtx.getIdent()) != null) // identifiant deja type
		    {
			// This call sits inside the loop, so the expression is type-checked again for each
			// identifier.
			expr.typeCheck();
			// In this branch an already typed identifier needs exact type equality; the
			// multi-expression branch also accepts TypeParties wrapping either side.
			if(!globalFuncs.getType(idCtx.getIdent()).equals(expr.getType()))
			    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : types identiques requisa : "+globalFuncs.getType(idCtx.getIdent())+","+expr.getType());
			// l'identifiant idCtx est maintenant affecte
			if((globalFuncs.currentClause == globalFuncs.CLAUSE_INITIALISATION) && !globalFuncs.initialize(idCtx.getIdent()))
			    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Initialisation variable: "+idCtx.getIdent()+" non existante.");
			
			// While checking the OPERATIONS clause, an operation input parameter can never be the
			// target of the assignment.
			if((globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS) && (globalFuncs.getNature(idCtx.getIdent()) == Description.ENTREE_OPERATION))
			    throw new TypeCheckException(globalFuncs.ComponentName+":\nBecomeEqual : Les arguments d'op\u00d4\u00f8\u03a9ration ne peuvent pas \u00d4\u00f8\u03a9tre \u00d4\u00f8\u03a9 gauche d'une substitution: "+idCtx.getIdent());
			// As in the multi-expression branch, a typed identifier must be modifiable here.
			if(!((globalFuncs.isVisible(idCtx.getIdent()) == Description.MODIFIABLE)))
			    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : Donn\u00d4\u00f8\u03a9e non modifiable "+idCtx.getIdent());
		    }
		else // identifiant pas encore type
		    {
			// An untyped name gets its type from this substitution only for the natures listed in
			// the switch below; every other nature reaches default and is rejected.
			if((globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS) && (globalFuncs.getNature(idCtx.getIdent()) == Description.ENTREE_OPERATION))
			    throw new TypeCheckException(globalFuncs.ComponentName+":\nBecomeEqual : Les arguments d'op\u00d4\u00f8\u03a9ration ne peuvent pas \u00d4\u00f8\u03a9tre \u00d4\u00f8\u03a9 gauche d'une substitution: "+idCtx.getIdent());
			expr.typeCheck(); 
			switch(globalFuncs.getNature(idCtx.getIdent()))
			    {
			    case Description.VARIABLE_CONCRETE:
				// An untyped concrete variable is an error in INITIALISATION. In any other clause
				// the case exits without calling setType, so the name stays untyped.
				if(globalFuncs.currentClause == globalFuncs.CLAUSE_INITIALISATION)
				    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : typage de la variable concr\u00d4\u00f8\u03a9te "+idCtx.getIdent()+" non effectu\u00d4\u00f8\u03a9e (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
				break;
			    case Description.SORTIE_OPERATION:
				if(!(globalFuncs.isVisible(idCtx.getIdent()) == Description.MODIFIABLE))
				    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : Donn\u00d4\u00f8\u03a9e non modifiablea");
				// ici, pas besoin d'initialiser
				if(!(globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS))
				    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : typage du resultat d'operation "+idCtx.getIdent()+" interdit ici ("+globalFuncs.currentClause+")");
				// If the expression's type equals TypeParties(TypeAlpha), the output takes the
				// inner type returned by type() instead of the set type. Otherwise it takes the
				// expression's type unchanged.
				if(expr.getType().equals(new TypeParties(new TypeAlpha()))) {
				    globalFuncs.setType(idCtx.getIdent(),((TypeParties)expr.getType()).type());
				} else {
				    globalFuncs.setType(idCtx.getIdent(),expr.getType());
				}
				break;
			    case Description.VARIABLE_LOCALE: 
				if(!(globalFuncs.isVisible(idCtx.getIdent()) == Description.MODIFIABLE))
				    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : Donn\u00d4\u00f8\u03a9e non modifiableb"+idCtx.getIdent());
				// Local variables can be typed only in INITIALISATION or OPERATIONS; any other
				// clause throws.
				if(!((globalFuncs.currentClause == globalFuncs.CLAUSE_INITIALISATION) || (globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS)))
				    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : typage de la variable locale "+idCtx.getIdent()+" interdit ici ("+globalFuncs.currentClause+")");
				globalFuncs.setType(idCtx.getIdent(),expr.getType());
				break;
			    default : throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : typage de "+idCtx.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
			    }
		    }
	    }
	}
	else {
	    // Identifiers and expressions are paired by position. With two or more expressions, the
	    // size check above guarantees both lists have the same length.
	    Iterator k = BIdentifier0.iterator();
	    while(k.hasNext())
		{
		    idCtx = (BIdentifier)k.next();
		    expr = (Expression)j.next();
		    // Here the operation-input check runs before the typed/untyped split, so it covers
		    // both cases.
		    if((globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS) && (globalFuncs.getNature(idCtx.getIdent()) == Description.ENTREE_OPERATION))
			throw new TypeCheckException(globalFuncs.ComponentName+":\nBecomeEqual : Les arguments d'op\u00d4\u00f8\u03a9ration ne peuvent pas \u00d4\u00f8\u03a9tre \u00d4\u00f8\u03a9 gauche d'une substitution: "+idCtx.getIdent());
		    if(globalFuncs.getType(idCtx.getIdent()) != null) // identifiant deja type
			{
			    expr.typeCheck();
			    if(!((globalFuncs.isVisible(idCtx.getIdent()) == Description.MODIFIABLE)))
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : Donn\u00d4\u00f8\u03a9e non modifiablec");
			    // Accepts equal types, or one side being TypeParties of the other: an identifier
			    // typed TypeParties(T) can take an expression of type T, and the reverse also
			    // passes.
			    if (!(globalFuncs.getType(idCtx.getIdent()).equals(expr.getType())) && 
				!(globalFuncs.getType(idCtx.getIdent()).equals(new TypeParties(expr.getType())))
				&& !(expr.getType().equals(new TypeParties(globalFuncs.getType(idCtx.getIdent())))))
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : types identiques requisd");
			    if((globalFuncs.currentClause == globalFuncs.CLAUSE_INITIALISATION) && !globalFuncs.initialize(idCtx.getIdent()))
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Initialisation variable: "+idCtx.getIdent()+" non existante.");
			}
		    else // identifiant pas encore type
			{
			    // Unlike the single-expression branch, this switch has no VARIABLE_CONCRETE case,
			    // so an untyped concrete variable reaches default and is rejected.
			    switch(globalFuncs.getNature(idCtx.getIdent()))
				{
				case Description.SORTIE_OPERATION:
				    if(!((globalFuncs.isVisible(idCtx.getIdent()) == Description.MODIFIABLE)))
				    	throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : Donn\u00d4\u00f8\u03a9e non modifiablee");
				    if(!(globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS))
                                	throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : typage du resultat d'operation "+idCtx.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
				    if(expr.getType().equals(new TypeParties(new TypeAlpha()))) {
					globalFuncs.setType(idCtx.getIdent(),((TypeParties)expr.getType()).type());
				    } else {
					globalFuncs.setType(idCtx.getIdent(),expr.getType());
				    }
				    break;
				case Description.VARIABLE_LOCALE: 
				    if(!((globalFuncs.isVisible(idCtx.getIdent()) == Description.MODIFIABLE)))
				    	throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : Donn\u00d4\u00f8\u03a9e non modifiablef");
				    if(!((globalFuncs.currentClause == globalFuncs.CLAUSE_INITIALISATION) || (globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS)))
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : typage de la variable locale "+idCtx.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
				    globalFuncs.setType(idCtx.getIdent(),expr.getType());
				    break;
				default : throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"BecomeEqual : typage de "+idCtx.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
				}
			}
		}
	}
    }

    public void toXML(PrintStream os, String tab) {
	os.println(tab+"<BecomeEqual>");
	ListIterator i;
	// Stays true only when no left-hand identifier was written, and in that case a console message
	// is printed.
	boolean flag = true;

	for(i = BIdentifier0.listIterator(0); i.hasNext();) {
	    ((BIdentifier)i.next()).toXML(os, tab+"  ");
	    flag = false;
	}
	if(flag) System.out.println("Fuck!");
	// The expressions are written inside a RightSide element, after the identifiers.
	os.println(tab+"<RightSide>");
	for(i = Expression1.listIterator(0); i.hasNext();) {
	    ((Expression)i.next()).toXML(os, tab+"  ");
	}
	os.println(tab+"</RightSide>");
	os.println(tab+"</BecomeEqual>");
    }

    public int getClassName() {
	return 146;
    }

};
