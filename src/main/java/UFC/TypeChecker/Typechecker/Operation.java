/*
 * Models one operation as a header plus a body substitution. typeCheck checks the header and then
 * the body. For machine components it then requires every formal parameter to have a type in
 * globalFuncs. Finally it pops the globalFuncs maps tied to the parameters and results.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;

class Operation
{
	public HeaderOperation HeaderOperation0;
	public Substitution Substitution1;

	public HeaderOperation getHeaderOperation0()
	{
		return HeaderOperation0;
	}

	public Substitution getSubstitution1()
	{
		return Substitution1;
	}

	public Operation (Noeud t) throws TypeCheckException
	{
		HeaderOperation0 = new HeaderOperation(t.getChild(0));
		Substitution1 = globalFuncs.createSubstitution(t.getChild(1));
		// Records the operation name in globalFuncs as soon as the node is built.
		globalFuncs.OperationName= HeaderOperation0.getOperationName1().getBIdentifier0().getIdent();
	}


	public void typeCheck() throws TypeCheckException
	{
		HeaderOperation0.typeCheck();
		// The name is reassigned before the body check because the Operations constructor builds
		// every operation first, and each one overwrites this shared name.
		globalFuncs.OperationName = HeaderOperation0.OperationName1.BIdentifier0.ident;
		Substitution1.typeCheck();
		if (globalFuncs.composantType == globalFuncs.COMPOSANT_MACHINE) {
			globalFuncs.initializeLVar();
			if (HeaderOperation0.getResults0() != null) {
				Iterator it = HeaderOperation0.getResults0().getBIdentifier0().iterator();
				while (it.hasNext()) {
					if (globalFuncs.getType(((BIdentifier) it.next()).getIdent()) == null) {
					}
				}
			}
			if (HeaderOperation0.getFormalParameters2() != null) {
				Iterator it = HeaderOperation0.getFormalParameters2().getBIdentifier0().iterator();
				while (it.hasNext()) {
					String id2 = ((BIdentifier)it.next()).getIdent();
					// A formal parameter with no type known to globalFuncs fails the machine
					// check.
					if (globalFuncs.getType(id2) == null)
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
					                        "Param\u00d4\u00f8\u03a9tre de fonction non typ\u00d4\u00f8\u03a9");
				}
			}
		}
		// One map is popped when parameters exist. When results exist, another is popped, and only
		// after the results have been checked.
		if (HeaderOperation0.FormalParameters2 != null)
			globalFuncs.popMap();
		if (HeaderOperation0.Results0 != null)
		{
			HeaderOperation0.Results0.typeCheck();
			globalFuncs.popMap();
		}
	}

	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<Operation>");
		HeaderOperation0.toXML(out,espace+"  ");
		Substitution1.toXML(out,espace+"  ");
		out.println(espace+"</Operation>");
	}

	public int getClassName()
	{
		return 157;
	}

}
