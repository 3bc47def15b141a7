/*
 * Types an expression that maps a set through a relation. The first operand must be typed as a
 * powerset of pairs and the second as a powerset, and the pair's first component type must equal
 * the set's element type. typeCheck checks both operands and then these shapes. getType repeats
 * the shape test on its own and returns a powerset of the pair's second component type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Image extends SetExpression {
      public Expression Expression0;
      public Expression Expression1;

      public Expression getExpression0()
      {
        return Expression0; }

      public Expression getExpression1()
      {
        return Expression1; }

      public Image(Noeud noeud)throws TypeCheckException
      {
        Expression0 = globalFuncs.createExpression(noeud.getChild(0));
        Expression1 = globalFuncs.createExpression(noeud.getChild(1));
      }

      public void typeCheck() throws TypeCheckException
      {
        Expression0.typeCheck();
        Expression1.typeCheck();
        Type relationType = Expression0.getType();
        Type setType = Expression1.getType();
        // The casts below rely on this test having passed; any other shape goes to the Imagea
        // error, which reports both types and both operands' class codes.
        if ((relationType.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha())))) && (setType.equals(new TypeParties(new TypeAlpha()))))
        {
          Type domainType = ((TypeProduitCartesien)((TypeParties)relationType).type()).type1();
          Type elementType = ((TypeParties)setType).type();
          if (!domainType.equals(elementType))
          {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Imageb");
          }
        }
        else
        {
          throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Imagea" + setType + "," + relationType + "," + Expression1.getClassName() + "," + Expression0.getClassName());
        }
      }

      Type getType() throws TypeCheckException
      {
        Type relationType = Expression0.getType();
        Type setType = Expression1.getType();
        // For example, a first operand typed as a powerset of A × B and a second typed as a
        // powerset of A give a powerset of B; any other shape, or a domain mismatch, falls through
        // to the Imagec error.
        if ((relationType.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha())))) && (setType.equals(new TypeParties(new TypeAlpha()))))
        {
          Type domainType = ((TypeProduitCartesien)((TypeParties)relationType).type()).type1();
          Type elementType = ((TypeParties)setType).type();
          Type rangeType = ((TypeProduitCartesien)((TypeParties)relationType).type()).type2();
          if (domainType.equals(elementType))
          {
            return new TypeParties(rangeType);
          }
        }
        throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Imagec");
      }

      public void toXML(PrintStream stream, String indent)
      {
        stream.println(indent + "<Image>");
        Expression0.toXML(stream, indent + "  ");
        Expression1.toXML(stream, indent + "  ");
        stream.println(indent + "</Image>");
      }

      public int getClassName()
      {
        return 69;
      }
}
