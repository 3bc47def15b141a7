/*
 * Records how a component refers to another one as an integer kind, chosen from the name of a
 * parser node. The node constructor maps the name through globalFuncs.StrId and rejects USES at
 * once with a TypeCheckException. The no-argument constructor sets RAF_MCH. typeCheck later
 * accepts only SEES, IMPORTS and INCLUDES, and toXML prints the name of the kind.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class TypeReference
{      
    public static final int IMPORTS=0;
    public static final int SEES=1;
    public static final int USES=2;
    public static final int INCLUDES=3;
    /**
     * RAF_MCH has the same value as INCLUDES, so code that compares values cannot tell the two
     * apart.
     */
    public static final int RAF_MCH=3;

    public int type;

    public TypeReference(Noeud N)
	throws TypeCheckException
    {
	// A node name that matches no case leaves type at its default of 0, which is the value of
	// IMPORTS.
	switch(globalFuncs.StrId(N.getNodeName()))
	    {
	    case globalFuncs.Sees:
		type=SEES;
		break;
	    case globalFuncs.Uses:
		type=USES;
		// The constructor ends with this exception, so no USES reference is ever returned to the
		// caller.
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
					     "Les r\u00d4\u00f8\u03a9f\u00d4\u00f8\u03a9rences de type USES sont interdites");
	    case globalFuncs.Includes:
		type=INCLUDES;
		break;
	    case globalFuncs.Imports:
		type=IMPORTS;
		break;
	    default:
		/* Nothing */;
	    }
    }				//TypeReference(Noeud)
/*****************************/
    
    public TypeReference()
	throws TypeCheckException
    {
	// Because RAF_MCH equals INCLUDES, such an object passes typeCheck and prints as INCLUDES.
	type = RAF_MCH;
    }				//TypeReference() 
/*****************************/

    public void toXML(PrintStream PS_1, String S_xml)
    {
	PS_1.println(S_xml + "<TypeReference>");
	// The values are distinct, so at most one kind line is printed between the tags, and an
	// unlisted value prints none.
	if (type==IMPORTS)
	    PS_1.println(S_xml+"  IMPORTS");
	if (type==SEES)
	    PS_1.println(S_xml+"  SEES");
	if (type==INCLUDES)
	    PS_1.println(S_xml+"  INCLUDES");
	PS_1.println(S_xml + "</TypeReference>");

	return;
    }				//toXML() 
/*****************************/

    public int getClassName()
    {
	return 1002;
    }				//getClassName() 
/*****************************/

    public void typeCheck()
	throws TypeCheckException
    {
	// Only the values 0, 1 and 3 pass; any other value in the public field is rejected.
	if (type!=SEES && type!=IMPORTS && type!=INCLUDES )
	    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
					 "type de r\u00d4\u00f8\u03a9f\u00d4\u00f8\u03a9rence interdit");
	return;
    }				// typeCheck() 
/*****************************/
}				//TypeReference
