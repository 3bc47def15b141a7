/*
 * Describes an entity imported from another component: its name, the instance prefix that
 * qualifies it, a localization and its type. Three constructors build one from an existing
 * ExternEntity, an AbstractEntity or a LocalEntity, and the string "NoName" marks an entity with
 * no instance prefix. getEntityName joins prefix and name into the qualified name, and toXML
 * writes the name, instance and localization but not the type.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//------------------------------------------------
// <!--  ExternEntity --> (ExternEntityType)
//------------------------------------------------
class ExternEntity{

	/*EntityName*/		
	public EntityName       	EntityName0;
	/*EntityInstance*/		
	public EntityInstance       EntityInstance1;
	/*EntityLocalization*/		
	public EntityLocalization   EntityLocalization2;
	/*EntityType*/		
	public EntityType       	EntityType3;

	public EntityName getEntityName0() {
		return EntityName0;
	}

	public EntityInstance getEntityInstance1() {
		return EntityInstance1;
	}

	public EntityLocalization getEntityLocalization2() {
		return EntityLocalization2;
	}

	public EntityType getEntityType3() {
		return EntityType3;
	}

	public ExternEntity(Noeud node) throws TypeCheckException  {


	}
	
	/**
	 * With instance "s1" and name "x" the result is "s1.x"; with instance "NoName" it is just "x".
	 */
	public String getEntityName(){
		if (!EntityInstance1.getIdent().equals("NoName")) {
			return 
				EntityInstance1.getIdent() + "." + EntityName0.getIdent();
		}
		else 
			return EntityName0.getIdent();
	}

    /**
     * Stacks the new instance prefix over e's: a new "NoName" keeps e's prefix, e's "NoName" takes
     * the new one, and otherwise instance "b" over e's "a" gives "b.a".
     */
    public ExternEntity(ExternEntity e, String loc, String instance) {
        EntityName0 = new EntityName(e.EntityName0);
        if (instance.equals("NoName"))
            EntityInstance1 = new EntityInstance(e.EntityInstance1);
        else if (e.EntityInstance1.ident.equals("NoName")) 
             EntityInstance1 = new EntityInstance(instance);
        else EntityInstance1 = 
                  new EntityInstance(instance + "." + e.EntityInstance1.ident);
        EntityLocalization2 = new EntityLocalization(e.EntityLocalization2);
        EntityType3 = new EntityType(e.EntityType3, false);
    }	

	/**
	 * The name object is shared with sys, while the instance, localization and type are built
	 * fresh from the arguments.
	 */
	public ExternEntity(AbstractEntity sys, String loc, String instance) {
		EntityName0 = sys.EntityName0;
		EntityInstance1 = new EntityInstance(instance);
		EntityLocalization2 = new EntityLocalization(loc);
		EntityType3 = new EntityType(sys.getDescription() , false);

	}

    public ExternEntity(LocalEntity sys, String loc, String instance) {
        EntityName0 = sys.EntityName0;
        EntityInstance1 = new EntityInstance(instance);
        EntityLocalization2 = new EntityLocalization(loc);
        EntityType3 = new EntityType(sys.getEntityType1(), false);
    }    

	public void typeCheck() throws TypeCheckException {

	}

	public void toXML(PrintStream s,String ident)
	{
		s.println(
			ident + "<ExternEntity>");
		// Children are indented two spaces deeper, and the substring(2) below restores the
		// caller's indent for the closing tag.
		ident+="  ";
		EntityName0.toXML(s,ident);
		EntityInstance1.toXML(s,ident);
		EntityLocalization2.toXML(s,ident);
		ident = ident.substring(2);
		s.println(
			ident + "</ExternEntity>");
	}  

	public int getClassName(){
		return 186;
	}
}
