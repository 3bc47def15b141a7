/*
 * Wraps one identifier string, taken from a parser node's value or given directly, and prints it
 * inside an EntityName XML element; ExternEntities uses getIdent as the map key for entities of
 * enumerated natures.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class EntityName
{
  public String ident;
    
  public EntityName(EntityName b){
    this.ident=new String(b.ident);
  }
  /**
   * A null node yields the ident "empty" instead of a null field; the String constructor below
   * treats a null string the same way.
   */
  public EntityName(Noeud no) throws TypeCheckException {
    if (no==null) this.ident="empty";
    else  
      this.ident=no.getNodeValue();
  }
  public EntityName(String s){
    if (s==null)
      this.ident="empty";
    else
      this.ident=s;
  }

  /** @return the ident **/
  public String getIdent(){return ident;}
    
    
  public void toXML(PrintStream out, String recur){
    out.println(recur+"<EntityName>");
    out.println(recur+"  "+this.ident);
    out.println(recur+"</EntityName>");
  }
  public void typeCheck() throws TypeCheckException {
    }
  public int getClassName() { return 1012;}
}
