/*
 * Builds and holds the ordered list of an operation's formal parameters from a parser node. Each
 * child of a ListIdent node becomes a TypeParameter. Its type gets a new Description marked as an
 * operation input and modifiable, with no type yet. The copy constructor, recouvrement and toXML
 * each walk the list in order and call the matching TypeParameter method.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class TypeParameters
{
  /**
   * Raw list whose elements are all TypeParameter objects; every loop below casts to that class.
   */
  public LinkedList TypeParameter0; 
  
  public LinkedList getTypeParameter0()
  {
    return(TypeParameter0);
  }

  public TypeParameters(Noeud N)
    throws TypeCheckException
  {
    int i_1;
    int i_2;
    TypeParameter TP;
    Description DC;
    
    TypeParameter0 = new LinkedList();    
    // A node with any other name produces an empty list rather than an error.
    if (N.getNodeName().equals("ListIdent"))
      {
	i_2 = N.getNumChildren();
	for (i_1=0; i_1<i_2; i_1++)
	  {
	    TP = new TypeParameter (N.getChild(i_1));
	    // The description's type is null here; TypeParameter.recouvrement skips such descriptions
	    // until a type is present.
	    DC = new Description(TP.getEntityName0().getIdent(), Description.ENTREE_OPERATION, null, Description.MODIFIABLE);
	    TP.EntityType1.setDescription(DC);
	    TypeParameter0.add(TP);
	  }
      }
    return;
  }		    //TypeParameters()
/*****************************/

  public TypeParameters(TypeParameters TP, boolean onlyUser)
  {
    Iterator I_1;
    
    // Deep copy: each element goes through TypeParameter's copy constructor, so the new list holds
    // new objects in the same order.
    I_1 = TP.TypeParameter0.iterator();
    TypeParameter0 = new LinkedList();
    while (I_1.hasNext())
      TypeParameter0.add(new TypeParameter((TypeParameter)I_1.next(), onlyUser));
    return;
  }	     //TypeParameters()
/*****************************/

  public void recouvrement(Type t_old, Type t_new)
  {
    // Applies the same substitution in place to every parameter; an empty list does nothing.
    for (TypeParameter LI_2 : (LinkedList<TypeParameter>) TypeParameter0) 
      LI_2.recouvrement(t_old, t_new);
    return;
  }     //recouvrement(...)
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

    PS_1.println(S_xml + "<TypeParameters>");
    I_1 = TypeParameter0.listIterator(0);
    while (I_1.hasNext()) 
      ((TypeParameter)I_1.next()).toXML(PS_1, S_xml + "  ");
    PS_1.println(S_xml + "</TypeParameters>");

    return;
  }  //toXML()  
/*****************************/

  public int getClassName()
  {
    return 181;
  }	//getClassName()
/*****************************/
}
//TypeParameters
