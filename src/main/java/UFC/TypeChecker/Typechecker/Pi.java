package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class Pi extends ArithmeticExpression{
    // PI ident.(pred | expr)

    public LinkedList BIdentifier0;
    public Predicate Predicate1;
    public Expression Expression2;
    Map map;

    public LinkedList getBIdentifier0(){   return this.BIdentifier0;    }
    public Predicate getPredicate1() { return this.Predicate1;}
    public Expression getExpression2(){ return this.Expression2;}


    public Pi(Noeud n) throws TypeCheckException {


        // A single bound identifier arrives as an Identifier node and several arrive as a list
        // node. Both cases end up as a list.
        if (n.getChild(0).getNodeName().equals("Identifier")){
				this.BIdentifier0 = new LinkedList();
				BIdentifier0.add(new BIdentifier(n.getChild(0)));
		}
		else
			this.BIdentifier0 = globalFuncs.createListIdent(n.getChild(0));

        this.Predicate1 = globalFuncs.createPredicate(n.getChild(1));
        this.Expression2 = globalFuncs.createExpression(n.getChild(2));
    }

    public void typeCheck() throws TypeCheckException {

        // New local scope for the bound identifiers. It is pushed before the body is checked so
        // the identifiers are visible there.
        map = new HashMap();
        globalFuncs.pushMap(map);

        for(Iterator it = BIdentifier0.iterator(); it.hasNext();){
            BIdentifier identificator = (BIdentifier)it.next();
            // Shadowing is refused: a name already visible in any enclosing scope throws.
            if(globalFuncs.isVisible(identificator.getIdent()) > Description.INVISIBLE) // l'identificateur est deja visible
		throw new TypeCheckException(globalFuncs.ComponentName+" : \nPi : identificateur existant" + identificator.getIdent());
            Description variable = new Description(identificator.getIdent(),Description.AUTRE_DONNEE_ABSTRAITE,null,Description.NON_MODIFIABLE);
            map.put(identificator.getIdent(),variable); // Ajout de l'identificateur dans la portee locale
         }

        // The predicate and the expression are both checked while the bound identifiers are in
        // scope; the predicate types them, so it comes first.
        Predicate1.typeCheck(); // verification predicat
        Expression2.typeCheck(); // verification expression

        // The body must be an integer. This check runs before the scope is popped.
        if (!(Expression2.getType().equals(new TypeEntier()))) // verification du type de l'expression
            throw new TypeCheckException(globalFuncs.ComponentName+" : \npi");
        // The scope is popped only on success. An exception above leaves this map pushed.
        globalFuncs.popMap();

        return;

    }

    boolean isTerme() {     return true;    }
    boolean isConcreteConstante(){  return(true);   }

    Type getType() throws TypeCheckException { // Les conditions sont cense avoir ete verifiees dans typeCheck
        return new TypeEntier();
    }


    public void toXML(PrintStream p, String spaces) {
		p.println(spaces + "<Pi>");
		for (ListIterator it = BIdentifier0.listIterator(0); it.hasNext();)
            ((BIdentifier)it.next()).toXML(p, spaces+"  ");
        Predicate1.toXML(p, spaces+"  ");
        Expression2.toXML(p, spaces+"  ");
		p.println(spaces + "</Pi>");
    }

    public int getClassName(){
	return 9;
    }
}
