/*
 * Holds the type checker's shared static state and the factories that turn parser nodes into typed
 * syntax objects. The symbol table is a Stack of Maps from names to Description objects. pushMap
 * and popMap add and remove whole tables, and the lookup methods search them either from the top
 * down or from the bottom up. Name lists for refined, seen and imported components, together with
 * currentClause and composantType, drive the collision checks and the visibility rules in
 * isVisible. initialise() is the only place that creates the stacks, so it must run before
 * pushMap, popMap, save, restore or recouvrement. The create* methods dispatch on
 * Noeud.getNodeName() and rely on the symbol stack already holding the declarations they query.
 */
package UFC.TypeChecker.Typechecker;

import UFC.BParser.bparser.Noeud;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;

public class globalFuncs {


	/*****************************************************************************/
	/*						Variables globales						     */
	/*****************************************************************************/
	
	// constantes symboles de groupe
	static final int ListIdent					= 0;
	/**
	 * Group tag codes returned by StrId for the matching node names; ListIdent above is 0, and
	 * StrId returns -1 for unknown tags.
	 */
	static final int Identifier						= 1;
	static final int Declaration					= 2;
	static final int Sets								= 3;
	static final int Operations						= 4;
	static final int AbstractVariables				= 5;
	static final int ConcreteVariables				= 6;
	static final int ConcreteConstants				= 7;
	static final int AbstractConstants				= 8;
	static final int IdentifierComposed     		= 9;
	static final int Refine     					= 10;
	static final int Sees     						= 11;
	static final int Uses     						= 12;
	static final int Includes     					= 13;
	static final int Imports     					= 14;			

	
	/**
	 * Clause codes stored in currentClause and compared throughout isVisible; clause(int) turns a
	 * code back into its keyword.
	 */
	static final int CLAUSE_CONSTRAINTS           =  0; 
	static final int CLAUSE_SEES                  =  1;  
	static final int CLAUSE_INCLUDES              =  2;  
	static final int CLAUSE_PROMOTES              =  3;  
	static final int CLAUSE_EXTENDS               =  4;  
	static final int CLAUSE_USES                  =  5;  
	static final int CLAUSE_SETS                  =  6;  
	static final int CLAUSE_CONCRETECONSTANTS     =  7;  
	static final int CLAUSE_ABSTRACTCONSTANTS     =  8;  
	static final int CLAUSE_PROPERTIES            =  9;
    static final int CLAUSE_CONCRETEVARIABLES     = 10;  
	static final int CLAUSE_ABSTRACTVARIABLES     = 11; 
	static final int CLAUSE_INVARIANT             = 12; 
	static final int CLAUSE_ASSERTIONS            = 13; 
	static final int CLAUSE_INITIALISATION        = 14;  
	static final int CLAUSE_OPERATIONS            = 15; 
	static final int CLAUSE_IMPORTS		          = 16;
	static final int CLAUSE_REFINE			      = 17;
	static final int CLAUSE_VALUES			      = 18;
	
		
		/**
		 * Placed at the start of the message of the collision exception thrown by pushMap.
		 */
		public static String ComponentName;
		/**
		 * The clause being checked, one of the CLAUSE_* codes; isVisible reads it, so it must be
		 * set before visibility is queried.
		 */
		public static int currentClause;
		public static String OperationName;
		public static boolean typageParamOp=false;

	// variables globales parfois initialisees dans les classes fils

	static final int COMPOSANT_MACHINE 		= 0;
	static final int COMPOSANT_RAFFINEMENT = 1;
	static final int COMPOSANT_IMPLEMENTATION = 2;
		
	public static LinkedList LPM       = new LinkedList();
	/**
	 * Starts at -1, which matches none of COMPOSANT_MACHINE, COMPOSANT_RAFFINEMENT or
	 * COMPOSANT_IMPLEMENTATION; addVar and isVisible branch on it.
	 */
	public static int composantType =  -1;
	/**
	 * Name lists used by addRaf, addSee, testImport and addImport; only the first entry of LRaf is
	 * ever compared.
	 */
	public static LinkedList LRaf      = new LinkedList();
	public static LinkedList LSee      = new LinkedList();
	public static LinkedList LImp      = new LinkedList();
	/**
	 * Names already declared in one parameter list; it is cleared by initializeLVar and filled by
	 * addVar.
	 */
	private static LinkedList LVar			= new LinkedList();
	public static BContext bContext;
	public static Map parsedComponentContexts = new HashMap();
	
	/**
	 * Stays false until initialise() or empty() sets it, so pushMap skips its collision test
	 * before either of them has run.
	 */
	public static boolean mustTestCollisions    ;
	/*****************************************************************************/
	/*						Fonctions globales						     */
	/*****************************************************************************/

	
	// retourne une chaine correspondant a une clause de composant
	public static String clause(int c) {
		// Maps a CLAUSE_* code to its keyword; a code not listed here falls through to the final
		// return.
		switch(c){
			case CLAUSE_CONSTRAINTS :			return "CONSTRAINTS";
			case CLAUSE_SEES				:			return "SEES";
			case CLAUSE_INCLUDES				:			return "INCLUDES";
			case CLAUSE_PROMOTES				:			return "PROMOTES";
			case CLAUSE_EXTENDS				:			return "EXTENDS";
			case CLAUSE_USES					:			return "USES";
			case CLAUSE_SETS					:			return "SETS";
			case CLAUSE_CONCRETECONSTANTS		:			return "CONCRETECONSTANTS";
			case CLAUSE_ABSTRACTCONSTANTS	:			return "ABSTRACTCONSTANTS";
			case CLAUSE_PROPERTIES			:			return "PROPERTIES";
			case CLAUSE_CONCRETEVARIABLES	:			return "CONCRETEVARIABLES";
			case CLAUSE_ABSTRACTVARIABLES	:			return "ABSTRACTVARIABLES";
			case CLAUSE_INVARIANT			:			return "INVARIANT";
			case CLAUSE_ASSERTIONS			:			return "ASSERTIONS";
			case CLAUSE_INITIALISATION		:			return "INITIALISATION";
			case CLAUSE_OPERATIONS			:			return "OPERATIONS";
			case CLAUSE_IMPORTS 			:           return "IMPORTS";
			case CLAUSE_REFINE 				:           return "REFINE";
		}
		return "";
	}
	
