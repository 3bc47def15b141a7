/*
 * Holds either an integer literal or one of the keywords Maxint, Number or Minint read from a
 * parser node. It is always typed as TypeEntier and prints the keyword or the number as XML.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

//---------------------------------
// class BInteger 
//---------------------------------

class BInteger extends AtomicElement {
    public final int MAXINT = 0;
    public final int NUMBER = 1;
    public final int MININT = 2;
    /**
     * Holds a keyword code (0, 1 or 2) when defined is false, or the literal value itself when
     * defined is true.
     */
    public int type;
    /**
     * Keeps literals 0, 1 and 2 apart from the keyword codes: the text "2" gives type 2 with
     * defined true, so it prints 2 and not MININT.
     */
    public boolean defined = false;

    public BInteger(Noeud node) throws TypeCheckException {
	if(node.getNodeValue().equalsIgnoreCase("Maxint"))
        {
          type = MAXINT;
        }
        else if (node.getNodeValue().equalsIgnoreCase("Number"))
        {
          type = NUMBER;
        }
        else if (node.getNodeValue().equalsIgnoreCase("Minint"))
        {
          type = MININT;
        }
        else 
        {
	    // Keyword matching ignores case. Any other text must parse as a decimal int, or the
	    // Integer constructor throws NumberFormatException.
	    type = new Integer(node.getNodeValue()).intValue();
            defined = true;
	}
    }

    boolean isSimpleTerme()  { return(true); }

    public void toXML(PrintStream os, String tab) {
	os.println(tab+"<BInteger>");
        if(type == MAXINT && !defined) 
        { 
          os.println(tab+"  MAXINT"); 
        }
        else if(type == NUMBER && !defined) 
        { 
          os.println(tab+"  NUMBER"); 
        }
        else if(type == MININT && !defined) 
        { 
          os.println(tab+"  MININT"); 
        }
	else 
        {
          os.println(tab+type);
        }
	os.println(tab+"</BInteger>");
    }

    public int getClassName() {
	return 1004;
    }

    public void typeCheck() throws TypeCheckException{
    }

    Type getType() {
	return(new TypeEntier());
    }

};
