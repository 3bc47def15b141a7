/*
 * Builds and type-checks a refinement component from its parse tree. The constructor marks the
 * global component type as a refinement, publishes its BContext globally, reads the header from
 * child 0 and registers the header name with globalFuncs.GME. It then fills each clause field from
 * the remaining children by node name. toXML and typeCheck visit the context, the header, the
 * refine clause and then each later clause that is present, in one fixed order.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Refinement extends BComponent{
	public Refine Refine2;
	public Includes Includes3;
	public Sees Sees4;
	public Sets Sets5;
	public ConcreteConstants ConcreteConstants6;
	public AbstractConstants AbstractConstants7;
	public Properties Properties8;
	public ConcreteVariables ConcreteVariables9;
	public AbstractVariables AbstractVariables10;
	public Invariant Invariant11;
	public Assertions Assertions12;
	public Initialization Initialization13;
	public Operations Operations14;
	
	public Refinement( Noeud p) throws TypeCheckException{
		globalFuncs.composantType=globalFuncs.COMPOSANT_RAFFINEMENT;
		BContext0=new BContext(p);
		// Published before any clause is built, so it is already set while the clause constructors
		// below run.
		globalFuncs.bContext = BContext0;
		Header1=new Header(p.getChild(0));
		// The header name is registered before any clause is read.
		globalFuncs.GME.addMachine(Header1.getBIdentifier0().getIdent());
		int taille=p.getNumChildren();
		String label;
		// Starts at 1 because child 0 is the header. Each label is tested against every clause
		// name, so a repeated clause overwrites the earlier one and an unknown label is ignored.
		for(int i=1;i<taille;i++){
			label=p.getChild(i).getNodeName();
			if(label.equals("Refine")) Refine2=new Refine(p.getChild(i));	
			if(label.equals("Includes")) Includes3=new Includes(p.getChild(i));
			if(label.equals("Sees")) Sees4=new Sees(p.getChild(i));
			if(label.equals("Sets")) Sets5=new Sets(p.getChild(i));
			if(label.equals("ConcreteConstants")) ConcreteConstants6=new ConcreteConstants(p.getChild(i));	
			if(label.equals("AbstractConstants")) AbstractConstants7=new AbstractConstants(p.getChild(i));
			if(label.equals("Properties")) Properties8=new Properties(p.getChild(i));
			if(label.equals("ConcreteVariables")) ConcreteVariables9=new ConcreteVariables(p.getChild(i));	
			if(label.equals("AbstractVariables")) AbstractVariables10=new AbstractVariables(p.getChild(i));
			if(label.equals("Invariant")) Invariant11=new Invariant(p.getChild(i));
			if(label.equals("Assertions")) Assertions12=new Assertions(p.getChild(i));
			// Matches the spelling "Initialisation" and builds the clause from its first child
			// rather than from the clause node itself.
			if(label.equals("Initialisation")) Initialization13 = new Initialization(p.getChild(i).getChild(0));	
			if(label.equals("Operations")) Operations14=new Operations(p.getChild(i));					
		}
	}

 	public void toXML(PrintStream out,String s){
 		
 		out.println(s + "<Refinement>" );
 		BContext0.toXML(out,s + "  ");
 		Header1.toXML(out, s + "  ");
 		Refine2.toXML(out, s + "  ");
 		// Clauses after the refine clause stay null when absent from the tree, and are skipped
 		// here.
 		if(Includes3!=null)	Includes3.toXML(out, s + "  ");
 		if(Sees4!=null)Sees4.toXML(out, s + "  ");
 		if(Sets5!=null)Sets5.toXML(out, s + "  ");
 		if(ConcreteConstants6!=null)ConcreteConstants6.toXML(out, s + "  ");
 		if(AbstractConstants7!=null)AbstractConstants7.toXML(out, s + "  ");
 		if(Properties8!=null)Properties8.toXML(out, s + "  ");
 		if(ConcreteVariables9!=null)ConcreteVariables9.toXML(out, s + "  ");
 		if(AbstractVariables10!=null)AbstractVariables10.toXML(out, s + "  ");
 		if(Invariant11!=null)Invariant11.toXML(out, s + "  ");
 		if(Assertions12!=null)Assertions12.toXML(out, s + "  ");
 		if(Initialization13!=null)Initialization13.toXML(out, s + "  ");
 		if(Operations14!=null)Operations14.toXML(out, s + "  ");
		out.println(s + "</Refinement>");
	} 

	public int getClassName(){return 1006;}

	
	
	public void typeCheck() throws TypeCheckException{
		// Reset because composantType and bContext are global and may have been changed since
		// construction.
		globalFuncs.composantType=globalFuncs.COMPOSANT_RAFFINEMENT;
		// Set again here because composantType and bContext are global and may have changed since
		// construction.
		globalFuncs.bContext = BContext0;
		BContext0.typeCheck();	
 		Header1.typeCheck();
 		// Runs before the other clauses and sets globalFuncs.currentClause to the refine clause.
 		Refine2.typeCheck();
 		// Clauses are checked in the same order that toXML writes them, and each one is skipped
 		// when null.
 		if(Includes3!=null)Includes3.typeCheck();
 		if(Sees4!=null)Sees4.typeCheck();
 		if(Sets5!=null)Sets5.typeCheck();
 		if(ConcreteConstants6!=null)ConcreteConstants6.typeCheck();
 		if(AbstractConstants7!=null)AbstractConstants7.typeCheck();
 		if(Properties8!=null)Properties8.typeCheck();
 		if(ConcreteVariables9!=null)ConcreteVariables9.typeCheck();
 		if(AbstractVariables10!=null)AbstractVariables10.typeCheck();
 		if(Invariant11!=null)Invariant11.typeCheck();
 		if(Assertions12!=null)Assertions12.typeCheck();
 		if(Initialization13!=null)Initialization13.typeCheck();
 		if(Operations14!=null)Operations14.typeCheck();

	}
}