	// ajoute un nom a la liste des raffinements
	public static void addRaf(String name) {
	
		// Appended without any duplicate check, so only the first name added is used by the later
		// comparisons.
		LRaf.add(new String(name));
	}
	
	// ajoute un nom a la liste des seeables
	// si ce nom y est il y'a collision -> retourne vrai
	public static boolean addSee(String name) {
	
	
		// ne pas voir ce que l'on raffine (seul le premier raffinement est compare)
		Iterator it = LRaf.iterator();
		// A single if, not a loop: only the first refined name is compared, so seeing the refined
		// component counts as a collision.
		if(it.hasNext())
			if(((String) it.next()).equals(name)) return true;
			
		
		// s'il possede deja ce nom -> collision
		it = LSee.iterator();
		// A linear scan for the name; finding it once means the name is already seen, and the
		// method returns true without adding it again.
		while(it.hasNext())
			if(((String) it.next()).equals(name)) return true;
		// Reached only when no collision was found, so LSee never holds the same name twice
		// through this method.
		LSee.add(new String(name));
		return false;
	}
	
	public static boolean testImport(String name) {
			// Runs the same checks as addSee (first refined name, then every seen name) but never
			// modifies any list.
			Iterator it = LRaf.iterator();
			if(it.hasNext())
				if(((String) it.next()).equals(name)) return true;
				
			it = LSee.iterator();
			while(it.hasNext())
				if(((String) it.next()).equals(name)) return true;
			return false;
	}
	
	// ajoute un nom a la liste des importables
	// si ce nom y est il y'a collision -> retourne vrai
	public static boolean addImport(String name) {
		// ne pas voir ce que l'on raffine (seul le premier raffinement est compare)
		Iterator it = LRaf.iterator();
		// Checked in this order: the first refined name, then every seen name, then every imported
		// name. The first match returns true and LImp is left unchanged.
		if(it.hasNext())
			if(((String) it.next()).equals(name)) return true;
		
		// s'il possede deja ce nom en vu -> collision
		it = LSee.iterator();
		while(it.hasNext())
			if(((String) it.next()).equals(name)) return true;

		// s'il possede deja ce nom en import -> collision
		it = LImp.iterator();
		while(it.hasNext())
			if(((String) it.next()).equals(name)) return true;
			
		// Example: with LSee = [A] and LImp empty, addImport("B") stores B and returns false, then
		// addImport("B") returns true, and addImport("A") returns true from the LSee scan.
		LImp.add(name);			
  		return false;
	}
		

	// vide la liste des noms de variables d'un parametre
	public static void initializeLVar (){
	
		// Must be called before each new parameter list, otherwise names from the previous list
		// would be seen as duplicates.
		LVar.clear();
	
	}
	
	// ajoute un nom a la liste des noms de variables d'un parametre
	// si ce nom y est dans une machine il y'a collision -> retourne vrai
	public static boolean addVar(String name){
	
		// A duplicate counts as a collision only while composantType is COMPOSANT_MACHINE; in any
		// other component it returns false and the name is not stored a second time.
		Iterator it = LVar.iterator();
		while(it.hasNext())
			if(((String) it.next()).equals(name)){
				if (composantType == COMPOSANT_MACHINE) return true;
				return false;
			}
  		LVar.add(new String(name));
  		return false;	
	}
	// empile la "table" des symboles declares dans un composant
	public static void pushMap(Map m) throws TypeCheckException {
		// Every description's getName() is checked against all tables already on the stack, not
		// against the other entries of m. The exception is thrown before the push, so on a
		// collision the stack is left as it was.
		if (mustTestCollisions) {
			Iterator j=m.values().iterator();
			while (j.hasNext()) {
				Description d=(Description)j.next();
				if (exists(d.getName())) throw new TypeCheckException(ComponentName + " : \n"+ "Erreur : collision de la variable : " + d.getName());
			}
		}
		// The new table becomes the top of the stack, and the top-down searches (getType,
		// getDescription, setType, initialize) look in it first.
		typeMapStack.push(m);
	}
	
	
	// depile la premiere "table" des symboles de la pile
	public static void popMap()
	{
		// The table is removed before anything is written, so a file error below still leaves it
		// popped.
		Map m=(Map)typeMapStack.pop();
		if (globalFuncs.outputDescription) {
			try {
				// Opened in append mode so that each popped table adds its descriptions after
				// earlier ones; initialise() deletes the file to start afresh.
				FileOutputStream f=new FileOutputStream("descriptions.txt",true);
				Iterator j=m.values().iterator();
				while(j.hasNext()) {
					f.write((j.next().toString()+"\n").getBytes());
				}
				f.close();
			}
			catch(FileNotFoundException e) {
				// Both I/O failures only print a message; the pop has already happened and no
				// exception reaches the caller.
				System.out.println("impossible d'ouvrir descriptions.txt");
			}
			catch(IOException e) {
				System.out.println("erreur \u00d4\u00f8\u03a9 la fermeture de descriptions.txt");
			}
		}
	    
	}
	// retourne "vrai" si la variable est connue
	public static boolean exists(String name) {
		
		// True if any table on the stack holds the key, whatever that key maps to, including a
		// null description.
		Iterator i = typeMapStack.iterator();
		while(i.hasNext())
			if (((Map) i.next()).containsKey(name)) return true;
		return false;

	}
	
	// retourne toutes les descriptions de la pile, suivies d'un element null
	public static Object[] getVarMachine() {
		
		// First pass sums the value counts so the array can be sized at max+1. The extra last slot
		// holds the null marker that ends the list.
		int max=0;
		Iterator i = typeMapStack.iterator();
		while(i.hasNext())
			max+=((Map) i.next()).values().size();
		Object[] temp = new Object[max+1];
		
		int j = 0;
		i = typeMapStack.iterator();
		while(i.hasNext()) {
			Iterator ii = ((Map) i.next()).values().iterator();
			while(ii.hasNext())
				temp[j++]=ii.next();
		}
		
		// Example: tables with 3 and 2 descriptions give an array of length 6, with slots 0 to 4
		// in stack order from the bottom and slot 5 null.
		temp[max]=null;
		return temp;
	}
	
 
	// rend "initialise" si cela n'est pas le cas
	// retourne vrai si reussite
	public static boolean initialize(String name) {
      
			// Searches from the top of the stack, so only the innermost declaration of the name is
			// marked initialised; it returns false if no table has the name.
			for(int i = typeMapStack.size()-1; i >= 0; i--) {
        		Map m = (Map)typeMapStack.get(i);
			if (m.containsKey(name)) {
				((Description)m.get(name)).becomeInitialized();
				return true;
			}
		}
	
		return false;
	}
	
