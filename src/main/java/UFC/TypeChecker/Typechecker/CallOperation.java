/*
 * Checks a call to an operation, built from optional Results, a Name and optional Parameters
 * children. typeCheck passes each result identifier to globalFuncs.initialize, then finds the
 * ExternOperation by name in globalFuncs.getExternOperations() and marks it used. It then matches
 * results and effective parameters position by position against the declared types. Untyped
 * identifiers on either side receive the declared type through globalFuncs.setType, so a
 * successful check changes shared symbol state, and every mismatch raises TypeCheckException.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.Map;

class CallOperation extends Substitution {
  public Results Results0;
  public OperationName OperationName1;
  public EffectiveParameters EffectiveParameters2;

  public Results getResults0() {
    return Results0;
  }

  public OperationName getOperationName1() {
    return OperationName1;
  }

  public EffectiveParameters getEffectiveParameters2() {
    return EffectiveParameters2;
  }

  /**
   * Children are matched by node name in any order. A missing Results or Parameters child leaves
   * its field null, and if a name repeats, the last child with that name is kept.
   */
  public CallOperation(Noeud unNoeud) throws TypeCheckException {
    int i, nbrNoeuds = unNoeud.getNumChildren();
    String nom;
    for (i = 0; i < nbrNoeuds; i++) {
      nom = unNoeud.getChild(i).getNodeName();
      if (nom.equals("Results")) {
        Results0 = new Results(unNoeud.getChild(i));
      }
      if (nom.equals("Name")) {
        OperationName1 = new OperationName(unNoeud.getChild(i));
      }
      if (nom.equals("Parameters")) {
        EffectiveParameters2 = new EffectiveParameters(unNoeud.getChild(i));
      }
    }
  }
  public void typeCheck() throws TypeCheckException {
     // Every result identifier is initialized before the operation is even looked up, so this
     // happens even when a later check throws.
     if (Results0 != null) {
      Iterator iterateur = Results0.BIdentifier0.iterator();
      BIdentifier tempoBIdentifier;
       while (iterateur.hasNext()) {
         tempoBIdentifier = (BIdentifier) iterateur.next();
         globalFuncs.initialize(tempoBIdentifier.ident);
      }
    }
    globalFuncs.getLocalOperations();
    Map tempoExternOperations = globalFuncs.getExternOperations();
    String nomOperation = OperationName1.getBIdentifier0().getIdent();
    // When the map is null, the call falls through to the same undefined-operation error as an
    // unknown name.
    if (tempoExternOperations != null) {
      ExternOperation externOperation = (ExternOperation) tempoExternOperations.get(nomOperation);
      if (externOperation == null) {
        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : Operation non definie : "+nomOperation);
      }
      // The used flag is set as soon as the name resolves, before results and parameters are
      // checked, so it stays set even if one of those checks fails.
      externOperation.used = true;
      // Results and declared results must be both present or both absent. When both are present,
      // the counts must be equal: for example, two targets against one declared result fail with a
      // message giving 1 expected and 2 found.
      if ((Results0 != null) && (externOperation.TypeResults3 != null)) {
        int nombreAttendu,nombreReel;
        nombreAttendu = externOperation.TypeResults3.getTypeResult0().size();
        nombreReel = Results0.getBIdentifier0().size();
        if (nombreReel == nombreAttendu) {
          Iterator iterateurReel = Results0.getBIdentifier0().iterator();
          Iterator iterateurAttendu = externOperation.TypeResults3.getTypeResult0().iterator();
          BIdentifier identifier;
          TypeResult typeResult;
          // The two iterators advance together, and equal sizes mean the declared one cannot run
          // out. Each target must exist, have MODIFIABLE visibility, and either already have
          // exactly the declared type or be typed here.
          while (iterateurReel.hasNext()) {
            identifier = (BIdentifier)iterateurReel.next();
            typeResult = (TypeResult)iterateurAttendu.next();
            if (globalFuncs.exists(identifier.getIdent())) {
              // Visibility code MODIFIABLE is the only one accepted for a result target. Any other value
              // means the data cannot be modified here.
              if (globalFuncs.isVisible(identifier.getIdent()) == Description.MODIFIABLE) {
                // An already typed target must equal the declared result type exactly; no widening
                // or conversion is attempted.
                if (globalFuncs.getType(identifier.getIdent()) != null) {
                  if (globalFuncs.getType(identifier.getIdent()).equals(typeResult.getEntityType1().getDescription().getType())) {
                  }
                  else {
                    throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : types resultats identiques requis : "+globalFuncs.getType(identifier.getIdent())+","+typeResult.getEntityType1().getDescription().getType());
                  }
                }
                else {
                  // An untyped target takes the declared type, but only in the clauses allowed for
                  // its nature: SORTIE_OPERATION only in CLAUSE_OPERATIONS, VARIABLE_LOCALE in CLAUSE_INITIALISATION or CLAUSE_OPERATIONS.
                  switch (globalFuncs.getNature(identifier.getIdent())) {
                    case Description.SORTIE_OPERATION : {
                      if (globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS) {
                        globalFuncs.setType(identifier.getIdent(),typeResult.getEntityType1().getDescription().getType());
                      }
                      else {
                        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : typage du resultat d'operation "+identifier.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
                      }
                    } break;
                    case Description.VARIABLE_LOCALE : {
                      if ((globalFuncs.currentClause == globalFuncs.CLAUSE_INITIALISATION) || (globalFuncs.currentClause == globalFuncs.CLAUSE_OPERATIONS) ) {
                        globalFuncs.setType(identifier.getIdent(),typeResult.getEntityType1().getDescription().getType());
                      }
                      else {
                        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : typage de la variable locale "+identifier.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
                      }
                    }  break;
                    default : {
                      throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : typage de "+identifier.getIdent()+" interdit ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
                    }
                  }
                }
              }
              else {
                throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : donnee ("+identifier.getIdent()+") non modifiable ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
              }
            }
            else {
              throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : donnee ("+identifier.getIdent()+") inexistante ici (clause "+globalFuncs.clause(globalFuncs.currentClause)+")");
            }
          }
        }
        else {
          throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : "+nombreAttendu+" resultats attendus, "+nombreReel+" trouv\u00d4\u00f8\u03a9s");
        }
      }
      else if ((Results0 == null) && (externOperation.TypeResults3 == null)) {
      }
      else {
        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : nombre de resultats incorrect");
      }

      // Parameters follow the same rule as results: both present with equal counts, or both
      // absent, or the check fails.
      if ((EffectiveParameters2 != null) && (externOperation.TypeParameters4 != null)) {
        int nombreAttendu,nombreReel;
        nombreAttendu = externOperation.TypeParameters4.getTypeParameter0().size();
        nombreReel = EffectiveParameters2.getExpression0().size();
        if (nombreReel == nombreAttendu) {
          Iterator iterateurReel = EffectiveParameters2.getExpression0().iterator();
          Iterator iterateurAttendu = externOperation.TypeParameters4.getTypeParameter0().iterator();
          Expression expression;
          TypeParameter typeParameter;
          // On every path, each effective parameter takes exactly one declared parameter, which
          // keeps the two iterators aligned.
          while (iterateurReel.hasNext()) {
            expression = (Expression)iterateurReel.next();
            // Casting to AtomicElement throws ClassCastException for a non-atomic expression, and
            // the catch block below then checks that expression by its computed type.
            try {
              // 1009: class code of BIdentifier; non-atomic expressions are checked in the catch block
              if (((AtomicElement)expression).getClassName() == 1009) {
                BIdentifier identifier = (BIdentifier)expression;
                typeParameter = (TypeParameter)iterateurAttendu.next();
                // An identifier argument is compared by the type already recorded for it, without
                // calling typeCheck. If it has none yet, it takes the declared parameter type,
                // with none of the nature and clause restrictions applied to result targets.
                if (globalFuncs.getType(identifier.getIdent()) != null) {
                  if (globalFuncs.getType(identifier.getIdent()).equals(typeParameter.getEntityType1().getDescription().getType())) {
                  }
                  else {
                    throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation ("+nomOperation+") : types des parametres incompatibles : "+identifier.getIdent()+","+globalFuncs.getType(identifier.getIdent())+","+typeParameter.getEntityType1().getDescription().getType());
                  }
                }
                else {
                  globalFuncs.setType(identifier.getIdent(),typeParameter.getEntityType1().getDescription().getType());
                }
              }
              else {
                typeParameter = (TypeParameter)iterateurAttendu.next();
                // A literal must have the declared parameter's type too.
                expression.typeCheck();
                if (!expression.getType().equals(typeParameter.getEntityType1().getDescription().getType())) {
                  throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation ("+nomOperation+") : types des parametres incompatibles");
                }
              }
            }
            catch (ClassCastException e) {
              // For a non-atomic argument, the expression is checked first and its type must then
              // equal the declared parameter type exactly.
              typeParameter = (TypeParameter)iterateurAttendu.next();
              expression.typeCheck();
              if (expression.getType().equals(typeParameter.getEntityType1().getDescription().getType())) {
              }
              else {
                throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation ("+nomOperation+") : types des parametres incompatibles");
              }
            }
          }
        }
        else {
          throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : "+nombreAttendu+" parametres attendus, "+nombreReel+" trouv\u00d4\u00f8\u03a9s");
        }
      }
      else if ((EffectiveParameters2 == null) && (externOperation.TypeParameters4 == null)) {
      }
      else {
        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : nombre de parametres incorrect");
      }
    }
    else {
        // Reached only when getExternOperations returned null; the message is the same as for a
        // name missing from the map.
        throw new TypeCheckException(globalFuncs.ComponentName + " : " + "\n"+"CallOperation : Operation non definie : "+nomOperation);
      }
  }

  /**
   * Optional parts are written only when present, in the order results, name, parameters.
   */
  public void toXML(PrintStream ecr,String tab) {
    ecr.println(tab+"<CallOperation>");
    if (Results0 != null) {
      Results0.toXML(ecr,tab+"  ");
    }
    OperationName1.toXML(ecr,tab+"  ");
    if (EffectiveParameters2 != null) {
      EffectiveParameters2.toXML(ecr,tab+"  ");
    }
    ecr.println(tab+"</CallOperation>");
  }

  public int getClassName() {
    return 141;
  }
}
