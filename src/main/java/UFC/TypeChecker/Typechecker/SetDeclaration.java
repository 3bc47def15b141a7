/*
 * Holds one set declaration: child 0 of the parse node names the set, and an optional child 1
 * lists its enumerated values, each wrapped as a BEnumeratedValue in order. With no child 1 the
 * value list stays empty. toXML prints the name, then the values.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class SetDeclaration {

  	public BIdentifier getBIdentifier0()
	{
		return BIdentifier0;
	}
	public LinkedList getBEnumeratedValue1()
	{
		return BEnumeratedValue1;	
	}
	public BIdentifier BIdentifier0;
 	public LinkedList BEnumeratedValue1;
 	public SetDeclaration(Noeud n)	throws TypeCheckException
    	{ 
        BIdentifier0=new BIdentifier(n.getChild(0));
        BEnumeratedValue1=new LinkedList();
        if(n.getNumChildren()>1)
        {
            int l=n.getChild(1).getNumChildren();
            for(int k=0; k<l; k++)
                BEnumeratedValue1.add(new BEnumeratedValue(n.getChild(1).getChild(k)));

        }

    }
    public void typeCheck()	throws TypeCheckException
	{
  }
  	public void toXML(PrintStream ps, String ind){
		ps.println(ind+"<SetDeclaration>");
		BIdentifier0.toXML(ps,ind+"  ");
		ListIterator it;
		it=BEnumeratedValue1.listIterator(0);
		while(it.hasNext()){
			((BEnumeratedValue)it.next()).toXML(ps,ind+"  ");
		}	
		ps.println(ind+"</SetDeclaration>");
	}
		public int getClassName(){
		return 169;
	}
}
