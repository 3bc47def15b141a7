package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class EqualSet extends CompareExpression
{
	public Expression Expression0; 
	public Expression Expression1;

        /** @return the Expression0 **/
        public Expression getExpression0()
        {
            return Expression0;
        }
        /** @return the Expression1 **/
        public Expression getExpression1()
        {
            return Expression1;
        }

	public EqualSet(Noeud no) throws TypeCheckException {
		Expression0=globalFuncs.createExpression(no.getChild(0));
		Expression1=globalFuncs.createExpression(no.getChild(1));
		
	}
	public void typeCheck() throws TypeCheckException {
		Expression0.typeCheck();
		Expression1.typeCheck();
		// When currentClause is CLAUSE_INVARIANT and composantType is COMPOSANT_IMPLEMENTATION, the operands are checked but their
		// types are never compared.
		if (globalFuncs.currentClause==globalFuncs.CLAUSE_INVARIANT && globalFuncs.composantType==globalFuncs.COMPOSANT_IMPLEMENTATION) return;
		// With either side untyped there is nothing to compare. The only possible effect is
		// recording the right-hand type for an untyped left identifier.
		if (Expression0.getType()==null || Expression1.getType()==null){
		  // an untyped identifier on the left takes the type of the right-hand side
		  if (Expression0.getType()==null && Expression1.getType()!=null && 
		      (globalFuncs.currentClause==globalFuncs.CLAUSE_PROPERTIES || globalFuncs.currentClause==globalFuncs.CLAUSE_INVARIANT) &&
		      Expression0.getClassName()==1009)
		    globalFuncs.setType(((BIdentifier)Expression0).getIdent(), Expression1.getType());
		  return;
		}
		if (!Expression0.getType().equals(Expression1.getType())){
		    // This richer message casts Expression0 to BIdentifier as well, so it is given only when
		    // both sides are identifiers.
		    if (Expression1.getClassName()==1009 && Expression0.getClassName()==1009) {
			BIdentifier ident=(BIdentifier)(Expression1);
			throw new TypeCheckException(globalFuncs.ComponentName+" : \n"
			+"EqualSet Type Diff\u00d4\u00f8\u03a9rents : "+Expression0.getType()
							+","+Expression1.getType()
							+","+((BIdentifier)Expression0).getIdent()
			    +","+ident.getIdent());
		    }

		    throw new TypeCheckException(globalFuncs.ComponentName+" : \n"
						 +"EqualSet Type Diff\u00d4\u00f8\u03a9rents : "+Expression0.getType()+","+Expression1.getType());
		}
		
	}
	public void toXML(PrintStream out, String recur){
		out.println(recur+"<EqualSet>");
		Expression0.toXML(out,recur+"  ");
		Expression1.toXML(out,recur+"  ");
		out.println(recur+"</EqualSet>");
	}
	public int getClassName() { return 109;}
}
