/*
 * Types the union of two operand expressions. typeCheck first checks each operand, then requires
 * both to be set types with equal element types, and reports both types in any error. getType
 * works out the result type on its own. For ordinary operands it returns the left operand's type
 * when the two agree, and for sets of pairs it compares domain and range separately.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Union extends SetExpression {
  public Expression Expression0;
  public Expression Expression1;

  public Expression getExpression0() {
    return Expression0;
  }
  public Expression getExpression1() {
    return Expression1;
  }

  public Union(Noeud AST) throws TypeCheckException {
    this.Expression0 = globalFuncs.createExpression(AST.getChild(0));
    this.Expression1 = globalFuncs.createExpression(AST.getChild(1));
  }

  public void typeCheck() throws TypeCheckException {
      Expression0.typeCheck();
      Expression1.typeCheck();
      // Types are read only after both operands have been checked.
      Type first = Expression0.getType();
      Type second = Expression1.getType();
      // An operand that fails the set pattern leads to the outer error; two sets with different
      // element types lead to the inner one.
      if ((first.equals(new TypeParties(new TypeAlpha())))
           && (second.equals(new TypeParties(new TypeAlpha())))
          ){
        if (! ((TypeParties)first).type().equals(((TypeParties)second).type())){
          throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
          "Union E1 \\/ E2 Types de E1 et E2 diff\u00d4\u00f8\u03a9rents : " +
          first + "," + second
          );
        }
      }else{
        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
          "Union E1 \\/ E2 Type de E1 et E2 P(T) : " +
          first + "," + second
          );
      }
  } // typeCheck

    Type getType() throws TypeCheckException {
        Type first = Expression0.getType();
        Type second = Expression1.getType();
        // Operands that are not a set of pairs take the plain path, where the left type is
        // returned if it equals the right type or equals a set of the right type.
        if  (!first.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha())))) {
            if (first.equals(new TypeParties(second))) {
                return first;
            }
            else if (second.equals(first)) {
                return first;
            }
            else throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                            "Union : Type identiques requis : " +
                                             first + "," + second
                                            );

    }

    else {
        // For P(A × B) on the left and P(C × D) on the right, A is compared with C and then B with
        // D; the left type is returned only when both pairs are equal, and a domain mismatch is
        // reported before a range mismatch.
        Type firstDomain,firstRange, secondDomain, secondRange;
        firstDomain = (((TypeProduitCartesien)((TypeParties)first).type())).type1();
        firstRange = (((TypeProduitCartesien)((TypeParties)first).type())).type2();
        secondDomain = (((TypeProduitCartesien)((TypeParties)second).type())).type1();
        secondRange = (((TypeProduitCartesien)((TypeParties)second).type())).type2();
            if (!secondDomain.equals(firstDomain))
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                            "Union : Types identiques requis : " +
                                             first + "," + second
                                            );
            else if (!secondRange.equals(firstRange)) {
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                            "Union : Types identiques requis : " +
                                             first + "," + second
                                            );
            }
            else {
                return  first;
            }
        }


    }

  public void toXML(PrintStream out, String Indentation) {
    out.println(Indentation + "<Union>");
    Expression0.toXML(out, Indentation + "  ");
    Expression1.toXML(out, Indentation + "  ");
    out.println(Indentation + "</Union>");
  }

  public int getClassName() {
    return 79;
  }

} // Union
