/*
 * Models a negated membership predicate with a list of element expressions on the left and one set
 * expression on the right. typeCheck checks the set first, then each element in list order, and
 * stops at the first element whose type does not fit the set. toXML writes the elements and then
 * wraps the set in a Set tag.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

class NotSetMemberShip extends SetPredicate
{
	public LinkedList Expression0;
	public Expression Expression1;

	public LinkedList getExpression0()
	{
		return Expression0;
	}

	public Expression getExpression1()
	{
		return Expression1;
	}

	public NotSetMemberShip (Noeud t) throws TypeCheckException
	{
		Expression0 = globalFuncs.createListExpression(t.getChild(0));
		Expression1 = globalFuncs.createExpression(t.getChild(1));
	}

	public void typeCheck() throws TypeCheckException
	{
		Iterator it = Expression0.iterator();
		Expression1.typeCheck();
		Type tSet = Expression1.getType();
		// An empty element list passes once the set expression itself checks.
		while (it.hasNext())
		{
			Expression expr = (Expression)it.next();
			expr.typeCheck();
			Type tExpr = expr.getType();
			// When both types equal the powerset-of-pair pattern built from TypeAlpha, each pair
			// component is compared separately; otherwise the whole types are compared.
			if (tSet.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha())))
			&& tExpr.equals(new TypeParties(new TypeProduitCartesien(new TypeAlpha(), new TypeAlpha())))) {
				Type setType1 = ((TypeProduitCartesien) ((TypeParties) tSet).type()).type1();
				Type setType2 = ((TypeProduitCartesien) ((TypeParties) tSet).type()).type2();
				Type exprType1 = ((TypeProduitCartesien) ((TypeParties) tExpr).type()).type1();
				Type exprType2 = ((TypeProduitCartesien) ((TypeParties) tExpr).type()).type2();

				// A component passes if the two sides are equal or either one is Parties of the
				// other, so set component T against element component Parties(T) is accepted.
				if (!(setType1.equals(exprType1)) && !setType1.equals(new TypeParties(exprType1)) && !exprType1.equals(new TypeParties(setType1))) {
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
							"NotSetMemberShip : parametres identiques requis :"+tExpr+","+tSet);
				}
				if (!(setType2.equals(exprType2)) && !setType2.equals(new TypeParties(exprType2)) && !exprType2.equals(new TypeParties(setType2))) {
					throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
							"NotSetMemberShip : parametres identiques requis :"+tExpr+","+tSet);
				}
			} else if (!(tSet.equals(tExpr)) && !tSet.equals(new TypeParties(tExpr))) {
				// Outside the pair case, the set type must equal the element type or be Parties of
				// it, so element T against set Parties(T) passes.
				throw new TypeCheckException(globalFuncs.ComponentName+" : \n"+
						"NotSetMemberShip : parametres identiques requis :"+tExpr+","+tSet);
			}
		}
	}

	public void toXML(PrintStream out,String espace)
	{
		out.println(espace+"<NotSetMemberShip>");
		ListIterator it = Expression0.listIterator(0);
		while (it.hasNext())
			((Expression)it.next()).toXML(out,espace+"  ");
		out.println(espace+"<Set>");
		Expression1.toXML(out,espace+"  ");
		out.println(espace+"</Set>");
		out.println(espace+"</NotSetMemberShip>");
	}

	public int getClassName()
	{
		return 98;
	}

}
