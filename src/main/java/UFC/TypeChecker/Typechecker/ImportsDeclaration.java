/*
 * Represents one imported machine name with its argument expressions and checks it against the
 * referenced component. The constructor rejects a second import of the same machine through
 * globalFuncs, then builds the arguments from the remaining children. typeCheck finds the machine
 * among the referenced components of globalFuncs.bContext and pairs the arguments with its local
 * parameters by position, requiring equal counts. It passes each pair of differing types to
 * recouvrement_Ext_op, with the name split at its first dot.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class ImportsDeclaration {
      public BIdentifier BIdentifier0;
      public LinkedList Expression1;

      public BIdentifier getBIdentifier0()
      {
        return BIdentifier0; }

      public LinkedList getExpression1()
      {
        return Expression1; }

      public ImportsDeclaration(Noeud noeud)throws TypeCheckException
      {
        BIdentifier0 = new BIdentifier(noeud.getChild(0));
        int dotIndex;
        // For a dotted name such as p.M, indexOf gives 1 and the part after the dot, M, is tested;
        // an undotted name goes to addImport instead.
        if ((dotIndex = BIdentifier0.getIdent().indexOf(".")) > -1)
        {
          if (globalFuncs.testImport(BIdentifier0.getIdent().substring(dotIndex + 1)))
          {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Imports : Double inclusion de la m\u00d4\u00f8\u03a9me machine par les clauses Refines Sees et Imports : " + BIdentifier0.getIdent());
          }
        }
        else if (globalFuncs.addImport(BIdentifier0.getIdent()))
        {
          // A true result from addImport for an undotted name is treated as a duplicate import.
          throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "Imports : Double inclusion de la m\u00d4\u00f8\u03a9me machine par les clauses Refines Sees et Imports : " + BIdentifier0.getIdent());
        }
        Expression1 = new LinkedList();
        int numChildren = noeud.getNumChildren();
        // Child 0 is the machine identifier, so arguments start at child 1; a node with one child
        // gives an empty list.
        int i = 1;
        while (i < numChildren)
        {
          Expression1.add(globalFuncs.createExpression(noeud.getChild(i)));
          i++;
        }
      }

      public void typeCheck() throws TypeCheckException
      {
        Iterator argumentIterator = Expression1.iterator();
        // Relies on globalFuncs.bContext having been set to the enclosing component's context, as
        // the component's typeCheck does.
        Iterator componentIterator = globalFuncs.bContext.getReferencedBComponents7().getReferencedBComponent0().iterator();
        ReferencedBComponent component = null;
        // Linear search that keeps the first component whose name compares exactly equal; a
        // non-matching candidate is reset to null so the loop continues.
        while ((componentIterator.hasNext()) && (component == null))
        {
          component = (ReferencedBComponent)componentIterator.next();
          if (component.getEntityName0().getIdent().compareTo(BIdentifier0.getIdent()) != 0)
          {
            component = null;
          }
        }
        if (component == null)
        {
          throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ImportsDeclaration Machine Inexistante : " + BIdentifier0.getIdent());
        }
        // A component without local parameters takes no arguments.
        if (component.getLocalParameters3() == null && argumentIterator.hasNext())
        {
          throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ImportsDeclaration nombre de parametres differents : " + BIdentifier0.getIdent());
        }
        if (component.getLocalParameters3() != null)
        {
          Iterator parameterIterator = component.getLocalParameters3().getLocalParameter0().iterator();
          // Arguments and parameters are paired by position, and the loop stops when either runs
          // out. With two arguments and three parameters, two pairs are checked and the count test
          // below then throws.
          while ((argumentIterator.hasNext()) && (parameterIterator.hasNext()))
          {
            Expression expression = (Expression)argumentIterator.next();
            LocalParameter parameter = (LocalParameter)parameterIterator.next();
            expression.typeCheck();
            try
            {
              BIdentifier identifier = (BIdentifier)expression;
            }
            catch (Exception e)
            {
            }
            // A pair is acted on only when both types are known and differ; a null type on either
            // side skips it.
            if ((expression.getType() != null) && (parameter.getEntityType1().getDescription().getType() != null) && (!expression.getType().equals(parameter.getEntityType1().getDescription().getType())))
            {
              // When both types match the powerset pattern, the element types are passed instead
              // of the powerset types; in every call the parameter type comes before the argument
              // type.
              if ((expression.getType().equals(new TypeParties(new TypeAlpha()))) && (parameter.getEntityType1().getDescription().getType().equals(new TypeParties(new TypeAlpha()))))
              {
                // An undotted name passes NoName as the prefix; p.M passes p and M.
                if (BIdentifier0.ident.indexOf(".") == -1)
                  globalFuncs.recouvrement_Ext_op("NoName", BIdentifier0.ident, ((TypeParties)parameter.getEntityType1().getDescription().getType()).type(), ((TypeParties)expression.getType()).type());
                else
                  globalFuncs.recouvrement_Ext_op(BIdentifier0.ident.substring(0, BIdentifier0.ident.indexOf(".")), BIdentifier0.ident.substring(BIdentifier0.ident.indexOf(".") + 1), ((TypeParties)parameter.getEntityType1().getDescription().getType()).type(), ((TypeParties)expression.getType()).type());
              }
              else if (BIdentifier0.ident.indexOf(".") == -1)
                globalFuncs.recouvrement_Ext_op("NoName", BIdentifier0.ident, parameter.getEntityType1().getDescription().getType(), expression.getType());
              else
                globalFuncs.recouvrement_Ext_op(BIdentifier0.ident.substring(0, BIdentifier0.ident.indexOf(".")), BIdentifier0.ident.substring(BIdentifier0.ident.indexOf(".") + 1), parameter.getEntityType1().getDescription().getType(), expression.getType());
            }
          }
          if ((argumentIterator.hasNext()) || (parameterIterator.hasNext()))
          {
            throw new TypeCheckException(globalFuncs.ComponentName + " : \n" + "ImportsDeclaration nombre de parametres differents : " + BIdentifier0.getIdent());
          }
        }
      }

      public void toXML(PrintStream stream, String indent)
      {
        stream.println(indent + "<ImportsDeclaration>");
        BIdentifier0.toXML(stream, indent + "  ");
        ListIterator iterator = Expression1.listIterator(0);
        while (iterator.hasNext()) {
          Expression expression = (Expression)iterator.next();
          expression.toXML(stream, indent + "  ");
        }
        stream.println(indent + "</ImportsDeclaration>");
      }

      public int getClassName()
      {
        return 174;
      }
}
