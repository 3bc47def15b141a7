/*
 * Holds one identifier string and writes it as the text of an EntityInstance element; typeCheck
 * does nothing.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class EntityInstance
{
/**
 * No constructor here sets isIdent, so it keeps its default of false.
 */
public boolean isIdent;
public String ident;



/**
 * Reads nothing from the node and leaves ident null, so toXML would print "null" as the text.
 */
public EntityInstance( Noeud noeud )
{
}

public EntityInstance( EntityInstance val)
{
    // val.ident must be non-null for new String to succeed; isIdent is not copied.
    ident = new String(val.ident);
}

public EntityInstance( String val)
{
    ident = val;
}

public String getIdent()
{
    return ident;
}

public void toXML(PrintStream ficanal,String decal)
{
	ficanal.println(decal+"<EntityInstance>");
	ficanal.println(decal+"  "+ident);
    ficanal.println(decal+"</EntityInstance>");
}

public int getClassName()
{
	return 1001;
}

public void typeCheck() throws TypeCheckException
{

}

}
