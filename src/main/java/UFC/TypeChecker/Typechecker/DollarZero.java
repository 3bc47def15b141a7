/*
 * Wraps the IdentifierComposed child of its node and takes its type check and its type from that
 * identifier. toXML writes the identifier inside a BPreviousValue element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class DollarZero extends AtomicElement
{

IdentifierComposed IdentifierComposed0 ;

IdentifierComposed getIdentifierComposed0(){return IdentifierComposed0;}

public DollarZero(Noeud noeud)
{
	// If the child is not an IdentifierComposed, or building it fails, a message is printed and
	// the field stays null; the constructor itself does not throw.
	if(noeud.getChild(0).getNodeName().equals("IdentifierComposed"))
	{
		try
		{
			IdentifierComposed0 = new IdentifierComposed(noeud.getChild(0));
		}
		catch(Exception e)
		{
			System.out.println("DollarZero : creation identifier composed impossible"+e);
		}
	}
	else
	{
		System.out.println("DollarZero : le fils n'est pas un identifier composed");
	}
}
public void typeCheck() throws TypeCheckException
{
	IdentifierComposed0.typeCheck();
}
public void toXML(PrintStream ficanal,String decal)
{
    ficanal.println(decal+"<BPreviousValue>");
    // The identifier is written at the same indentation as the enclosing element, not two spaces
    // deeper.
    IdentifierComposed0.toXML(ficanal,decal);
    ficanal.println(decal+"</BPreviousValue>");
}
public int getClassName()
{
	return 1019;
}
Type getType() throws TypeCheckException
{
	return IdentifierComposed0.getType();
}
}
