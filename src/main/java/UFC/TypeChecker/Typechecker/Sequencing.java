/*
 * Flattens a tree of nested "Sequence" parse nodes into a first substitution plus an ordered list
 * of the rest, then type-checks and prints them in program order. The constructor creates the list
 * before calling First. First walks the left spine, Add fills the list from the front, and AddLast
 * appends the outermost right part. typeCheck rejects the node in an abstract machine component.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Sequencing extends Substitution {

  	
      	public Substitution getSubstitution0()
	{
		return Substitution0;
	}
	public LinkedList getSubstitution1()
	{
		return Substitution1;	
	}
 	public Substitution Substitution0;
 	public LinkedList Substitution1;
 	public Sequencing(Noeud n)	throws TypeCheckException
    	{
     		Substitution1=new LinkedList();
        First(n);
    }
    // walks down the left-nested "Sequence" nodes to the first substitution
    void First(Noeud n)	throws TypeCheckException
    {
  Noeud n1;
        for(n1=n.getChild(0); n1.getNodeName().equals("Sequence");
        n1=n1.getChild(0))
		Add(n1.getChild(1));
        // The leftmost non-Sequence node becomes the first substitution. For ((A;B);C);D the loop
        // adds C and then B at the front and A is taken here; AddLast then appends D, so the list
        // is [B, C, D].
        Substitution0=globalFuncs.createSubstitution(n1);
	AddLast(n.getChild(1));
    }

    void Add(Noeud n)	 throws TypeCheckException
    {
        // Each step is inserted at the front, so the later part goes in first.
        if(n.getNodeName().equals("Sequence"))
        {
            // Right child first, then left: with front insertion, the left part ends up ahead of
            // the right one.
            Add(n.getChild(1));
            Add(n.getChild(0));
        } else
        {
            Substitution1.addFirst(globalFuncs.createSubstitution(n));
        }
}
    void AddLast(Noeud n)	throws TypeCheckException
    {
        if(n.getNodeName().equals("Sequence"))
        {
            // Left child then right child, each appended at the end, so program order is kept.
            AddLast(n.getChild(0));
            AddLast(n.getChild(1));
        } else
        {
            Substitution1.addLast(globalFuncs.createSubstitution(n));
        }
    }
    public void typeCheck()	throws TypeCheckException
	{
        if(globalFuncs.composantType==globalFuncs.COMPOSANT_MACHINE)
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Sequencing n'est pas une substitution de machine abstraite");
     Substitution0.typeCheck();
      Iterator it=Substitution1.iterator();
 while(it.hasNext())
{
		Substitution subst=(Substitution)it.next();
		subst.typeCheck();
}
	}	 


  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<Sequencing>");
		Substitution0.toXML(ps,ind+"  ");
		ListIterator it;
		it=Substitution1.listIterator(0);
		while(it.hasNext()){
			((Substitution)it.next()).toXML(ps,ind+"  ");
		}	
		ps.println(ind+"</Sequencing>");
	}
		public int getClassName(){
		return 150;
	}
}
