/*
 * Node for a SELECT substitution: a guard predicate with its THEN branch, any number of When
 * branches and an optional ELSE branch. The constructor reads these from the parse node's children
 * in that order. typeCheck rejects the node inside an implementation component, then checks the
 * predicate, the THEN branch, each When and the ELSE branch in turn. toXML writes the parts in the
 * same order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class Select extends Substitution {
  	
	public Predicate getPredicate0()
	{
		return Predicate0;	
	}
 	public Substitution getSubstitution1()
	{
		return Substitution1;	
	}
 	public LinkedList getWhen2()
	{
		return When2;	
	}
  	public Substitution getSubstitution3()
	{
		return Substitution3;	
	}
	public Predicate Predicate0;
  public Substitution Substitution1;
  public LinkedList When2;
  public Substitution Substitution3;
  public Select(Noeud n)	throws TypeCheckException
										    	{
        int i;
        Predicate0=globalFuncs.createPredicate(n.getChild(0));
        // The THEN substitution sits under child 1, so child 1's first child is taken rather than
        // child 1 itself.
        Substitution1=globalFuncs.createSubstitution(n.getChild(1).getChild(0));
        When2=new LinkedList();
        i=2;
        int nb=n.getNumChildren();
        // Collects consecutive children named "When" starting at index 2; for children [P, Then,
        // When, When, Else], i takes the values 2 and 3 and the loop stops at 4.
        while(i<nb && n.getChild(i).getNodeName().equals("When"))
    {
        When2.add(new When(n.getChild(i)));
        i++;
		}
        // a remaining child is the ELSE branch
        if(i<nb)
            Substitution3=globalFuncs.createSubstitution(n.getChild(i).getChild(0));
        else
            Substitution3=null;
										    }
   public  void typeCheck()	throws TypeCheckException
	{
        if(globalFuncs.composantType==globalFuncs.COMPOSANT_IMPLEMENTATION)
            throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"Select n'est pas une substitution d'implementation");
        Predicate0.typeCheck();
        Substitution1.typeCheck();
        When when;
        // typeCheck is called right after each next(), so every When is checked in list
        // order.
        Iterator iterator=When2.iterator();
        while(iterator.hasNext()){
            when=(When)iterator.next();
            when.typeCheck();
        }

        // Substitution3 is null when no ELSE branch was parsed, so it is checked only when
        // present.
        if(Substitution3!=null)
            Substitution3.typeCheck();
	}

  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<Select>");
		Predicate0.toXML(ps,ind+"  ");
		Substitution1.toXML(ps,ind+"  ");
		ListIterator it;
		it=When2.listIterator(0);
		while(it.hasNext()){
			((When)it.next()).toXML(ps,ind+"  ");
		}	
    if(Substitution3!=null)
		 Substitution3.toXML(ps,ind+"  ");
		ps.println(ind+"</Select>");
	}
	public int getClassName(){
		return 133;
	}
}
