/*
 * Predicate joining two sub-predicates built from the parser node's first two children; typeCheck
 * checks each side and toXML prints both in order inside an Equivalence element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Equivalence  extends Predicate
{
	public Predicate Predicate0; 
	public Predicate Predicate1;

        /** @return the Predicate0 **/
        public Predicate getPredicate0()
        {
            return Predicate0;
        }
        /** @return the Predicate1 **/
        public Predicate getPredicate1()
        {
            return Predicate1;
        }

	public Equivalence(Noeud no) throws TypeCheckException {
		Predicate0=globalFuncs.createPredicate(no.getChild(0));
		Predicate1=globalFuncs.createPredicate(no.getChild(1));
		
	}
	/**
	 * Checks both sides independently; nothing compares or links the two results.
	 */
	public void typeCheck() throws TypeCheckException {
		Predicate0.typeCheck();
		Predicate1.typeCheck();
	}
	public void toXML(PrintStream out, String recur){
		out.println(recur+"<Equivalence>");
		Predicate0.toXML(out,recur+"  ");
		Predicate1.toXML(out,recur+"  ");
		out.println(recur+"</Equivalence>");
	}
	public int getClassName() { return 121;}
}