	// verifie l'accessibilite d'un identifier
	// (provenance et nature de la description sont comparees a leurs codes numeriques)
	public static int isVisible(String name) {	
		
		// Computes an access level (INVISIBLE, VISIBLE or MODIFIABLE) from three inputs: where the
		// description comes from, its nature, the current clause, and for some origins the
		// component type. An origin not handled below keeps INVISIBLE.
		int res=Description.INVISIBLE;
		Description d=null;
		Iterator i = typeMapStack.iterator();
		while(i.hasNext()) {
			Map m=(Map) i.next();
			// The Stack iterator runs from the bottom to the top and each match overwrites d, so
			// the topmost declaration wins.
			if(m.get(name)!=null) d=(Description)m.get(name);
		}
		if(d==null) return res;
	
		
		// Every case first sets a default level and then adjusts it; later ifs within a case can
		// overwrite earlier ones.
		switch(d.getProvenance()) {
			case Description.COMPOSANT_COURANT :
				res=Description.VISIBLE;
				// Outside an implementation, own concrete or abstract variables and operation
				// outputs become MODIFIABLE only in INITIALISATION and OPERATIONS. Example: in a
				// machine, an abstract variable is MODIFIABLE in OPERATIONS but only VISIBLE in
				// INVARIANT.
				if(composantType!=COMPOSANT_IMPLEMENTATION) {
					if(((currentClause==CLAUSE_INITIALISATION)||(currentClause==CLAUSE_OPERATIONS))&&((d.getNature()==Description.VARIABLE_CONCRETE)||(d.getNature()==Description.VARIABLE_ABSTRAITE)||(d.getNature()==Description.SORTIE_OPERATION)))
						res=Description.MODIFIABLE;
					break;
				}
				// In an implementation, own abstract sets and concrete constants may be given
				// values in VALUES, which is why they are MODIFIABLE there.
				if((currentClause==CLAUSE_VALUES)&&((d.getNature()==Description.ENSEMBLE_ABSTRAIT)||(d.getNature()==Description.CONSTANT_CONCRETE)))
					res=Description.MODIFIABLE;
				if((currentClause==CLAUSE_INITIALISATION)&&((d.getNature()==Description.VARIABLE_CONCRETE)||(d.getNature()==Description.VARIABLE_ABSTRAITE)||(d.getNature()==Description.VARIABLE_LOCALE)))
					res=Description.MODIFIABLE;
				// In an implementation's OPERATIONS, local and concrete variables and outputs are
				// MODIFIABLE, but own abstract variables stay VISIBLE.
				if((currentClause==CLAUSE_OPERATIONS)&&((d.getNature()==Description.VARIABLE_LOCALE)||(d.getNature()==Description.VARIABLE_CONCRETE)||(d.getNature()==Description.SORTIE_OPERATION)))
					res=Description.MODIFIABLE;
				break;
			// Names from the refined component start INVISIBLE. Abstract constants and variables
			// become readable in INVARIANT and OPERATIONS, and abstract constants also in
			// PROPERTIES.
			case Description.COMPOSANT_RAFFINE :
				res=Description.INVISIBLE;
				if(((currentClause==CLAUSE_INVARIANT)||(currentClause==CLAUSE_OPERATIONS))&&((d.getNature()==Description.CONSTANT_ABSTRAITE)||(d.getNature()==Description.VARIABLE_ABSTRAITE)))
					res=Description.VISIBLE;
				if((currentClause==CLAUSE_PROPERTIES)&&(d.getNature()==Description.CONSTANT_ABSTRAITE))
					res=Description.VISIBLE;
				// Placed after the clause tests, so a refined concrete variable ends up MODIFIABLE
				// in every clause.
				if(d.getNature()==Description.VARIABLE_CONCRETE)
					res=Description.MODIFIABLE;
				break;
			case Description.COMPOSANT_VU :
				res=Description.VISIBLE;
				// Outside an implementation, seen data is hidden in CONSTRAINTS and whenever its
				// nature is AUTRE_DONNEE_ABSTRAITE. Seen variables are readable only in
				// INITIALISATION and OPERATIONS.
				if(composantType!=COMPOSANT_IMPLEMENTATION) {
					if((currentClause==CLAUSE_CONSTRAINTS)||(d.getNature()==Description.AUTRE_DONNEE_ABSTRAITE))
						res=Description.INVISIBLE;
					else if(((d.getNature()==Description.VARIABLE_CONCRETE)||(d.getNature()==Description.VARIABLE_ABSTRAITE))&&(currentClause!=CLAUSE_INITIALISATION)&&(currentClause!=CLAUSE_OPERATIONS))
						res=Description.INVISIBLE;
					break;
				}
				// In an implementation, AUTRE_DONNEE_ABSTRAITE is hidden at once, and the break
				// skips the clause rules below.
				if(d.getNature()==Description.AUTRE_DONNEE_ABSTRAITE) {
					res=Description.INVISIBLE;
					break;
				}
				if((d.getNature()==Description.CONSTANT_ABSTRAITE)&&((currentClause==CLAUSE_IMPORTS)||(currentClause==CLAUSE_VALUES)))
					res=Description.INVISIBLE;
				// Example: in an implementation, a seen concrete variable is VISIBLE in
				// INITIALISATION and OPERATIONS, while a seen abstract variable is VISIBLE only in
				// OPERATIONS.
				if((d.getNature()==Description.VARIABLE_CONCRETE)&&(currentClause!=CLAUSE_INITIALISATION)&&(currentClause!=CLAUSE_OPERATIONS))
					res=Description.INVISIBLE;
				if((d.getNature()==Description.VARIABLE_ABSTRAITE)&&(currentClause!=CLAUSE_OPERATIONS))
					res=Description.INVISIBLE;
				break;
			case Description.COMPOSANT_IMPORTE :
				res=Description.VISIBLE;
				// Imported names are hidden within the IMPORTS clause itself and for
				// AUTRE_DONNEE_ABSTRAITE; otherwise they start VISIBLE and the lines below hide
				// them in VALUES, PROPERTIES or INITIALISATION depending on their nature.
				if((currentClause==CLAUSE_IMPORTS)||(d.getNature()==Description.AUTRE_DONNEE_ABSTRAITE)) {
					res=Description.INVISIBLE;
					break;
				}
				if((d.getNature()==Description.CONSTANT_ABSTRAITE)&&((currentClause==CLAUSE_VALUES)||(currentClause==CLAUSE_INITIALISATION)))
					res=Description.INVISIBLE;
				if((d.getNature()==Description.VARIABLE_CONCRETE)&&((currentClause==CLAUSE_VALUES)||(currentClause==CLAUSE_PROPERTIES)))
					res=Description.INVISIBLE;
				if((d.getNature()==Description.VARIABLE_ABSTRAITE)&&((currentClause==CLAUSE_VALUES)||(currentClause==CLAUSE_PROPERTIES)||(currentClause==CLAUSE_INITIALISATION)))
					res=Description.INVISIBLE;
				break;
			case Description.COMPOSANT_INCLUS :
				res=Description.INVISIBLE;
				// Included constants and enumerated sets and elements are readable in PROPERTIES.
				// Anything included is readable in INVARIANT, INITIALISATION and OPERATIONS, and
				// never MODIFIABLE through this method.
				if((currentClause==CLAUSE_PROPERTIES)&&((d.getNature()==Description.ENSEMBLE_ENUMERE)||(d.getNature()==Description.ELEMENT_ENSEMBLE_ENUMERE)||(d.getNature()==Description.CONSTANT_CONCRETE)||(d.getNature()==Description.CONSTANT_ABSTRAITE)))
					res=Description.VISIBLE;
				if((currentClause==CLAUSE_INVARIANT)||(currentClause==CLAUSE_INITIALISATION)||(currentClause==CLAUSE_OPERATIONS))
					res=Description.VISIBLE;
				break;
	  	}
	  	
	   return res;
	}
	
