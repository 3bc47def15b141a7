/*
 * Wraps the Description of an entity, either sharing the caller's Description or building a new
 * one from it, and renders it as text through getStr or as XML through toXML.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

class EntityType 
{
  Description description_;
  /** @return the description **/
  public Description getDescription(){return description_;}
  /** @param description set  **/
  public void setDescription(Description description){this.description_=description;}
  
  /**
   * With copieProfonde true the new EntityType holds its own Description object, built from b's;
   * with false both hold the same object and a setter called through either is seen by both.
   */
  public EntityType(EntityType b,boolean copieProfonde){
    if (copieProfonde == true)
      {
	description_=new Description(b.description_) ;
      }
    else this.description_=b.description_;  
  }
  public EntityType(Description d,boolean copieProfonde){
    if (copieProfonde == true)
      {
	this.description_=new Description(d) ;
      }
    else this.description_=d;
  }
  /**
   * Shares d, the same as passing false to the two-argument constructor.
   */
  public EntityType(Description d){
    this.description_=d;
  }
  /**
   * Returns the quoted text "xxx" when no description is set, otherwise the description's
   * toString.
   */
  public String getStr() { 
    if (this.description_==null) return "\"xxx\""; 
    else return description_.toString();
  }
        
  public void typeCheck() throws TypeCheckException {
  }
        public void toXML(PrintStream out, String recur){
		out.println(recur+"<EntityType>");
		description_.toXml(out,recur+"  ");
		out.println(recur+"</EntityType>");
	}
	public int getClassName() { return 1013;}
      
}
