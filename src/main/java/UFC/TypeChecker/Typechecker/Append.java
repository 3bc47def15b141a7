/*
 * Types a sequence append E <- x. Both typeCheck and getType require E to match the sequence shape
 * P(INTEGER * T) and x to be either T or P(T). getType then rebuilds P(INTEGER * T) as the result.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Append extends SequenceExpression {
    public Expression Expression0;
    public Expression Expression1;
    public Expression getExpression0() { return Expression0; }
    public Expression getExpression1() { return Expression1; }

    /**
     * Composant append -- > SequenceExpression ::= Append; Append ::= "(" Expression "<-" Expression ")"
     */
    public Append(Noeud noeud) throws TypeCheckException {
        Expression0 = globalFuncs.createExpression(noeud.getChild(0));
        Expression1 = globalFuncs.createExpression(noeud.getChild(1));
    }

    public void typeCheck() throws TypeCheckException {
        Expression0.typeCheck();
        Expression1.typeCheck();

        // verifier que le type soit une sequence de type POW(Z*T)
          Type tLeft = Expression0.getType();
          Type tRight = Expression1.getType();
          // The pattern for any sequence is a set of pairs whose first component is INTEGER and
          // whose second is a TypeAlpha placeholder.
          Type cpt = new TypeProduitCartesien(new TypeEntier(), new TypeAlpha());

          if( !tLeft.equals(new TypeParties(cpt)))
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Append E n'a pas un type de sequence (E<-ii) P(Z*T) : " + tLeft );

          // Extracts the element type T as the second component of the pair inside P(INTEGER * T).
          Type tElem = ((TypeProduitCartesien)((TypeParties) tLeft).type()).type2();
          if( !tRight.equals(tElem) && !tRight.equals(new TypeParties(tElem)))
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Append ii n'a pas un type compatible avec la sequence (E<-ii) E,P(T) ii,T : " + tLeft+","+tRight );
    }

    /**
     * Repeats the same two checks as typeCheck but does not call typeCheck on the operands; it
     * only reads their types.
     */
    Type getType() throws TypeCheckException{

          // verifier que le type soit une sequence de type POW(Z*T)
          Type tLeft = Expression0.getType();
          Type tRight = Expression1.getType();

          Type cpt = new TypeProduitCartesien(new TypeEntier(), new TypeAlpha());
          if( !tLeft.equals(new TypeParties(cpt)))
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Append E n'a pas un type de sequence (E<-ii) P(Z*T) : " + tLeft );

          tLeft = ((TypeProduitCartesien)((TypeParties) tLeft).type()).type2();
          if( !tLeft.equals(tRight) && !tRight.equals(new TypeParties(tLeft)))
                throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Append ii n'a pas un type compatible avec la sequence (E<-ii) E,P(T) ii,T : " + tLeft+","+tRight );

          // Example: appending a BOOL, or a P(BOOL), to a P(INTEGER * BOOL) sequence returns
          // P(INTEGER * BOOL).
          return new TypeParties(new TypeProduitCartesien(new TypeEntier(), tLeft));
    }

    public void toXML(PrintStream p, String tab) {
        p.println(tab + "<Append>");

        Expression0.toXML(p,tab+"  ");
        Expression1.toXML(p,tab+"  ");

        p.println(tab + "</Append>");
    }

    /**
     * Get the unique type recognition
     */
    public int getClassName(){
        return 35;
    }

}
