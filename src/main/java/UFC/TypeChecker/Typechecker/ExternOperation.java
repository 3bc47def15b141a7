/*
 * Describes an operation imported from another component: its name, instance prefix, localization,
 * optional result and parameter type lists, and a used flag that both copying constructors set to
 * false. One constructor imports a LocalOperation under a fresh instance, and the other re-imports
 * an ExternOperation by stacking a new prefix over its existing one. getOperationName gives the
 * qualified name, recouvrement forwards to whichever type lists exist, and toString prints both
 * lists.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.LinkedList;

//------------------------------------------------
// <!--  ExternOperation --> (ExternOperationType)
//------------------------------------------------
class ExternOperation{

	/*EntityName*/		
	public EntityName       	EntityName0;
	/*EntityInstance*/		
	public EntityInstance       EntityInstance1;
	/*EntityLocalization*/		
	public EntityLocalization   EntityLocalization2;
	/*TypeResults*/		
	public TypeResults      	TypeResults3;
	/*TypeParameters*/		
	public TypeParameters   	TypeParameters4;
	/* this operation is invoked by another operation*/
	public boolean used; 
	
	public EntityName getEntityName0() {
		return EntityName0;
	}

	public EntityInstance getEntityInstance1() {
		return EntityInstance1;
	}

	public EntityLocalization getEntityLocalization2() {
		return EntityLocalization2;
	}

	public TypeResults getTypeResults3() {
		return TypeResults3;
	}

	public TypeParameters getTypeParameters4() {
		return TypeParameters4;
	}

	/**
	 * Builds "{\n[...]\n[...]}\n" with results in the first bracket and parameters in the second,
	 * each as name:type followed by a comma, including the last one; a null list leaves its
	 * brackets empty.
	 */
	public String toString() {
		String s = "{\n["; 
		if (TypeResults3 != null)
			for(TypeResult elem : (LinkedList<TypeResult>)TypeResults3.TypeResult0) {
				s = s.concat(elem.EntityName0.ident+":"+elem.EntityType1.getDescription().getType()+","); 
			}
		s = s.concat("]\n["); 
		if (TypeParameters4 != null)
			for(TypeParameter elem : (LinkedList<TypeParameter>)TypeParameters4.TypeParameter0) {
				s = s.concat(elem.EntityName0.ident+":"+elem.EntityType1.getDescription().getType()+","); 
			}
		s = s.concat("]}\n"); 
		return s; 
	}

	public ExternOperation(Noeud node) throws TypeCheckException  {


	}
	
	public String getOperationName(){
		// A null or "NoName" instance yields the bare name; instance "s1" and name "op" give
		// "s1.op".
		if (EntityInstance1.getIdent()!=null && !EntityInstance1.getIdent().equals("NoName"))
		return 
			EntityInstance1.getIdent() + "." + EntityName0.getIdent();
		else return EntityName0.getIdent();
	}

	/**
	 * Each list is skipped when null, because an operation may declare no results or no
	 * parameters.
	 */
	public void recouvrement(Type i, Type p) {
		if (TypeResults3!= null)
			TypeResults3.recouvrement(i,p);
		if (TypeParameters4 != null)
			TypeParameters4.recouvrement(i,p);
	}

	/**
	 * The name object is shared with op, and the type lists are rebuilt from op's only when op has
	 * them, so absent lists stay null.
	 */
	public ExternOperation(LocalOperation op, String loc, String instance) {
		EntityName0 = op.EntityName0;
		EntityInstance1 = new EntityInstance(instance);
		EntityLocalization2 = new EntityLocalization(loc);
		if (op.TypeResults1 != null)
			TypeResults3 = new TypeResults(op.TypeResults1, true);
		if (op.TypeParameters2 != null)
			TypeParameters4 = new TypeParameters(op.TypeParameters2, true);
		used = false;
	}	

    public ExternOperation(ExternOperation op, String loc, String instance) {
        EntityName0 = op.EntityName0;
        // The order of the tests matters. If op's prefix is "NoName", the new instance is taken as
        // is, even when it is "NoName" too. Otherwise a new "b" over an old "a" gives "b.a", and a
        // new "NoName" keeps "a".
        if (op.EntityInstance1.ident.equals("NoName")) 
             EntityInstance1 = new EntityInstance(instance);
        else if (!instance.equals("NoName")) 
             EntityInstance1 = new EntityInstance(
                                                instance.concat(
                                                    "." + op.EntityInstance1.ident));
        else EntityInstance1 = new EntityInstance(op.EntityInstance1.ident);
        // The localization object is shared with op.
        EntityLocalization2 = op.EntityLocalization2;
        if (op.TypeResults3 != null)
        	TypeResults3 = new TypeResults(op.TypeResults3, true);
        if (op.TypeParameters4 != null)
	        TypeParameters4 = new TypeParameters(op.TypeParameters4, true);
	    used = false;
    }  

	public void typeCheck() throws TypeCheckException {

	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<ExternOperation>");
		ident+="  ";
		EntityName0.toXML(s,ident);
		EntityInstance1.toXML(s,ident);
		EntityLocalization2.toXML(s,ident);
		ident = ident.substring(2);
		s.println(
			ident + "</ExternOperation>");
	}  

	public int getClassName(){
		return 184;
	}
}
