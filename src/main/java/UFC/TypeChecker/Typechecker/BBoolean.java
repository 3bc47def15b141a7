/*
 * Represents a TRUE or FALSE literal that is always typed BOOL. It needs no checking, counts as a
 * simple term, and writes its value as text inside a BBoolean element.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class BBoolean extends AtomicElement{
  public boolean b;
  
  /**
   * Composant BBoolean -- > BBoolean ::= TRUE; BBoolean ::= FALSE
   */
  public BBoolean(Noeud noeud) throws TypeCheckException {
    // Node values are matched case-insensitively; any other value leaves b at its default of
    // false.
    if(noeud.getNodeValue().equalsIgnoreCase("TRUE"))      b = true;
    if(noeud.getNodeValue().equalsIgnoreCase("FALSE"))     b = false;
  }
  
  public void typeCheck() throws TypeCheckException {
  }

  public void toXML(PrintStream p,String tab){
    p.println(tab+"<BBoolean>");

    if(b)   p.println(tab+"  TRUE");
    else    p.println(tab+"  FALSE");


    p.println(tab+"</BBoolean>");
  }

  boolean isSimpleTerme() {
      return true;
  }

/**
 * Get the unique type recognition
 */
  public int getClassName(){ return 1003;}
  
    /**
     * Get meta-type
     * @return the type
     */
    Type getType() {
      return new TypeBool();
    }
    

}
