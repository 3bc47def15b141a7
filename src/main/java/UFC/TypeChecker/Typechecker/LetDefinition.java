/*
 * Builds a let binding from a parse node whose first child holds the identifier and then the
 * expression, and re-types an existing context entry from it. toXML writes both parts two spaces
 * deeper inside a LetDefinition element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Map;

class LetDefinition
/*******************************************************************************
/*******************************************************************************
** class LetDefinition
** contains : BIdentifier
**            Expression
** description:
** typeCheck(Map) requires the identifier to be already introduced in the map,
** then replaces its description with one typed by the expression.
*******************************************************************************
*******************************************************************************/
{
	public BIdentifier BIdentifier0;
	public Expression Expression1;
	
	/**
	 * The binding sits one level down: child 0 of noeudLet, whose child 0 is the identifier node
	 * and whose child 1 is the expression node passed to globalFuncs.createExpression.
	 */
	public LetDefinition(Noeud noeudLet)
	throws TypeCheckException
	{
		BIdentifier0 = new BIdentifier(noeudLet.getChild(0).getChild(0));
 	  Expression1 = globalFuncs.createExpression(noeudLet.getChild(0).getChild(1));
	}
	
	public BIdentifier getBIdentifier0()
	{
		return(BIdentifier0);
	}
	
	public Expression getExpression1()
	{
		return(Expression1);
	}
	
	public int getClassName()
    {
      return(129);
    }

	/**
	 * The no-argument check does nothing; only the Map overload does work.
	 */
	public void typeCheck()
	throws TypeCheckException
	{
	}
	
  public void typeCheck(Map ctxt)
  throws TypeCheckException
  {
    // An unknown name throws before anything is changed, so the map is left untouched on failure.
    if(!ctxt.containsKey(BIdentifier0.getIdent()))
    {
      throw new TypeCheckException(globalFuncs.ComponentName+" : \n" +
                                   "LetDefinition ; definition d'une variable non introduite");
    }
    // The expression is checked before its type is read, and if the check throws, the map entry
    // keeps its previous description.
    Expression1.typeCheck();
    // The new entry is a DONNEE_LET, MODIFIABLE description, and put replaces the old value under
    // the same key.
    Description desc = new Description(BIdentifier0.getIdent(), Description.DONNEE_LET, Expression1.getType(), Description.MODIFIABLE);
    ctxt.put(BIdentifier0.getIdent(), desc);
  }
  public void toXML(PrintStream Xmlfile, String espace){
		Xmlfile.println(espace+"<LetDefinition>");
		BIdentifier0.toXML(Xmlfile,espace+"  ");
		Expression1.toXML(Xmlfile,espace+"  ");
		Xmlfile.println(espace+"</LetDefinition>");	  
    }
}
