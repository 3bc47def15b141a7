/*
 * Set written out as a list of elements. typeCheck requires the elements to agree in type, and
 * getType wraps that common type in TypeParties. The is* queries classify the set by testing every
 * element with isSimpleTerme.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

class ExtensionSet extends SetExpression
{
    public LinkedList Expression0;
    
    /** @return the Expression0 **/
    public LinkedList getExpression0(){return Expression0;}
    
    public ExtensionSet(Noeud no) throws TypeCheckException {
        Expression0=globalFuncs.createListExpression(no.getChild(0));
        
    }
    public void typeCheck() throws TypeCheckException {
        // The first element fixes subtype; each later element must have exactly that type or the
        // type P(subtype), so after a first element of type T an element of type P(T) passes and
        // one of type U throws.
        Type subtype=null;
        for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
            Expression exp = (Expression) e.next();
            exp.typeCheck();
            if (subtype==null) subtype=exp.getType();
            else
                if (!exp.getType().equals(subtype) && !exp.getType().equals(new TypeParties(subtype))){
                    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"ExtensionSet Type diff\u00d4\u00f8\u03a9rent a l'interieur du m\u00d4\u00f8\u03a9me ensemble : "+subtype+","+exp.getType());
                }
        }
        
    }
    
    /**
     * True only when every element is a simple term, and true for an empty set; isSimpleSet and
     * isInputParamSet below apply the same test.
     */
    boolean isConcreteDataSet() {
        Expression exp;
        for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
            exp = (Expression) e.next();
            if (!exp.isSimpleTerme()) return(false);
        }
        return(true);
    } 
    boolean isSimpleSet() {
        Expression exp;
        for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
            exp = (Expression) e.next();
            if (!exp.isSimpleTerme()) return(false);
        }
        return(true);
    } 
    boolean isInputParamSet(){
        Expression exp;
        for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
            exp = (Expression) e.next();
            if (!exp.isSimpleTerme()) return(false);
        }
        return(true);
    }
    
    /**
     * Checks each element again and accepts only types equal to the first element's, with no
     * P(subtype) case; returns P(T) for elements of type T, or TypeAlpha for an empty set.
     */
    Type getType() throws TypeCheckException {
        Type subtype=null;
        for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
            Expression exp = (Expression) e.next();
            exp.typeCheck();
            if (subtype==null) subtype=exp.getType();
            else
                if (!exp.getType().equals(subtype)){
                    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"ExtensionSet Type diff\u00d4\u00f8\u03a9rent a l'interieur du m\u00d4\u00f8\u03a9me ensemble : "+subtype+","+exp.getType());
                }
        }
        if (subtype!=null) return(new TypeParties(subtype));
        return new TypeAlpha();
    }
    public void toXML(PrintStream out, String recur){
        out.println(recur+"<ExtensionSet>");
        for (ListIterator e = Expression0.listIterator(0) ; e.hasNext() ;){
            Expression b = (Expression) e.next();
            b.toXML(out,recur+"  ");
        }
        out.println(recur+"</ExtensionSet>");
    }
    public int getClassName() { return 67;}
}
