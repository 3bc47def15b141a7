package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * The class modelizing the Or component in source.
 */
class Or extends Predicate
{
    public LinkedList Predicate0;

    public LinkedList getPredicate0()
    {
	return Predicate0;
    }


    /**
     * The constructor.
     * Initializes the list of its Predicate parts.
     * @param t The root of the sub-tree representing the node.
     * @throws TypeCheckException if the sub-tree cannot be instantiated with a new Predicate object.
     * @see Predicate
     */
    public Or(Noeud t) throws TypeCheckException
    {
	Predicate0 = new LinkedList();
	Init(t);
    }



    /**
     * Instantiates the Predicate parts.
     * @param t The root of the sub-tree representing the node.
     * @throws TypeCheckException if the sub-tree cannot be instantiated with a new Predicate object.
     * @see Predicate
     */
    void Init(Noeud t)throws TypeCheckException
    {
	// Nested Or nodes are flattened. For (a or b) or c the list becomes [a, b, c], left to right,
	// so typeCheck and toXML see a single flat list of disjuncts. Nodes are matched by the exact
	// name "Or".
	if (t.getChild(0).getNodeName().equals("Or"))
	    Init(t.getChild(0));
	else
	    Predicate0.add(globalFuncs.createPredicate(t.getChild(0)));
	if (t.getChild(1).getNodeName().equals("Or"))
	    Init(t.getChild(1));
	else
	    Predicate0.add(globalFuncs.createPredicate(t.getChild(1)));
    }



    /**
     * Type-checks each of its Predicate parts.
     */
    public void typeCheck() throws TypeCheckException
    {
	// Disjuncts are checked in order, and the first failure stops the check.
	Iterator it = Predicate0.iterator();
	while (it.hasNext())
	    {
		Predicate temp =(Predicate)it.next();
		temp.typeCheck();
	    }
    }


    /**
     * To print the component and all its parts.
     */
    public void toXML(PrintStream out,String st)
    {
	out.println(st+"<Or>");
	ListIterator iterator = Predicate0.listIterator(0);
	while (iterator.hasNext())
	    ((Predicate)iterator.next()).toXML(out,st+"  ");
	out.println(st+"</Or>");
    }



    /**
     * Returns the code of the Component.
     * @return the code of the Or component.
     */
    public int getClassName()
    {
	return 124;
    }
}
