/*
 * Sequence given by a list of elements. typeCheck checks each element and requires consecutive
 * element types to be equal. getType builds the sequence type as a set of (integer, element type)
 * pairs.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class ExtensionSequence extends SequenceExpression
{
	public LinkedList Expression0;

        /** @return the Expression0 **/
        public LinkedList getExpression0()
        {
            return Expression0;
        }

	public ExtensionSequence(Noeud no) throws TypeCheckException {
		Expression0=globalFuncs.createListExpression(no.getChild(0));
		
	}
	public void typeCheck() throws TypeCheckException {
		 // The first element is compared against a fresh TypeAlpha and every later one against the
		 // type of the element before it, so all later elements must share the type of their
		 // predecessor.
		 Type subtype=new TypeAlpha();
                for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
                    Expression exp = (Expression) e.next();
                    exp.typeCheck();
                    if (!exp.getType().equals(subtype)){
			   throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"ExtensionSequence");
                    }
                    subtype=exp.getType();
                }
		
	}
        /**
         * Repeats the same walk over the elements without calling typeCheck on them.
         */
        Type getType() throws TypeCheckException {
            Type subtype2=new TypeAlpha();
            for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
                    Expression exp = (Expression) e.next();
                    if (!exp.getType().equals(subtype2)){
			   throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"ExtensionSequence");
                    }
                    subtype2=exp.getType();
                }
           // Example: two elements of type T give P(INTEGER x T); an empty list gives the pair
           // type built with TypeAlpha.
           return new TypeParties(new TypeProduitCartesien(new TypeEntier(),subtype2));
        }
	public void toXML(PrintStream out, String recur){
		out.println(recur+"<ExtensionSequence>");
		for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
                    Expression b = (Expression) e.next();
                    b.toXML(out,recur+"  ");
                }
		out.println(recur+"</ExtensionSequence>");
	}
	public int getClassName() { return 30;}
}
