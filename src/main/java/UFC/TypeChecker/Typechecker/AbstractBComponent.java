package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

/**
 * The component named by the REFINES clause; child 0 of that clause gives its name.
 */
class AbstractBComponent {
	public EntityName EntityName0;

	public AbstractBComponent(Noeud p) throws TypeCheckException {
		EntityName0 = new EntityName(p.getChild(0));
	}

	public void toXML(PrintStream out, String s) {
		out.println(s + "<AbstractBComponent>");
		EntityName0.toXML(out, s + "  ");
		out.println(s + "</AbstractBComponent>");
	}
}