	// retourne le type de la variable (s'il le possede)
	public static Type getType(String name) {
	
		// Searches from the top down and stops at the first table holding the key; if that key
		// maps to null it returns null without looking in lower tables.
		for(int i = typeMapStack.size()-1; i >= 0; i--) {
        	Map m = (Map)typeMapStack.get(i);
			if (m.containsKey(name)) {
				Description d = (Description)m.get(name);
				if (d == null) {
					return (null);
				}
				return (d.getType());
			}
		}	
		return (null);
	}
	
	// retourne la description de la variable (s'il le possede)
	public static Description getDescription(String name) {
	
		// Same top-down search as getType but returns the whole description; the first table
		// holding the key decides the result, even when it maps to null.
		for(int i = typeMapStack.size()-1; i >= 0; i--) {
        	Map m = (Map)typeMapStack.get(i);
			if (m.containsKey(name)) {
				Description d = (Description)m.get(name);
				if (d == null) {
					return (null);
				}
				return (d);
			}
		}	
		return (null);
	}
		
	// retourne la nature de la variable (s'il le possede)
	public static int getNature(String name) {
	
		// Unlike getType, this scans from the bottom of the stack and skips null entries. When a
		// name is declared in several tables, the outermost non-null declaration gives the nature;
		// NONE means the name was not found.
		Iterator i = typeMapStack.iterator();
		while(i.hasNext()) {
			Map m = (Map)i.next();
			if (m.containsKey(name)) {
				Description d = (Description)m.get(name);
				if (d != null) {
					return (d.getNature());
				}
			}
		}	
		return Description.NONE;
		
	}	
	
	
	// rend le type a la variable
	public static void setType(String name,Type t) { 
		// Assigns a type only to the innermost declaration and only once. A second assignment
		// leaves the first type in place and only prints a warning.
		for(int i = typeMapStack.size()-1; i >= 0; i--) {
			Map m = (Map)typeMapStack.get(i);
			if (m.containsKey(name)) {
				Description d = (Description)m.get(name);
				if (d == null) {
					System.out.println("Erreur interne (setType) : description absente.");
					return;
				}
				if(d.getType()==null)
					d.setType(t);
				else
					System.out.println("Warning : variable d\u00d4\u00f8\u03a9j\u00d4\u00f8\u03a9 typ\u00d4\u00f8\u03a9e ("+name+","+t+","+d.getType()+").");
				return;
			}
		}
		
	}	
	
	// supprime toutes les tables existantes
	public static void empty() {
		// Each table goes through popMap, so with outputDescription set every remaining
		// description is appended to descriptions.txt.
		while(!typeMapStack.empty()) {
			popMap();																				
		}  																	
		// The operation tables are cleared and collision testing is switched back on, but the name
		// lists LRaf, LSee, LImp and LVar keep their contents.
		localOperations_ = null;		
		externOperations_ = null;
		mustTestCollisions=true;
	}
	
	// reinitialisation symbole table
	public static void initialise() {	

		
		
		(new File("descriptions.txt")).delete();
		// Every stack is created here and nowhere else; restore only replaces typeMapStack with a
		// previously saved one.
		typeMapStack = new Stack();
		typeMapStackSave = new Stack();
		typeMapStackSave2 = new Stack();
		localOperationsSave_ = new Stack();
		localOperations_ = null;
		externOperationsSave_ = new Stack();
		externOperations_ = null;
		mustTestCollisions=true;
		outputDescriptionSave=new Stack();
		outputDescription=true;
	}

	// sauvegarde la table des symboles dans la stack
	public static void save() {
		// Stack.clone is a shallow copy, so both snapshots share the same Map and Description
		// objects with the live stack. Types changed later on those descriptions show up in all
		// three.
		typeMapStackSave.push(typeMapStack.clone());
		typeMapStackSave2.push(typeMapStack.clone());
		localOperationsSave_.push(localOperations_);
		externOperationsSave_.push(externOperations_);
		outputDescriptionSave.push(Boolean.valueOf(outputDescription));
	}
	
	// restaure la table des symboles
	public static void restore() {		
			// Undoes one save() for typeMapStack, the operation tables and outputDescription.
			// typeMapStackSave2 is not popped here, so its snapshots remain for recouvrement.
			typeMapStack = (Stack)typeMapStackSave.pop();
			localOperations_ = (Map)localOperationsSave_.pop();
			externOperations_ = (Map)externOperationsSave_.pop();
			outputDescription=((Boolean)outputDescriptionSave.pop()).booleanValue();
	}
	
