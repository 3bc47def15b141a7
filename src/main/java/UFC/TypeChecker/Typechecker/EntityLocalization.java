/*
 * Holds one identifier string for a localization and prints it inside an EntityLocalization XML
 * element; ExternEntities.recouvrement compares this ident against the localization it is asked to
 * retype.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.PrintStream;

class EntityLocalization
{
    public String ident;
    
    /**
     * Reads nothing from the node, so ident stays null and getIdent returns null.
     */
    public EntityLocalization(Noeud no) {
    }
    /**
     * Copies b's ident into a new String, so b.ident must be non-null here.
     */
    public EntityLocalization(EntityLocalization b){
        this.ident=new String(b.ident);
    }
    public EntityLocalization(String s){
        this.ident=s;
    }
    /** @return the ident **/
    public String getIdent(){return ident;}
    
    public void typeCheck() throws TypeCheckException {
    }
    public void toXML(PrintStream out, String recur){
        out.println(recur+"<EntityLocalization>");
        out.println(recur+"  "+this.ident);
        out.println(recur+"</EntityLocalization>");
    }
    public int getClassName() { return 1014;}
}
