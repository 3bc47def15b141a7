/*
 * Represents an inequality between two expressions from a parse node's two children, checked by
 * the same rules as an equality. Both sides must have matching types, or, when the left side is a
 * still-untyped identifier, that identifier is typed from the right side if its nature and the
 * current clause allow it. typeCheck leaves a tag derived from the left operand's type in
 * equal_type, and toXML uses it to choose among the NotEqual element names, so typeCheck must come
 * first. Symbol lookups and type records go through the shared globalFuncs state.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class UndefinedNotEqual extends CompareExpression 
{
  /**
   * Tag values for equal_type; typeCheck assigns only ENTIER, SET, ENUMERATED and BOOLEAN, the
   * four cases toXML writes.
   */
  public final int ENTIER = 0;
  public final int SET = 1;
  public final int SEQUENCE = 2;
  public final int ORDEREDPAIR = 3;
  public final int ENUMERATED = 4;
  public final int BOOLEAN = 5;

  /**
   * Defaults to 0, which is ENTIER, so without typeCheck the node is written as <NotEqual>.
   */
  private int equal_type;

  public Expression getExpression0() {
    return Expression0;
  }

  public Expression getExpression1() {
    return Expression1;
  }

  public Expression Expression0;
  public Expression Expression1;

  /**
   * Creates both sides from children 0 and 1 through globalFuncs.createExpression; checking waits
   * for typeCheck.
   */
  public UndefinedNotEqual(Noeud n) throws TypeCheckException {
    Expression0 = globalFuncs.createExpression(n.getChild(0));
    Expression1 = globalFuncs.createExpression(n.getChild(1));
  }

  public void typeCheck () throws TypeCheckException {
    // A left operand with class code 1009 is cast to BIdentifier below; any other pair only needs
    // equal types.
    if (Expression0.getClassName() != 1009) {
      Expression0.typeCheck();
      Expression1.typeCheck();

      if (! (Expression0.getType().equals(Expression1.getType())) ) {
	throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
				      + "Equal : types identiques requis : " + 
				      Expression0.getType() + "," +
				      Expression1.getType());
      }

      // IDENTIFIER and ENTIER map to ENTIER, and PARTIES and PRODUITCARTESIEN map to SET; an
      // unlisted code keeps the previous tag.
      switch (Expression0.getType().getType()) {
      case Type.IDENTIFIER:
	equal_type = ENTIER;
	break;
      case Type.BOOL:
	equal_type = BOOLEAN;
	break;
      case Type.ENTIER:
	equal_type = ENTIER;
	break;
      case Type.PARTIES:
	equal_type = SET;
	break;
      case Type.PRODUITCARTESIEN:
	equal_type = SET;
	break;
      case Type.ENUMERATEDVALUE:
	equal_type = ENUMERATED;
	break;
      }
    }
    else {
      BIdentifier iexp = (BIdentifier) Expression0;
      /* L'identificateur doit être une donnée visible dans la clause */
      if (!globalFuncs.exists(iexp.getIdent())) {
	// The identifier must first exist in globalFuncs and then be visible; each failure names the
	// current clause.
	throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
				     + "Equal : donnee (" + iexp.getIdent() + ") inexistante ici (clause " 
				     + globalFuncs.clause(globalFuncs.currentClause) +")");
      }
      else if (globalFuncs.isVisible(iexp.getIdent()) == Description.INVISIBLE) {
	throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
				     + "Equal : donnee (" + iexp.getIdent() + ") non visible ici (clause " 
				     + globalFuncs.clause(globalFuncs.currentClause) +")");
      }
      else {
	// An already typed identifier is only compared with the right side, and only when both types
	// are present.
	if (globalFuncs.getType(iexp.getIdent()) != null) {
	  Expression0.typeCheck();
	  Expression1.typeCheck();
	  if ((Expression0.getType() != null) && (Expression1.getType() != null)) {
	    if (! (Expression0.getType().equals(Expression1.getType())) ) {
	      throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
					    + "Equal : types identiques requisb : " + 
					    Expression0.getType() + "," +  
					    Expression1.getType());
	    }
	  }
	}
	else {
	  // An untyped identifier gets the right side's type through setType, provided its nature is
	  // allowed in the current clause.
	  switch (globalFuncs.getNature(iexp.getIdent())) {
	  case Description.MACHINE_SCALAIRE :
	    // A scalar machine parameter is accepted only in CONSTRAINTS, with a term on the right.
	    if (globalFuncs.currentClause == globalFuncs.CLAUSE_CONSTRAINTS) {
	      Expression1.typeCheck();
	      if (! Expression1.isTerme()) {
		throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					     + "Equal : Constante concrete requises : " 
					     + iexp.getIdent());
	      }
	      globalFuncs.setType (iexp.getIdent(), Expression1.getType());
	    }
	    else {
	      throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					   + "Equal : typage du parametre scalaire " 
					   + iexp.getIdent() 
					   + " interdit ici (clause " 
					   +  globalFuncs.clause(globalFuncs.currentClause) + ")");
	    }
	    break;
	  // Constants, whether concrete or abstract, are accepted only in PROPERTIES, without the term
	  // requirement.
	  case Description.CONSTANT_CONCRETE :
	    if (globalFuncs.currentClause == globalFuncs.CLAUSE_PROPERTIES) {
	      Expression1.typeCheck();
	      globalFuncs.setType (iexp.getIdent(), Expression1.getType());
	    }
	    else {
	      throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					   + "Equal : typage de la constante concrete " 
					   + iexp.getIdent() 
					   + " interdit ici (clause " 
					   +  globalFuncs.clause(globalFuncs.currentClause) + ")");
	    }
	    break;
	  case Description.CONSTANT_ABSTRAITE :
	    if (globalFuncs.currentClause == globalFuncs.CLAUSE_PROPERTIES) {
	      Expression1.typeCheck();
	      globalFuncs.setType (iexp.getIdent(), Expression1.getType());
	    }
	    else {
	      throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					   + "Equal : typage de la constante abstraite " 
					   + iexp.getIdent() 
					   + " interdit ici (clause " 
					   +  globalFuncs.clause(globalFuncs.currentClause) + ")");
	    }
	    break;
	  // A concrete variable is accepted only in INVARIANT with a term on the right; an abstract
	  // variable is accepted there without it.
	  case Description.VARIABLE_CONCRETE :
	    if (globalFuncs.currentClause == globalFuncs.CLAUSE_INVARIANT) {
	      Expression1.typeCheck();
	      if (! Expression1.isTerme()) {
		throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					     + "Equal : Constante concrete requises : " 
					     + iexp.getIdent());
	      }
	      globalFuncs.setType (iexp.getIdent(), Expression1.getType());
	    }
	    else {
	      throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					   + "Equal : typage de la variable concrete " 
					   + iexp.getIdent() 
					   + " interdit ici (clause " 
					   +  globalFuncs.clause(globalFuncs.currentClause) + ")");
	    }
	    break;
	  case Description.VARIABLE_ABSTRAITE :
	    if (globalFuncs.currentClause == globalFuncs.CLAUSE_INVARIANT) {
	      Expression1.typeCheck();
	      globalFuncs.setType (iexp.getIdent(), Expression1.getType());
	    }
	    else {
	      throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					   + "Equal : typage de la variable abstraite " 
					   + iexp.getIdent() 
					   + " interdit ici (clause " 
					   +  globalFuncs.clause(globalFuncs.currentClause) + ")");
	    }
	    break;
	  // Other abstract data and LET data take the right side's type whatever the clause.
	  case Description.AUTRE_DONNEE_ABSTRAITE :
	    Expression1.typeCheck();
	    globalFuncs.setType (iexp.getIdent(), Expression1.getType());
	    break;
	  case Description.DONNEE_LET :
	    Expression1.typeCheck();
	    globalFuncs.setType (iexp.getIdent(), Expression1.getType());
	    break;
	  // An operation input is accepted in OPERATIONS or while typageParamOp is set, and needs a
	  // term on the right.
	  case Description.ENTREE_OPERATION :
	    if (globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS || globalFuncs.typageParamOp) {
	      Expression1.typeCheck();
	      if (! Expression1.isTerme()) {
		throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					     + "Equal : Constante concrete requises : " 
					     + iexp.getIdent());
	      }
	      globalFuncs.setType (iexp.getIdent(), Expression1.getType());
	    }
	    else {
	      throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					   + "Equal : typage du parametre d'operation " 
					   + iexp.getIdent() 
					   + " interdit ici (clause " 
					   +  globalFuncs.clause(globalFuncs.currentClause) + ")");
	    }
	    break;
	  // Every remaining nature is rejected, with its nature value shown in the message.
	  default:
	    throw new TypeCheckException(globalFuncs.ComponentName + " : \n"
					 + "Equal : typage de " + iexp.getIdent() 
					 + " ( " + globalFuncs.getNature(iexp.getIdent()) + 
					 " ) interdit ici (clause " 
					 +  globalFuncs.clause(globalFuncs.currentClause) + ")");
	  }
	}
	// After the nature switch, the left operand's type, possibly just recorded by setType, is
	// mapped to the tag as in the first branch.
	switch (Expression0.getType().getType()) {
	case Type.IDENTIFIER:
	  equal_type = ENTIER;
	  break;
	case Type.BOOL:
	  equal_type = BOOLEAN;
	  break;
	case Type.ENTIER:
	  equal_type = ENTIER;
	  break;
	case Type.PARTIES:
	  equal_type = SET;
	  break;
	case Type.PRODUITCARTESIEN:
	  equal_type = SET;
	  break;
	case Type.ENUMERATEDVALUE:
	  equal_type = ENUMERATED;
	  break;
	}
      }
    }
  }

  /**
   * The opening and closing tags come from the same equal_type, with both operands written between
   * them, two spaces deeper.
   */
  public void toXML(PrintStream xml_dest, String indentation) {
    switch (equal_type) {
    case ENTIER:
      xml_dest.println (indentation + "<NotEqual>");
      break;
    case SET:
      xml_dest.println (indentation + "<NotEqualSet>");
      break;
    case ENUMERATED:
      xml_dest.println (indentation + "<NotEqualEnumerated>");
      break;
    case BOOLEAN:
      xml_dest.println (indentation + "<NotEqualBoolean>");
      break;
    }
    Expression0.toXML(xml_dest, indentation + "  ");
    Expression1.toXML(xml_dest, indentation + "  ");
    switch (equal_type) {
    case ENTIER:
      xml_dest.println (indentation + "</NotEqual>");
      break;
    case SET:
      xml_dest.println (indentation + "</NotEqualSet>");
      break;
    case ENUMERATED:
      xml_dest.println (indentation + "</NotEqualEnumerated>");
      break;
    case BOOLEAN:
      xml_dest.println (indentation + "</NotEqualBoolean>");
      break;
    }
  }

  /**
   * Fixed class code for this node kind.
   */
  public int getClassName()
  {
    return 112;
  }
}
