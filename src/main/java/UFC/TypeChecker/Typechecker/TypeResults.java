/*
 * Builds and holds the ordered list of an operation's results from a parser node. Each child of a
 * ListIdent node becomes a TypeResult. Its type receives a new Description marked as an operation
 * output and modifiable, with no type yet. Copying, recouvrement and toXML walk the list in order
 * and call the matching TypeResult method.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class TypeResults
{
  /**
   * Raw list that holds only TypeResult objects; the loops below cast each element to that class.
   */
  public LinkedList TypeResult0; 
  
  public LinkedList getTypeResult0()
  {
    return(TypeResult0);
  }

  public TypeResults(Noeud N)
    throws TypeCheckException
  {
    int i_1;
    int i_2;
    TypeResult TP;
    String S;
    Description DC;

    TypeResult0 = new LinkedList();    
    // Any other node name gives an empty list without an error.
    if (N.getNodeName().equals("ListIdent"))
      {
	i_2 = N.getNumChildren();
	for (i_1=0; i_1<i_2; i_1++)
	  {
	    TP = new TypeResult (N.getChild(i_1));
	    S = TP.getEntityName0().getIdent();
	    // With the type left null, TypeResult.recouvrement skips this description until a type is
	    // set.
	    DC = new Description(S, Description.SORTIE_OPERATION, null, Description.MODIFIABLE);
	    TP.EntityType1.setDescription(DC);
	    TypeResult0.add(TP);
	  }
      }
    return;
  }		    //TypeResults()
/*****************************/

  public TypeResults(TypeResults TP, boolean onlyUser)
  {
    Iterator I_1;
    
    // Deep copy: each element is copied through TypeResult's copy constructor and the order is
    // kept.
    I_1 = TP.TypeResult0.iterator();
    TypeResult0 = new LinkedList();
    while (I_1.hasNext())
      TypeResult0.add(new TypeResult((TypeResult)I_1.next(), onlyUser));
    return;
  }	       //TypeResults()
/*****************************/

  public void recouvrement(Type t_old, Type t_new)
  {
    // Substitutes the same types in place in every result.
    for (TypeResult LI_2 : (LinkedList<TypeResult>) TypeResult0) 
      LI_2.recouvrement(t_old, t_new);
    return;
  }	//recouvrement(...)
/*****************************/

  public void typeCheck()
   throws TypeCheckException
  {
    // No check is made at this level.
    return;
  }	//typeCheck()
/*****************************/

  public void toXML(PrintStream PS_1, String S_xml)
  {
    ListIterator I_1;
    
    PS_1.println(S_xml + "<TypeResults>");
    I_1 = TypeResult0.listIterator(0);
    while (I_1.hasNext()) 
      ((TypeResult)I_1.next()).toXML(PS_1, S_xml + "  ");
    PS_1.println(S_xml + "</TypeResults>");

    return;
  }  //toXML()
/*****************************/

  public int getClassName()
  {
    return 183;
  }	//getClassName()
/*****************************/
}
//TypeResults