	// remplace lt1 par lt2 dans les types des tables sauvegardees
	public static void recouvrement(Type lt1,Type lt2) {
		// Rewrites, through reType, the type of every description in every snapshot held in
		// typeMapStackSave2. Since snapshots share descriptions with the live stack, the live
		// descriptions change too.
		Stack stPile2=new Stack();
		while(!typeMapStackSave2.isEmpty()){
			Map m;
			Stack st;
			st=(Stack) typeMapStackSave2.pop();
			Stack st2=new Stack();
			// Popping st and pushing into st2 puts each snapshot's tables in reverse order, and
			// st2 replaces st.
			while(!st.isEmpty()){
				m=(Map) st.pop();
				Iterator j=m.keySet().iterator();
				while(j.hasNext()){
					Object key=j.next();
					Type t=((Description)m.get(key)).getType();
					if(t!=null){
						Type l=globalFuncs.reType(lt1,lt2,t);
						((Description)m.get(key)).setType(l);
					}
				}
				st2.push(m);
			}
			stPile2.push(st2);
		}
		// stPile2 received the snapshots top first, so popping it back restores their original
		// order in typeMapStackSave2.
		typeMapStackSave2.removeAllElements();
		while(!stPile2.isEmpty()){
			typeMapStackSave2.push(stPile2.pop());
		}
	}
	
	// recouvre lt1 par lt2 dans les operations externes de l'instance name1 localisee en name2
	public static void recouvrement_Ext_op(String name1,String name2,Type lt1,Type lt2) {
		
			// Only external operations whose instance ident equals name1 and whose localisation
			// ident equals name2 get the substitution.
			if(externOperations_!=null){
				Iterator j=externOperations_.keySet().iterator();
				while(j.hasNext()){
					ExternOperation o=(ExternOperation)externOperations_.get(j.next());
					if((o.EntityInstance1.ident.equals(name1)) && (o.EntityLocalization2.ident.equals(name2))){
						 o.recouvrement(lt1,lt2);}
				}
			}

			// bContext is dereferenced without a null check, so it must be set before this method
			// runs.
			if(bContext.ExternEntities8!=null){
				
			 (bContext.ExternEntities8).recouvrement(name1,name2,lt1,lt2);}
		
	}
	
	// recouvre lt1 par lt2 dans toutes les operations externes
	public static void recouvrement_Type_op(Type lt1,Type lt2) {
		// Applies the substitution to every external operation, with no filter on instance or
		// localisation; it does nothing while the table is null.
		if(externOperations_!=null){
			Iterator j=externOperations_.keySet().iterator();
			while(j.hasNext()){
				ExternOperation o=(ExternOperation)externOperations_.get(j.next());
				o.recouvrement(lt1,lt2);
			}
		}
	}

	// converti un type (lt1 en lt2) au cas ou il y aurait un Type=ltp et le transforme
	public static Type reType(Type lt1,Type lt2, Type tp) {
		// Rebuilds power-set and cartesian-product types recursively, replacing any identifier
		// type equal to lt1 by lt2. Example: P(A x B) with lt1 = A and lt2 = C gives P(C x B).
		// Other kinds of type are returned unchanged.
		if(tp.getType()==Type.PARTIES){
		return new TypeParties(reType(lt1,lt2,((TypeParties)tp).type()));
		}
		else
			if(tp.getType()==Type.PRODUITCARTESIEN){
			return new TypeProduitCartesien(reType(lt1,lt2,((TypeProduitCartesien)tp).type1()),reType(lt1,lt2,((TypeProduitCartesien)tp).type2()));
			}
		else
			if(tp.getType()==Type.IDENTIFIER){
			// Comparison uses Type.equals, so whether two identifier types match depends on that
			// method.
			if(tp.equals(lt1))
			return lt2;
			else
			return tp;
			}
		return tp;		
	}

	/**
	 * Accessors for the operation tables; save() and restore() also stack and unstack these
	 * references.
	 */
	public static Map getLocalOperations() {
		return localOperations_;
	}
	
	public static void setLocalOperations(Map m) {
		localOperations_=m;
	}
	
	public static Map getExternOperations() {
		return externOperations_;
	}
	
	public static void setExternOperations(Map m) {
		externOperations_=m;
	}
	

		/*****************************************************************************/
		//			Les constantes et les fonctions globales							 //
		/*****************************************************************************/
		// table des operations externes
		static Map externOperations_;
		/**
		 * Parallel stacks filled by save() and emptied by restore(), one entry per call for each
		 * of them.
		 */
		static Stack externOperationsSave_;
        
		// table des references locales des operations 
		static Map localOperations_;
		static Stack localOperationsSave_;


		static Stack outputDescriptionSave;
		
		/**
		 * Index 0 is the outermost table. The get(i) loops walk from the top down, while
		 * iterator() walks from the bottom up.
		 */
		static Stack typeMapStack;
		static Stack typeMapStackSave;
   		/**
   		 * Second shallow snapshot stack, read and rewritten only by recouvrement.
   		 */
   		static Stack typeMapStackSave2;
		/**
		 * Controls whether popMap writes the popped descriptions to descriptions.txt; initialise()
		 * sets it true, and restore() brings back the saved value.
		 */
		public static  boolean outputDescription;



static globalMachineEntities GME = new globalMachineEntities();
/****************************************************************************/
	/* Methode permettant de traduire un tag de groupe en entier                 */
	/****************************************************************************/
	
	
	static int StrId(String s){

		// Exact, case-sensitive comparisons in sequence; a tag matching none returns -1.
		if(s.equals("ListIdent"))
		    return ListIdent;
		if(s.equals("Sets"))
			return Sets;
		if(s.equals("Declaration"))
			return Declaration;
		if(s.equals("Identifier"))
			return Identifier;
		if(s.equals("Operations"))
			return Operations;
		if(s.equals("ConcreteVariables"))
			return ConcreteVariables;
		if(s.equals("AbstractVariables"))
			return AbstractVariables;
		if(s.equals("AbstractConstants"))
			return AbstractConstants;
		if(s.equals("ConcreteConstants"))
			return ConcreteConstants;
		if(s.equals("IdentifierComposed"))
			return IdentifierComposed;
		if(s.equals("Refine"))
			return Refine;
		if(s.equals("Imports"))
			return Imports;
		if(s.equals("Includes"))
			return Includes;
		if(s.equals("Sees"))
			return Sees;
		if(s.equals("Uses"))
			return Uses;	
		return -1;
	}

