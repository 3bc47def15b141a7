/*
 * Holds one component named in a Sees, Uses, Includes or Imports clause: its EntityName, a
 * TypeReference and optional LocalParameters supplied later through setLocalParameters3. Its
 * typeCheck does nothing, and recouvrement only forwards to the local parameters.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class ReferencedBComponent{	
	public EntityName EntityName0;
	public TypeReference TypeReference1;
	public LocalParameters LocalParameters3;
	
	public EntityName getEntityName0(){return EntityName0; }
	public TypeReference getTypeReference1(){return TypeReference1; }
	public LocalParameters getLocalParameters3(){return LocalParameters3; }

	/**
	 * Does nothing until setLocalParameters3 has supplied parameters.
	 */
	public void recouvrement(Type type0, Type type1){
		if(LocalParameters3 != null)LocalParameters3.recouvrement(type0, type1);
	}
	
	public void setLocalParameters3(LocalParameters _localParameters) throws TypeCheckException{
		LocalParameters3 = _localParameters;
		
	}

	
	/**
	 * Reads nothing from the node, so all three fields stay null.
	 */
	public ReferencedBComponent( Noeud p ) throws TypeCheckException{}
	/**
	 * Builds the name from a plain string, paired with a TypeReference from its no-argument
	 * constructor.
	 */
	public ReferencedBComponent( String s ) throws TypeCheckException{
		EntityName0=new EntityName(s);
		TypeReference1=new TypeReference();
	}
	



	/**
	 * p gives the component's name, and p1, the enclosing clause node, gives the TypeReference.
	 */
	public ReferencedBComponent( Noeud p, Noeud p1 ) throws TypeCheckException{
		EntityName0=new EntityName(p);
		TypeReference1=new TypeReference(p1);
	}

	public void typeCheck() throws TypeCheckException{}
 	/**
 	 * Only the name and the type reference are written; local parameters are not.
 	 */
 	public void toXML(PrintStream out,String s){
 		out.println(s + "<ReferencedBComponent>" );
 		EntityName0.toXML(out, s + "  ");
 		TypeReference1.toXML(out,s + "  ");
		
		out.println(s + "</ReferencedBComponent>");
	} 
	public int getClassName(){return 188;}

	
}
