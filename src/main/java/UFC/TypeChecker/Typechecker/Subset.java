/*
 * Type-checks a subset predicate and writes it as XML. The left side is a list of expressions and
 * the right side is one set expression, both built through globalFuncs. typeCheck walks the left
 * list. Ordinary expressions and identifiers that already have a type must have the same element
 * type as the set. An untyped identifier instead receives the set's type, but only if its nature
 * allows typing in the current clause. That last case writes into globalFuncs' shared data, so
 * later checks see the stored type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class Subset extends SetPredicate
{
    public LinkedList getExpression0()
    {
        return this.Expression0;
    }


    public Expression getExpression1()
    {
        return this.Expression1;
    }



    /**
     * Child 0 is read as a list of expressions, and child 1 as the single set that every entry of
     * that list is compared with.
     */
    public Subset(Noeud n) throws TypeCheckException
    {
        this.Expression0 = globalFuncs.createListExpression(n.getChild(0));
        this.Expression1 = globalFuncs.createExpression(n.getChild(1));
    }


    public void typeCheck() throws TypeCheckException
    {
        // An empty left list passes without the set ever being checked. The set is type-checked
        // again on each iteration rather than once before the loop.
        for (ListIterator it = this.Expression0.listIterator(0); it.hasNext();)
        {
            Expression ee = (Expression) it.next();
            // 1009 is the class number of an identifier
            if (ee.getClassName() != 1009)
            {
                // Non-identifier elements get their own typeCheck first, so the getType calls
                // below read types from a completed check.
                ee.typeCheck();
                this.Expression1.typeCheck();
                // Both types must first match a TypeParties around TypeAlpha, which is the test
                // for being some set type. Only then are their element types, read through
                // TypeParties.type(), required to be equal.
                if (this.Expression1.getType().equals(new TypeParties(new TypeAlpha())) && ee.getType().equals(new TypeParties(new TypeAlpha())))
                {
                    if (!(((TypeParties) this.Expression1.getType()).type().equals(((TypeParties) ee.getType()).type())))
                    {
                        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : types 'identiques' requis");
                    }
                }
                else
                {
                    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : types ensemble requisc : " + this.Expression1.getType());
                }
            }
            else
            {
                // Existence and visibility are checked in globalFuncs before any typing, so an
                // unknown or invisible name fails even when the set is well typed.
                BIdentifier e = (BIdentifier) ee;
                if (!globalFuncs.exists(e.getIdent()))
                {
                    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : donnee (" + e.getIdent() + ") inexistante ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
                }
                else if (globalFuncs.isVisible(e.getIdent()) == Description.INVISIBLE)
                {
                    throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : donnee (" + e.getIdent() + ") non visible ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
                }
                else if (globalFuncs.getType(e.getIdent()) != null)
                {
                    // An already-typed identifier is compared like any other element, but its
                    // stored type is used without calling its own typeCheck. A name repeated in
                    // the left list lands here on its second occurrence, because the first
                    // occurrence has already stored its type.
                    this.Expression1.typeCheck();
                    if (this.Expression1.getType() == null)
                        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : types non d\u00d4\u00f8\u03a9fini");
                    else if (this.Expression1.getType().equals(new TypeParties(new TypeAlpha())) && ee.getType().equals(new TypeParties(new TypeAlpha())))
                    {
                        if (!(((TypeParties) this.Expression1.getType()).type().equals(((TypeParties) ee.getType()).type())))
                        {
                            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : types 'identiques' requis");
                        }
                    }
                    else
                    {
                        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : types ensemble requisb : " + this.Expression1.getType());
                    }
                }
                else
                {
                    // the nature of the untyped identifier decides in which clause it may be typed
                    switch (globalFuncs.getNature(e.getIdent()))
                    {
                        // Constants, concrete or abstract, may be typed only in the PROPERTIES
                        // clause, and variables only in INVARIANT. Other abstract data and LET
                        // data may be typed in any clause, and every other nature is refused.
                        case Description.CONSTANT_CONCRETE:
                        {

                            if (globalFuncs.currentClause != globalFuncs.CLAUSE_PROPERTIES)
                                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : typage de" +
                                                             "la constante concrete " + e.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
                            break;
                        }
                        case Description.CONSTANT_ABSTRAITE:
                        {

                            if (globalFuncs.currentClause != globalFuncs.CLAUSE_PROPERTIES)
                                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : typage de" +
                                                             "la constante abstraite " + e.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
                            break;
                        }
                        case Description.VARIABLE_CONCRETE:
                        {

                            if (globalFuncs.currentClause != globalFuncs.CLAUSE_INVARIANT)
                                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : typage de" +
                                                             "la variable abstraite " + e.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
                            break;
                        }
                        case Description.VARIABLE_ABSTRAITE:
                        {

                            if (globalFuncs.currentClause != globalFuncs.CLAUSE_INVARIANT)
                                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : typage de" +
                                                             "la variable abstraite " + e.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
                            break;
                        }
                        case Description.AUTRE_DONNEE_ABSTRAITE:
                            break;

                        case Description.DONNEE_LET:
                            break;

                        default:
                            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" +
                                                         "Subset : typage de " +
                                                         e.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
                    }
                    // The set is checked only after the clause rule passes, and the type is stored
                    // last, so any failure leaves the identifier untyped.
                    this.Expression1.typeCheck();
                    if (this.Expression1.getType() == null)
                        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : type non d\u00d4\u00f8\u03a9fini");
                    if (this.Expression1.getType().equals(new TypeParties(new TypeAlpha())))
                    {
                        // The identifier receives the set's own type, not its element type: for x
                        // <: S with S of type P(T), x is recorded as P(T).
                        globalFuncs.setType(e.getIdent(), this.Expression1.getType());
                    }
                    else
                    {
                        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Subset : type ensemble requisa : " + this.Expression1.getType());
                    }
                }
            }
        }
    }


    /**
     * Each left-side element is written two spaces deeper than the Subset tag, then the set is
     * written inside a Set tag that sits at the Subset's own indentation.
     */
    public void toXML(PrintStream ff, String prf)
    {
        ff.println(prf + "<Subset>");
        for (ListIterator it = this.Expression0.listIterator(0); it.hasNext();)
        {
            Expression ee = (Expression) it.next();
            ee.toXML(ff, prf + "  ");
        }
        ff.println(prf + "<Set>");
        this.Expression1.toXML(ff, prf + "  ");
        ff.println(prf + "</Set>");
        ff.println(prf + "</Subset>");
    }


    /**
     * Numeric code for this node kind, the same kind of number that typeCheck compares with 1009
     * to recognise identifiers.
     */
    public int getClassName()
    {
        return 97;
    }


    /**
     * Raw list of the left-side elements. Each entry is cast to Expression when read, so only
     * Expression objects may be stored here.
     */
    public LinkedList Expression0;
    public Expression Expression1;

}
