/*
 * Types a binary product whose meaning is fixed only by its operand types: two integer operands
 * give an integer product, and two set operands give a cartesian product of sets. typeCheck and
 * getType each check both operands and record the outcome in the set flag. toXML and getClassName
 * then read that flag to choose the tag and the class code. Nothing else assigns the flag, so
 * calling toXML or getClassName before either check reports the integer form.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class UndefinedProduct extends ArithmeticExpression {
    public Expression Expression0;
    public Expression Expression1;

    /**
     * True once a check has found two set operands and false after integer operands; it keeps
     * Java's default of false until typeCheck or getType runs.
     */
    boolean set;

    public Expression getExpression0() {
        return Expression0;
    }

    public Expression getExpression1() {
        return Expression1;
    }

    public UndefinedProduct(Noeud AST) throws TypeCheckException {
        this.Expression0 = globalFuncs.createExpression(AST.getChild(0));
        this.Expression1 = globalFuncs.createExpression(AST.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {
            Expression0.typeCheck();
            Expression1.typeCheck();
            // A null type on either side is rejected before any equals call is made on it.
            if (Expression0.getType() == null || Expression1.getType() == null) {
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                         "Product : utilisation d'expression non typ\u00d4\u00f8\u03a9e.");
            } else {
                // The left operand chooses the case: an integer left side demands an integer right
                // side, so an integer times a set fails here with the integer message.
                if (Expression0.getType().equals(new TypeEntier())) {
                    if (!Expression1.getType().equals(new TypeEntier())) {
                        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                            "Product : expressions entieres attendues : " +
                            Expression0.getType()
                            );
                    }
                    set = false;
                } else 
                if (Expression0.getType().equals(new TypeParties(new TypeAlpha())) &&
                    Expression1.getType().equals(new TypeParties(new TypeAlpha())) ){                   
                   set = true;
                } else {
                    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                            "CartesianProduct : Expression du type P(T) attendue.");
                }
            }
    } // typeCheck

    boolean isConcreteConstante() {
        return true;
    }

    boolean isTerme() {
        return true;
    }
    
    /**
     * Repeats every check of typeCheck, so the flag and the returned type agree even when getType
     * is called without typeCheck.
     */
    Type getType() throws TypeCheckException {
            Expression0.typeCheck();
            Expression1.typeCheck();
            if (Expression0.getType() == null || Expression1.getType() == null) {
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                         "Product : utilisation d'expression non typ\u00d4\u00f8\u03a9e.");
            } else {
                if (Expression0.getType().equals(new TypeEntier())) {
                    if (!Expression1.getType().equals(new TypeEntier())) {
                        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                            "Product : expressions entieres attendues : " +
                            Expression0.getType()
                            );
                    }
                    set = false;
                } else 
                if (Expression0.getType().equals(new TypeParties(new TypeAlpha())) &&
                    Expression1.getType().equals(new TypeParties(new TypeAlpha())) ){                   
                   set = true;
                } else {
                    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                            "CartesianProduct : Expression du type P(T) attendue.");
                }
            }
            // For operands of types P(T1) and P(T2), each element type is taken from its
            // TypeParties and the result is P(T1 × T2); integer operands give a plain integer
            // type.
            if (set == true) {
                return new TypeParties( new TypeProduitCartesien( (( TypeParties)Expression0.getType()).type(), (( TypeParties)Expression1.getType()).type()));
            }
                return new TypeEntier();  //  entier par defaut
    } // getType

    /**
     * Each set predicate below holds only when both operands satisfy the named predicate on their
     * own.
     */
    boolean isInputParamSet() { 
        return Expression0.isConcreteDataSet() && Expression1.isConcreteDataSet();
    }
    boolean isSimpleSet()  {
        return Expression0.isSimpleSet() && Expression1.isSimpleSet() ;
    }
    boolean isMchParamSet() {
        return Expression0.isConcreteDataSet() && Expression1.isConcreteDataSet();
    }
    boolean isConcreteDataSet() {  
        return Expression0.isConcreteDataSet() && Expression1.isConcreteDataSet();
    }


    /**
     * The tag is Product for the integer form and CartesianProduct for the set form, so it depends
     * on set having been assigned earlier.
     */
    public void toXML(PrintStream out, String Indentation) {
        String TypeA = "";
        if (set == true) {
            TypeA = "Cartesian";
        }
        out.println(Indentation + "<" + TypeA + "Product>");
        Expression0.toXML(out, Indentation + "  ");
        Expression1.toXML(out, Indentation + "  ");
        out.println(Indentation + "</" + TypeA + "Product>");
    }

    /**
     * Returns 90 for the set form and 1017 otherwise, again read from set.
     */
    public int getClassName() {
        if (set == true) {
            return 90;
        }
        return 1017;
    }

} // UndefinedProduct
