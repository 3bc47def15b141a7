/*
 * Type-checks integer division. typeCheck checks both operands, which come from the node's two
 * children, and requires each to have integer type. If either does not, it throws with the
 * component name and "/". getType answers integer without looking at the operands, and toXML nests
 * both operand elements under a Division element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class Division extends ArithmeticExpression
{

public Expression getExpression0()
{
	return Expression0;
}
public Expression getExpression1()
{
	return Expression1;
}

public Expression Expression0;
public Expression Expression1;

public Division( Noeud noeud ) throws TypeCheckException
{
	Expression0 = globalFuncs.createExpression(noeud.getChild(0));
	Expression1 = globalFuncs.createExpression(noeud.getChild(1));
}

public void typeCheck() throws TypeCheckException
{
	Expression0.typeCheck();
	Expression1.typeCheck();

	if( ! ( Expression0.getType().equals(new TypeEntier()) ) )
	{
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"/");
	}
	if( ! ( Expression1.getType().equals(new TypeEntier()) ) )
	{
		throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+"/");
	}
}

 /**
  * Returns true for every division, whatever its operands are.
  */
 boolean isConcreteConstante()
{
	return true;
}

 boolean isTerme()
{
	return true;
}

/**
 * This does not read the operands, so it gives the same answer whether or not typeCheck has run.
 */
Type getType() throws TypeCheckException
{
	return new TypeEntier();
}

public void toXML(PrintStream ficanal,String decal)
{
		ficanal.println(decal+"<Division>");
		Expression0.toXML(ficanal,decal+"  ");
		Expression1.toXML(ficanal,decal+"  ");
	ficanal.println(decal+"</Division>");
}

public int getClassName()
{
	return 12;
}
}