	/****************************************************************************/
	/*        Creation des noeuds en fonction du type de noeud.                 */
	/****************************************************************************/


        ////////////////////////////
        // creation des listes //
        ////////////////////////////

		// liste d'identifiers
		static LinkedList createListIdent(Noeud n) throws TypeCheckException {
		    
			// Only a node named ListIdent is accepted, each child becoming a BIdentifier; any
			// other node prints an error and yields an empty list.
			LinkedList l = new LinkedList();

			if(n.getNodeName().equals("ListIdent")) {
				 int numChildren = n.getNumChildren();
				for (int i = 0; i < numChildren; i++) {	
				    l.add(new BIdentifier(n.getChild(i)));
       		 	}
			}
			else {
			System.out.println("Erreur : Liste d'identifier non reconnue ("+n.getNodeName()+")");
			}
		return l;
	}

	/****************************************************************************
	*        Creation des noeuds en fonction du type de noeud               *
	***************************************************************************/

	////////////////////////
	// les predicats //
	////////////////////////
	static Predicate createPredicate(Noeud n) throws TypeCheckException {
	
			// Dispatches on the node name. PredicateParenthesis is unwrapped by recursing on its
			// single child, so no parenthesis object is created. Equal and NotEqual produce the
			// Undefined variants, and CallDefinitionPredicate yields null.
			String pred = n.getNodeName();
		
			if(pred.equals("Implication"))
			 return new Implication(n);
			else if(pred.equals("Or"))
			     return new Or(n);
			else if(pred.equals("And"))
			     return new And(n);
			else if(pred.equals("Equivalence"))
			     return new Equivalence(n);
			else if(pred.equals("ForAll"))
			     return new ForAll(n);
			else if(pred.equals("Exists"))
			     return new Exists(n);
			else if(pred.equals("Not"))
			     return new Not(n);
			else if(pred.equals("PredicateParenthesis"))
			    return createPredicate(n.getChild(0));
			else if(pred.equals("LessThan"))
			    return new LessThan(n);
			else if(pred.equals("LessThanOrEqual"))
			    return new LessThanOrEqual(n);
			else if(pred.equals("GreatherThan"))
			    return new GreatherThan(n);
			else if(pred.equals("GreatherThanOrEqual"))
			    return new GreatherThanOrEqual(n);
			else if(pred.equals("NotEqual"))
			    return new UndefinedNotEqual(n);
			else if(pred.equals("Equal"))
			    return new UndefinedEqual(n);  
			else if(pred.equals("In"))
			    return new In(n);
			else if(pred.equals("NotSetMemberShip"))
			    return new NotSetMemberShip(n);
			else if(pred.equals("Subset"))
			    return new Subset(n);
			else if(pred.equals("NotSubset"))
			    return new NotSubset(n);
			else if(pred.equals("NotStrictSubset"))
			    return new NotStrictSubset(n);
			else if(pred.equals("StrictSubset"))
			    return new StrictSubset(n);
			else if(pred.equals("CallDefinitionPredicate"))
			    return null;
			else {
			// Unknown predicates only print a message and return null, so callers have to cope
			// with a null predicate.
			System.out.println("Erreur : Predicat non reconnu ("+n.getNodeName()+")");
			}
	return null;
	}
	
