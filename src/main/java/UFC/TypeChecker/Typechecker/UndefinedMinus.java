/*
 * Represents a minus between two expressions, read either as integer subtraction or as set
 * difference. typeCheck and getType both re-check the operands and update the set flag, which
 * toXML and getClassName read afterwards, so one of the checks must run before output. Which
 * checks apply depends on globalFuncs.composantType.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class UndefinedMinus extends ArithmeticExpression
{
  public Expression getExpression0()
  {
    return Expression0;
  }

  public Expression getExpression1()
  {
    return Expression1;
  }

  /**
   * Starts false and becomes true only when a check accepts a set operand.
   */
  boolean set = false;

  public Expression Expression0;
  public Expression Expression1;

  public UndefinedMinus(Noeud n) throws TypeCheckException {
    Expression0 = globalFuncs.createExpression(n.getChild(0));
    Expression1 = globalFuncs.createExpression(n.getChild(1));
  }

  public void typeCheck() throws TypeCheckException
  {
    Expression0.typeCheck();
    Expression1.typeCheck();

    // In an implementation component, typeCheck requires an integer right side only when the left
    // side is an integer, and it skips a right side that has no type; other left operands pass
    // unchecked.
    if (globalFuncs.composantType == globalFuncs.COMPOSANT_IMPLEMENTATION) {
	if (Expression0.getType() != null && Expression0.getType().equals(new TypeEntier())) {
	    if (Expression1.getType() != null)
		if (! (Expression1.getType().equals(new TypeEntier())))
		    throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
						  + "Minus : expressions entieres attendues : " + Expression1.getType());
	    set = false;
	}
    }
    else {
	if (Expression0.getType() != null && Expression0.getType().equals(new TypeEntier())) {
	    if (! (Expression1.getType().equals(new TypeEntier())))
		throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
					      + "Minus : expressions entieres attendues : " + Expression1.getType());
	    set = false;
	}
	else {
	    if (Expression0.getType() != null) {
		// Outside implementations, a non-integer left operand must equal a TypeParties of
		// TypeAlpha. Each operand that has a type is compared, and each one accepted sets the
		// flag.
		if (! (Expression0.getType().equals(new TypeParties(new TypeAlpha())))) {
		    throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
						  + "Minus : ensemble attendu : " + Expression0.getType());
		}
		else {
		    set = true;
		}
	    }
	    if (Expression1.getType() != null) {
		if (! (Expression1.getType().equals(new TypeParties(new TypeAlpha())))) {
		    throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
						  + "Minus : ensemble attendu : " + Expression1.getType());
		}
		else {
		    set = true;
		}
	    }
	}
    }
  }

  boolean isConcreteConstante() {
      return true;
  }

  boolean isTerme() {
      return true;
  }

  /**
   * Re-runs both operand checks, then returns a new TypeEntier when set is false; otherwise it
   * returns the left operand's type, or the right one's when the left has none. For example, with
   * both sides typed as integers, set becomes false and TypeEntier is returned.
   */
  Type getType() throws TypeCheckException {
    Expression0.typeCheck();
    Expression1.typeCheck();
    if (globalFuncs.composantType != globalFuncs.COMPOSANT_IMPLEMENTATION) {
      if (Expression0.getType() != null && Expression0.getType().equals(new TypeEntier())) {
	if (! (Expression1.getType().equals(new TypeEntier())))
	  throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
					+ "Minus : expressions entieres attendues : " + Expression1.getType());
	set = false;
      }
    }
    else {
      if (Expression0.getType() != null && Expression0.getType().equals(new TypeEntier())) {
	if (Expression1.getType() != null)
	  if (! (Expression1.getType().equals(new TypeEntier())))
	    throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
					  + "Minus : expressions entieres attendues : " + Expression1.getType());
	set = false;
      }
      else {
	if (Expression0.getType() != null) {
	  if (! (Expression0.getType().equals(new TypeParties(new TypeAlpha())))) {
	    throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
					  + "Minus : ensemble attendu : " + Expression0.getType());
	  }
	  else {
	    set = true;
	  }
	}
	if (Expression1.getType() != null) {
	  if (! (Expression1.getType().equals(new TypeParties(new TypeAlpha())))) {
	    throw new TypeCheckException (globalFuncs.ComponentName + " : \n"
					  + "Minus : ensemble attendu : " + Expression1.getType());
	  }
	  else {
	    set = true;
	  }
	}
      }
    }
    if (!set)
      return (new TypeEntier());
    else {
      if (Expression0.getType() != null)
	return (Expression0.getType());
      else
	return (Expression1.getType());
    }
  }

  public void toXML(PrintStream xml_dest, String indentation) {
    // The prefix yields <SetMinus> for a set difference and <Minus> otherwise.
    String set_types = "";
    if (set)
      set_types = "Set";
    xml_dest.println (indentation + "<" + set_types + "Minus>");
    Expression0.toXML(xml_dest, indentation + "  ");
    Expression1.toXML(xml_dest, indentation + "  ");
    xml_dest.println (indentation + "</" + set_types + "Minus>");
  }

  /**
   * The code follows the flag: 1018 for subtraction and 77 for set difference, so it can change
   * once a check has run.
   */
  public int getClassName(){
    if (!set) {
      return 1018;
    }
    else {
      return 77;
    }
  }
}
