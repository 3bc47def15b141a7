package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * The parameters of the refined component, copied from its LocalParameters.
 */
class AbstractParameters {
    public LinkedList AbstractParameter0 = new LinkedList();

    public LinkedList getAbstractParameter0() {
        return AbstractParameter0;
    }

    /**
     * Copies the LocalParameter objects of the refined component that it walks.
     */
    public AbstractParameters(ListIterator it) {
        while (it.hasNext())
            AbstractParameter0.add(new AbstractParameter((LocalParameter) it.next()));
    }

    public void toXML(PrintStream s, String space) {
        s.println(space + "<AbstractParameters>");
        for (ListIterator it = AbstractParameter0.listIterator(0); it.hasNext(); )
            ((AbstractParameter) it.next()).toXML(s, space + "  ");
        s.println(space + "</AbstractParameters>");
    }
}
