/*
 * Represents a membership predicate: the parser node's first child gives a list of left-hand
 * expressions and its second child gives one set expression. Type checking also infers types. An
 * identifier that has no type yet receives the element type of its set through
 * globalFuncs.setType, so the outcome depends on the shared global type maps and on the current
 * clause. The constructor already runs the check once. toXML writes the elements, then the set,
 * inside an In element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class In extends SetPredicate
{
  /**
   * Left-hand expressions in source order. When the right side is a product, each element's
   * position pairs it with the component set at the same position.
   */
  public LinkedList Expression0;
  public Expression Expression1;

  public LinkedList getExpression0()
  {
    return this.Expression0;
  }

  public Expression getExpression1()
  {
    return this.Expression1;
  }

  public In(Noeud noeud)
    throws TypeCheckException
  {
    this.Expression0 = globalFuncs.createListExpression(noeud.getChild(0));

    this.Expression1 = globalFuncs.createExpression(noeud.getChild(1));
    // Any exception from checking at construction time is discarded, so construction never fails
    // on a type error. typeCheck can be run again later, so the scopes a failed check pushed are
    // popped.
    int depth = globalFuncs.typeMapStack.size();
    try
    {
      typeCheck();
    }
    catch (Exception localException) {
      while (globalFuncs.typeMapStack.size() > depth) globalFuncs.popMap();
    }
  }

  /**
   * The right side must be a set. Untyped identifiers on the left take its element type, and typed
   * ones must match it. With several elements, a right side that is a cartesian product (class
   * 90) is split into one component set per element.
   */
  public void typeCheck()
    throws TypeCheckException
  {
    // The right side is checked first because every later step reads its type.
    this.Expression1.typeCheck();
    if (this.Expression1.getType() == null)
      throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : Expression non typ\u00d4\u00f8\u03a9e.");
    // The right side's type must equal a set of TypeAlpha. Any other type is rejected before a
    // single left element is touched, so a failure here types nothing.
    if (!this.Expression1.getType().equals(new TypeParties(new TypeAlpha()))) {
      System.out.println("Pile:\n" + globalFuncs.typeMapStack + "/Pile.\n");
      throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : type ensemble requis : " + this.Expression1.getType() + "," + this.Expression1.getClassName());
    }

    ListIterator lie = this.Expression0.listIterator(0);

    // 90: cartesian product, each element is checked against its own component set
    if (this.Expression1.getClassName() == 90 && this.Expression0.size() > 1)
    {
      // Products nest to the left, so the walk takes the right operand off each level and pushes
      // it to the front. For a*b*c, stored as (a*b)*c, the list grows to [c], then [b, c], and the
      // final non-product a gives [a, b, c].
      Expression tmpe = this.Expression1;
      LinkedList expSetList = new LinkedList();
      while (tmpe.getClassName() == 90)
      {
        expSetList.addFirst(((UndefinedProduct)tmpe).getExpression1());
        tmpe = ((UndefinedProduct)tmpe).getExpression0();
      }
      expSetList.addFirst(tmpe);

      // The number of sets must equal the number of elements. A single left element never reaches
      // this branch, even against a product; it is checked against the whole product in the other
      // branch.
      if (expSetList.size() != this.Expression0.size()) {
        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : nombre de donn\u00d4\u00f8\u03a9es diff\u00d4\u00f8\u03a9rent du nombre d'ensembles");
      }

      ListIterator lis = expSetList.listIterator(0);

      // Both iterators advance together, so the i-th element is always checked against the i-th
      // component set.
      while (lie.hasNext())
      {
        Expression eee = (Expression)lie.next();
        Expression sss = (Expression)lis.next();
        // 1009: identifier
        if (eee.getClassName() == 1009)
        {
          BIdentifier id = (BIdentifier)eee;
          // Only identifiers that exist and are not invisible in the current scope may be typed or
          // checked.
          if (!globalFuncs.exists(id.getIdent()))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : donnee (" + id.getIdent() + ") inexistante ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


          if (globalFuncs.isVisible(id.getIdent()) == Description.INVISIBLE)
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : donnee (" + id.getIdent() + ") non visible ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


          // An identifier with no type is being typed by this predicate, and its nature decides in
          // which clause that is allowed.
          if (globalFuncs.getType(id.getIdent()) == null)
          {
            switch (globalFuncs.getNature(id.getIdent()))
            {
            // A scalar machine parameter may only be typed in the CONSTRAINTS clause. In this
            // branch the whole right-hand product, not the element's own component, must report
            // isMchParamSet.
            case Description.MACHINE_SCALAIRE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_CONSTRAINTS)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage du parametre scalaire " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              if (!this.Expression1.isMchParamSet())
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : ensemble de param\u00d4\u00f8\u03a9tres d'op\u00d4\u00f8\u03a9rations requis : " + id.getIdent());


              break;
            case Description.CONSTANT_CONCRETE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_PROPERTIES)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage dela constante concrete " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            case Description.CONSTANT_ABSTRAITE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_PROPERTIES)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage dela constante abstraite " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            case Description.VARIABLE_CONCRETE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_INVARIANT)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage dela variable concrete " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            case Description.VARIABLE_ABSTRAITE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_INVARIANT)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage dela variable abstraite " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            // An operation input may be typed in the OPERATIONS clause or while typageParamOp is
            // set, and the right side must report isInputParamSet. An operation output has no case
            // in this branch and falls to the default error.
            case Description.ENTREE_OPERATION:
              if ((globalFuncs.currentClause != globalFuncs.CLAUSE_OPERATIONS) && (!globalFuncs.typageParamOp))
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In: typage du parametre d'operation " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              if (!this.Expression1.isInputParamSet())
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : ensemble de param\u00d4\u00f8\u03a9tres d'op\u00d4\u00f8\u03a9rations requis : " + id.getIdent());


              break;
            // Other abstract data and names bound by LET, FORALL or LAMBDA may be typed in any
            // clause.
            case Description.AUTRE_DONNEE_ABSTRAITE:
              break;
            case Description.DONNEE_LET:
              break;
            case Description.DONNEE_FORALL:
              break;
            case Description.DONNEE_LAMBDA:
              break;
            default:
              throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage de " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
            }
            // The identifier receives the element type of its own component set. For x, y in A*B,
            // x takes the element type of A and y takes that of B.
            Type ity = sss.getType();
            if (!ity.equals(new TypeParties(new TypeAlpha())))
              throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : Erreur interne typage a partir d'une donn\u00d4\u00f8\u03a9e de type non ensemble");

            ity = ((TypeParties)ity).type();
            globalFuncs.setType(id.getIdent(), ity);
          }
          else
          {
            // An identifier that already has a type passes if that type equals the component's
            // element type or the set of that element type.
            Type ty = ((TypeParties)sss.getType()).type();
            if ((!eee.getType().equals(ty)) && (!eee.getType().equals(new TypeParties(ty))))
            {
              throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : types 'identiques' requisb : " + eee.getType() + "," + ty);
            }
          }
        }
        else
        {
          // The expression is checked first so that it has a type before the comparison. Here only
          // exact equality with the element type is accepted.
          eee.typeCheck();

          Type ty = ((TypeParties)sss.getType()).type();
          if (!eee.getType().equals(ty))
          {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : types 'identiques' requisb" + eee.getType() + "," + ty);
          }
        }
      }
    }
    else
    {
      // Without a split, every element is checked against the whole right-hand set.
      while (lie.hasNext())
      {
        Expression e = (Expression)lie.next();
        if (e.getClassName() == 1009)
        {
          BIdentifier id = (BIdentifier)e;
          if (!globalFuncs.exists(id.getIdent()))
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : donnee (" + id.getIdent() + ") inexistante ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


          if (globalFuncs.isVisible(id.getIdent()) == Description.INVISIBLE)
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : donnee (" + id.getIdent() + ") non visible ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


          Type ty = globalFuncs.getType(id.getIdent());
          if (ty == null)
          {
            switch (globalFuncs.getNature(id.getIdent()))
            {
            case Description.MACHINE_SCALAIRE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_CONSTRAINTS)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage du parametre scalaire " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              // Here a scalar machine parameter must be one of the names in globalFuncs.LPM,
              // matched exactly by compareTo. The loop scans the whole list and records any match.
              int ok = 0;
              ListIterator li = globalFuncs.LPM.listIterator(0);
              while (li.hasNext())
              {
                String p = (String)li.next();
                if (((BIdentifier)e).getIdent().compareTo(p) == 0)
                  ok = 1;
              }
              if (ok == 0)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : param\u00d4\u00f8\u03a9tre de machine requis : " + id.getIdent());

              break;
            case Description.CONSTANT_CONCRETE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_PROPERTIES)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage dela constante concrete " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            case Description.CONSTANT_ABSTRAITE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_PROPERTIES)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage dela constante abstraite " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            case Description.VARIABLE_CONCRETE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_INVARIANT)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage dela variable concrete " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            case Description.VARIABLE_ABSTRAITE:
              if (globalFuncs.currentClause != globalFuncs.CLAUSE_INVARIANT)
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage dela variable abstraite " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            case Description.ENTREE_OPERATION:
              if ((globalFuncs.currentClause != globalFuncs.CLAUSE_OPERATIONS) && (!globalFuncs.typageParamOp))
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In: typage du parametre d'operation " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            // Unlike the product branch, this branch accepts operation outputs under the same
            // clause rule as inputs, and inputs need no isInputParamSet check.
            case Description.SORTIE_OPERATION:
              if ((globalFuncs.currentClause != globalFuncs.CLAUSE_OPERATIONS) && (!globalFuncs.typageParamOp))
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In: typage du retour d'operation " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");


              break;
            case Description.AUTRE_DONNEE_ABSTRAITE:
              break;
            case Description.DONNEE_LET:
              break;
            case Description.DONNEE_FORALL:
              break;
            case Description.DONNEE_LAMBDA:
              break;
            default:
              throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : typage de " + id.getIdent() + " interdit ici (clause " + globalFuncs.clause(globalFuncs.currentClause) + ")");
            }
            // The element type comes from the whole right side. For x in NAT, whose type is a set
            // of integers, x is typed as an integer.
            Type ity = this.Expression1.getType();
            if (!ity.equals(new TypeParties(new TypeAlpha())))
              throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : Erreur interne typage a partir d'une donn\u00d4\u00f8\u03a9e de type non ensemble");

            ity = ((TypeParties)ity).type();
            globalFuncs.setType(id.getIdent(), ity);
          }
          else
          {
            // An identifier that already has a type must have exactly the right side's element
            // type; being a set of that type is not accepted in this branch.
            if (!this.Expression1.getType().equals(new TypeParties(e.getType()))) {
              throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : types 'identiques' requisa : " + e.getType() + "," + this.Expression1.getType());
            }
          }
        }
        else
        {
          e.typeCheck();
          Type ty = this.Expression1.getType();
          // Both types must be present before the set type and the element's type are compared.
          if (ty == null)
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : Expression non typ\u00d4\u00f8\u03a9 avant utilisation");

          if (e.getType() == null)
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : Expression non typ\u00d4\u00f8\u03a9 avant utilisation");

          if (!ty.equals(new TypeParties(e.getType()))) {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "In : types 'identiques' requis" + e.getType() + ":" + ty);
          }
        }
      }
    }
  }

  /**
   * Elements are written directly inside In, and only the right side is wrapped in a Set element,
   * which is how the two sides are told apart in the output.
   */
  public void toXML(PrintStream out, String tabpref)
  {
    out.println(tabpref + "<In>");
    ListIterator li = this.Expression0.listIterator(0);
    while (li.hasNext()) {
      ((Expression)li.next()).toXML(out, tabpref + "  ");
    }
    out.println(tabpref + "<Set>");
    this.Expression1.toXML(out, tabpref + "  ");
    out.println(tabpref + "</Set>");
    out.println(tabpref + "</In>");
  }

  public int getClassName() {
    return 99;
  }
}