	// les expressions //
	static Expression createExpression(Noeud n) throws TypeCheckException {

		// Dispatches on the node name to build the expression object. CartesianProduct and Product
		// both give UndefinedProduct. ExpressionParenthesis is unwrapped recursively, and Terme
		// returns null.
		String exp = n.getNodeName();
		
		if(exp.equals("CartesianProduct"))
		       return new UndefinedProduct(n);
		else if(exp.equals("ParallelProduct"))
		       return new ParallelProduct(n);
		else if(exp.equals("Relation"))
		       return new Relation(n);
		else if(exp.equals("TotalFunction"))
		       return new TotalFunction(n);
		else if(exp.equals("PartialFunction"))
		       return new PartialFunction(n);
		else if(exp.equals("TotalSurjection"))
		       return new TotalSurjection(n);
		else if(exp.equals("PartialSurjection"))
		       return new PartialSurjection(n);
		else if(exp.equals("TotalInjection"))
		       return new TotalInjection(n);
		else if(exp.equals("PartialInjection"))
		       return new PartialInjection(n);
		else if(exp.equals("TotalBijection"))
		       return new TotalBijection(n);
		else if(exp.equals("PartialBijection"))
		       return new PartialBijection(n);
		else if(exp.equals("Union"))
		       return new Union(n);
		else if(exp.equals("Intersection"))
		       return new Intersection(n);
		else if(exp.equals("SetMinus"))
		       return new SetMinus(n);
		else if(exp.equals("Composition"))
		       return new Composition(n);
		else if(exp.equals("DirectProduct"))
		       return new DirectProduct(n);
		else if(exp.equals("DomainRestriction"))
		       return new DomainRestriction(n);
		else if(exp.equals("DomainSubstraction"))
		       return new DomainSubstraction(n);
		else if(exp.equals("RangeRestriction"))
		       return new RangeRestriction(n);
		else if(exp.equals("RangeSubstraction"))
		       return new RangeSubstraction(n);
		else if(exp.equals("Overriding"))
		       return new Overriding(n);
		else if(exp.equals("Image"))
		       return new Image(n);
	    else if(exp.equals("ComprehensionSet"))
		       return new ComprehensionSet(n);
	    else if(exp.equals("ExtensionSet"))
	    		return new ExtensionSet(n);	
	    else if(exp.equals("UnionQuantified"))
	    		return new QuantifiedUnion(n);
	    else if(exp.equals("IntersectionQuantified"))
				return new QuantifiedIntersection(n);
	    else if(exp.equals("UnionGeneralized"))
				return new GeneralizedUnion(n);
	    else if(exp.equals("IntersectionGeneralized"))
	    		return new GeneralizedIntersection(n);
	    else if(exp.equals("Lambda"))
				return new Lambda(n);
	    else if(exp.equals("IntegerSet"))
    			return new IntegerSet(n);	
	    else if(exp.equals("BooleanSet"))
    			return new BooleanSet(n);	
	    else if(exp.equals("STRING"))
    			return new StringSet(n);	
	    else if(exp.equals("EmptySet"))
    			return new EmptySet(n);
	    else if(exp.equals("NatRange"))
    			return new Interval(n);	
		else if(exp.equals("PowerSet"))
				return new PowerSet(n);	
		else if(exp.equals("NonEmptySubsets"))
				return new NonEmptySubsets(n);	
		else if(exp.equals("FinitePowerSet"))
				return new FinitePowerSet(n);	
		else if(exp.equals("NonEmptyFiniteSubsets"))
				return new NonEmptyFiniteSubsets(n);	
	    else if(exp.equals("Identity"))
				return new Identity(n);
	    else if(exp.equals("Inverse"))
				return new Inverse(n);
	    else if(exp.equals("Prj1"))
				return new Projection1(n);
	    else if(exp.equals("Prj2"))
				return new Projection2(n);
	    else if(exp.equals("Iterate"))
				return new Iterate(n);
	    else if(exp.equals("Closure"))
				return new Closure(n);
	    else if(exp.equals("Closure1"))
				return new Closure1(n);
		else if(exp.equals("Domain"))
				return new Domain(n);
		else if(exp.equals("Range"))
				return new Range(n);
	    else if(exp.equals("Fnc"))
				return new Fnc(n);
	    else if(exp.equals("Rel"))
				return new Rel(n);
	    else if(exp.equals("CallFunction"))
	    		return new CallFunction(n);
	    else if(exp.equals("Max"))
	    		return new Max(n);
	    else if(exp.equals("Min"))
	    		return new Min(n);
		else if(exp.equals("Card"))
	    		return new Card(n);
		else if(exp.equals("ConcatSequence"))
	    		return new Concatenate(n);
		else if(exp.equals("AppendSequence"))
	    		return new Append(n);
	    else if(exp.equals("PrependSequence"))
	    		return new Prepend(n);
	    else if(exp.equals("PrefixSequence"))
	    		return new Prefix(n);
	    else if(exp.equals("SuffixSequence"))
	    		return new Suffix(n);
	    else if(exp.equals("EmptySequence"))
	    		return new EmptySequence(n);
	    else if(exp.equals("ExtensionSequence"))
	    		return new ExtensionSequence(n);
	    else if(exp.equals("Size"))
	    		return new Size(n);
	    else if(exp.equals("First"))
	    		return new First(n);
	    else if(exp.equals("Last"))
	    		return new Last(n);
	    else if(exp.equals("Front"))
	    		return new Front(n);
	    else if(exp.equals("Tail"))
	    		return new Tail(n);
	    else if(exp.equals("Rev"))
	    		return new Reverse(n);
	    else if(exp.equals("Seq"))
	    		return new Seq(n);
	    else if(exp.equals("Seq1"))
	    		return new Seq1(n);
	    else if(exp.equals("Iseq"))
	    		return new ISeq(n);
	    else if(exp.equals("Iseq1"))
	    		return new ISeq1(n);
	    else if(exp.equals("Perm"))
	    		return new Permutation(n);
	    else if(exp.equals("Conc"))
	   	 		return new GeneralizedConcatenation(n);
		else if(exp.equals(""))
				return new IntegerValue(n);	
		else if(exp.equals("UnaryMinus"))
			    return new UnaryMinus(n);
		else if(exp.equals("Plus"))
			    return new Plus(n);
		else if(exp.equals("Minus"))
			    return new UndefinedMinus(n);
		else if(exp.equals("Division"))
			    return new Division(n);
		else if(exp.equals("Product"))
			    return new UndefinedProduct(n);
		else if(exp.equals("Modulo"))
			    return new Modulo(n);
		else if(exp.equals("Power"))
			    return new Power(n);
		else if(exp.equals("Pi"))
			    return new Pi(n);
	    else if(exp.equals("Sigma"))
			    return new Sigma(n);
		else if(exp.equals("Succ"))
			    return new Succ(n);
		else if(exp.equals("Pred"))
			    return new Pred(n);
			else if(exp.equals("OrderedPair"))
				return new OrderedPair(n);
		else if(exp.equals("ArrayElement"))
				return new ArrayElement(n);
		else if(exp.equals("IdentifierComposed")){
			// The choice depends on the symbol stack through getNature. Example: if the name is
			// declared as an enumerated-set element in a pushed table, a BEnumeratedValue is
			// built; otherwise a BIdentifier is built.
			if(globalFuncs.getNature(n.getNodeValue())==Description.ELEMENT_ENSEMBLE_ENUMERE)
				return new BEnumeratedValue(n);
			else
 				return new BIdentifier(n);
				}
		else if(exp.equals("DollarZero"))
				return new DollarZero(n);
		else if(exp.equals("Integer"))
				return new BInteger(n);
		else if(exp.equals("Boolean"))
				return new BBoolean(n);
		else if(exp.equals("StringB"))
				return new BString(n);
		else if(exp.equals("Terme"))
	    		return null;
		else if(exp.equals("CallInTerme"))
	    		return new ArrayElement(n);
 		else if(exp.equals("PredicateExpression"))
	    		return new BooleanExpression(n);
 		else if(exp.equals("ConditionExpression"))
	    		return new BooleanExpression(n);
 		else if(exp.equals("ExpressionParenthesis"))
	    		return createExpression(n.getChild(0));
		else {
			// As with predicates, an unknown node gives only a printed message and a null result.
			System.out.println("Erreur : Expression non reconnue ("+n.getNodeName()+")");
			}
	return null;
}

	/**
	 * A narrower dispatch than createExpression; here DollarZero becomes a plain BIdentifier
	 * rather than a DollarZero object.
	 */
	static BBaseElement createBBaseElement(Noeud n) throws TypeCheckException {

		String exp = n.getNodeName();
		
		if(exp.equals("OrderedPair"))
		return new OrderedPair(n);
		else if(exp.equals("IdentifierComposed"))
    			return new BIdentifier(n);
		else if(exp.equals("DollarZero"))
    			return new BIdentifier(n);
		else if(exp.equals("Integer"))
			return new BInteger(n);
		else if(exp.equals("Boolean"))
			return new BBoolean(n);
		else if(exp.equals("StringB"))
			return new BString(n);
		else if(exp.equals("Terme"))
	    		return null;
		else {
			System.out.println("Erreur : BBasesElement non reconnu ("+n.getNodeName()+")");
			}
	return null;
}

static LinkedList createListExpression(Noeud n) throws TypeCheckException {
			    
		LinkedList l = new LinkedList();

		// ListExpression, ListeTermeString and ListTermes are handled the same way. An element can
		// be null whenever createExpression returns null for a child.
		if(n.getNodeName().equals("ListExpression")) {
			int numChildren = n.getNumChildren();
			for (int i = 0; i < numChildren; i++) {
				l.add(createExpression(n.getChild(i)));
			}
		}
		else if(n.getNodeName().equals("ListeTermeString")) {
		int numChildren = n.getNumChildren();
			for (int i = 0; i < numChildren; i++) {
				l.add(createExpression(n.getChild(i)));
			}
		}
		else if(n.getNodeName().equals("ListTermes")) {
		int numChildren = n.getNumChildren();
			for (int i = 0; i < numChildren; i++) {
				l.add(createExpression(n.getChild(i)));
			}
		}
		else {
		System.out.println("Erreur : liste d'expression non reconnue ("+n.getNodeName()+")");
		}
return l;
}

