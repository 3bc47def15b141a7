/*
 * Checks one valuation of an identifier by an expression. The expression is typed first. When the
 * identifier already has a type that differs from the expression's, the two types are reconciled
 * through the recouvrement calls, which go to global state and to each part of the B context that
 * is present. An identifier with no type yet, or with a type equal to the value's, passes with no
 * further action.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class ValueDeclaration {
  public BIdentifier BIdentifier0;
  public Expression Expression1;

  public BIdentifier getBIdentifier0() {
    return BIdentifier0;
  }
  public Expression getExpression1() {
    return Expression1;
  }

  public ValueDeclaration(Noeud AST) throws TypeCheckException {
    this.BIdentifier0 = new BIdentifier(AST.getChild(0));
    this.Expression1 = globalFuncs.createExpression(AST.getChild(1));
  }

  public void typeCheck() throws TypeCheckException {
      Expression1.typeCheck();
      // Only an already typed identifier whose type differs from the value needs reconciling
      if (globalFuncs.getType(BIdentifier0.getIdent()) != null && !globalFuncs.getType(BIdentifier0.getIdent()).equals(Expression1.getType())) {
          // Only a set type (kind 4) can be reconciled, so any other differing value type is an
          // error.
          if (globalFuncs.getType(BIdentifier0.getIdent()).getType() != Type.PARTIES) {
              throw new TypeCheckException(
                      "ValueDeclaration type identique requis" + ":" + " identifiant:" +
                              BIdentifier0.getIdent()  +
                      "(" + globalFuncs.getType(BIdentifier0.getIdent()) + ","
                      + Expression1.getType() + ")" );
          } 
          else {
            // The element type of the declared set must be of identifier kind; any other element
            // type is an error.
            if ((( TypeParties) globalFuncs.getType(BIdentifier0.getIdent())).type().getType() != Type.IDENTIFIER){
               throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                    "ValueDeclaration" + " Types identiques requis : " +
                                    globalFuncs.getType(BIdentifier0.getIdent()) + "," + Expression1.getType()
                                    );
            }
            else if (Expression1.getType().equals(new TypeParties(new TypeAlpha()))) {
                Type type1=((TypeParties)globalFuncs.getType(BIdentifier0.getIdent())).type();
                Type type2=((TypeParties)Expression1.getType()).type();
                
                globalFuncs.recouvrement(type1, type2);
                globalFuncs.recouvrement_Type_op(type1, type2);
                // Each part of the B context is skipped when its getter returns null.
                if (globalFuncs.bContext.getReferencedBComponents7() != null)
                    globalFuncs.bContext.getReferencedBComponents7().recouvrement(type1, type2);
                if (globalFuncs.bContext.getAbstractOperations3() != null)
				    globalFuncs.bContext.getAbstractOperations3().recouvrement(type1, type2);
                if (globalFuncs.bContext.getAbstractEntities2() != null)
                    globalFuncs.bContext.getAbstractEntities2().recouvrement(type1, type2);  
        
            }
            else {
                    // For a value that is not a set, the whole declared and value types are passed
                    // on: to the operations, to the referenced components and then to the global
                    // recouvrement, but not to the abstract operations or entities.
                    Type type1=globalFuncs.getType(BIdentifier0.getIdent());
                    Type type2=Expression1.getType();
                    globalFuncs.recouvrement_Type_op(type1, type2);
                    if (globalFuncs.bContext.getReferencedBComponents7() != null)
                        globalFuncs.bContext.getReferencedBComponents7().recouvrement(type1, type2);
                    globalFuncs.recouvrement(type1, type2);
            }
        }
      }
  } // typeCheck

    public void toXML(PrintStream out, String Indentation) {
    out.println(Indentation + "<ValueDeclaration>");
    BIdentifier0.toXML(out, Indentation + "  ");
    Expression1.toXML(out, Indentation + "  ");
    out.println(Indentation + "</ValueDeclaration>");
  }

  public int getClassName() {
    return 164;
  }

} // ValueDeclaration