 static LinkedList createListSubstitution(Noeud n) throws TypeCheckException {

				LinkedList l = new LinkedList();
				// The node name is not checked; every child is passed to createSubstitution, so
				// unrecognised children become null entries.
				int numChildren = n.getNumChildren();
				for (int i = 0; i < numChildren; i++) {	
					l.add(createSubstitution(n.getChild(i)));
				}
		return l;
}

	////////////////////////
	// les substitutions  //
	////////////////////////

	
	 static Substitution createSubstitution(Noeud n) throws TypeCheckException {

		// Dispatches on the node name; Parallel and Sequence build the composite substitutions,
		// and an unknown name prints an error and returns null.
		String subs = n.getNodeName();
		
		if(subs.equals("Parallel"))
			    return new Parallel(n);
		else if(subs.equals("Sequence"))
			     return new Sequencing(n);

		else if(subs.equals("SubstitutionPrecondition"))
			     return new Precondition(n);
		else if(subs.equals("SubstitutionBegin"))
			     return new Begin(n);
		else if(subs.equals("SubstitutionSkip"))
			     return new Skip(n);
		else if(subs.equals("SubstitutionAssertion")){
				 System.out.println(n);
		 	     return new Assert(n);}
		else if(subs.equals("SubstitutionChoice"))
		 	     return new Choice(n);
		else if(subs.equals("SubstitutionIf"))
			     return new If(n);
		else if(subs.equals("SubstitutionSelect"))
			     return new Select(n);
		else if(subs.equals("SubstitutionCase"))
				return new Case(n);
		else if(subs.equals("SubstitutionAny"))
					return new Any(n);
		else if(subs.equals("SubstitutionLet"))
			     return new Let(n);
		else if(subs.equals("SubstitutionVar"))
			     return new Var(n);
	    else if(subs.equals("SubstitutionWhile"))
			     return new While(n);
	    else if(subs.equals("SubstitutionBecomeEqualFunction"))
			     return new BecomeEqualFunction(n);
	    	// Ici, il faut differencier une variable simple d'un element
	    	// de tableau.
	    else if(subs.equals("SubstitutionBecomeEqualVariables")) {
	    	// The first child decides the variant: an ArrayElement target gives
	    	// BecomeEqualArrayElement, anything else gives BecomeEqual.
	    	if (n.getChild(0).getNodeName().equals("ArrayElement"))
			     return new BecomeEqualArrayElement(n);	    			
	        else
			     return new BecomeEqual(n);
	        }
	   	else if(subs.equals("SubstitutionBecomeSuch"))
			     return new BecomeSuch(n);
	   	else if(subs.equals("SubstitutionCallOperation"))
			     return new CallOperation(n);
	   	else if(subs.equals("SubstitutionSetIn"))
			     return new SetIn(n);

		else {
			System.out.println("Erreur : Substitution non reconnue ("+n.getNodeName()+")");
			}
	return null;
}

	////////////////////////
	// les operations //
	////////////////////////
	
	
	static LinkedList createListOperation(Noeud n) throws TypeCheckException {
			    
		// Every child is built as an Operation without checking its node name.
		LinkedList l = new LinkedList();
		int numChildren = n.getNumChildren();	
			for (int i = 0; i < numChildren; i++) {	
			    l.add(new Operation(n.getChild(i)));
			}
		return l;
	}
	
	// createAtomicElement : 
	// creation d'un element atomique (attention d'eviter 2 fois le meme element!!!
	static AtomicElement createAtomicElement(Noeud n) throws TypeCheckException {
		// Picks the concrete class for a leaf from what the symbol stack knows about the name, so
		// the declaring tables must already be pushed.
		String ele = n.getNodeName();
		if(ele.equals("Identifier")) {
			// Nature comes from the bottom-up getNature and type from the top-down getType; an
			// enumerated-element nature takes precedence over any type.
			int nature=globalFuncs.getNature(n.getNodeValue());
			Type type=globalFuncs.getType(n.getNodeValue());
			if (nature==Description.ELEMENT_ENSEMBLE_ENUMERE) return (new BEnumeratedValue(n));
			else if (type==null) return (new BIdentifier(n));
			else {
				// Example: a name typed BOOL gives BBoolean and one typed ENTIER gives BInteger.
				// Any exception raised while reading the type falls back to BIdentifier.
				try {
				switch (type.getType()) {
					case Type.IDENTIFIER:
						return (new BIdentifier(n));
					case Type.BOOL:
						return (new BBoolean(n));
					case Type.ENTIER:
						return (new BInteger(n));
					case Type.ENUMERATEDVALUE:
						return (new BEnumeratedValue(n));
					default :
						return (new BIdentifier(n));
				}
				}
				catch (Exception e) {return (new BIdentifier(n));}
			}
		}
		else if(ele.equals("IdentifierComposed")) {
			// More than one child means a dotted name and gives an IdentifierComposed object.
			if(n.getNumChildren()>1) {
				return (new IdentifierComposed(n));
			}
			else
			{
				// A single-child composed identifier is treated as its lone child, repeating the
				// Identifier dispatch above.
				return (createAtomicElement(n.getChild(0)));
			}
		}
		else if(ele.equals("Boolean")) {
			return (new BBoolean(n));
		}
		else if(ele.equals("Integer")) {
			return (new BInteger(n));
		}
		else {
			System.out.println("Erreur : AtomicElement non reconnu ("+n.getNodeName()+")"+((Integer) null).toString());
		}
		return null;
	}
		
}
