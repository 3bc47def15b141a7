/*
 * Holds one symbol-table entry: an identifier's name, a nature code from the first group of
 * constants, a visibility code, a provenance code saying which component the entry came from, an
 * optional type, and an initialized flag. The constructors set provenance to COMPOSANT_COURANT and
 * the flag to false. The copy constructor keeps the other fields but resets the flag, so a copy
 * has to be marked again through becomeInitialized. translateNature and toString render the entry
 * as text for messages, and toXml hands output over to the entry's type.
 */
package UFC.TypeChecker.Typechecker;

import java.io.PrintStream;

class Description
{
/**
 * NONE has the same value 0 as COMPOSANT_COURANT and INVISIBLE, so these groups of codes are told
 * apart only by the field that stores them.
 */
public static final int NONE = 0;

public static final int MACHINE_SCALAIRE = 1;
public static final int MACHINE_ENSEMBLE  = 2;
public static final int ENSEMBLE_ABSTRAIT = 3;
public static final int ENSEMBLE_ENUMERE = 4;
public static final int ELEMENT_ENSEMBLE_ENUMERE = 5;
public static final int CONSTANT_CONCRETE = 6;
public static final int CONSTANT_ABSTRAITE = 7;
public static final int VARIABLE_CONCRETE = 8;
public static final int VARIABLE_ABSTRAITE = 9;
public static final int ENTREE_OPERATION = 10;
public static final int SORTIE_OPERATION = 11;
public static final int AUTRE_DONNEE_ABSTRAITE = 12;
public static final int DONNEE_LET = 13;
public static final int VARIABLE_LOCALE = 14;
public static final int DONNEE_FORALL = 15;
public static final int DONNEE_LAMBDA = 16;
public static final int PARAMETRE_LOCAL = 17;



public static final int COMPOSANT_COURANT = 0;
public static final int COMPOSANT_RAFFINE = 1;
public static final int COMPOSANT_VU = 2;
public static final int COMPOSANT_IMPORTE = 3;
public static final int COMPOSANT_INCLUS = 4;


/**
 * Visibility codes are stored in visibilite_, and setVisibilite does not check them against this
 * range.
 */
public static final int INVISIBLE = 0;
public static final int VISIBLE = 1;
public static final int NON_MODIFIABLE = 2;
public static final int MODIFIABLE = 3;


int nature_;
int visibilite_;
int provenance_;
Type type_;
String name_;
/**
 * Only becomeInitialized sets this flag, and nothing here clears it; every constructor, the copy
 * constructor included, starts it at false.
 */
boolean Initialized;


public Description(String name, int nature,int visibilite)
{
	nature_ = nature;
	// With a null type, toString prints a warning in place of the provenance and type, and toXml
	// writes nothing to its stream.
	type_ = null;
	name_ = name;
	provenance_ = COMPOSANT_COURANT;
	visibilite_ = visibilite;
	Initialized =false;
}

public Description(String name, int nature, Type type,int visibilite)
{
	nature_ = nature;
	type_ = type;
	name_ = name;
	provenance_ = COMPOSANT_COURANT;
	visibilite_ = visibilite;
	Initialized =false;
}

/**
 * The type reference is shared, not cloned, so the copy and the original point to the same Type
 * object; the initialized flag is not carried over.
 */
public Description(Description description)
{
	nature_ = description.nature_;
	type_ = description.type_;
	name_ = description.name_;
	provenance_ = description.provenance_;
	visibilite_ = description.visibilite_;
	Initialized =false;

}

public int getNature()
{
	return nature_;
}

public void setNature(int nature)
{
	nature_ = nature;
}

public Type getType()
{
	return type_;
}

public void setType(Type type_for_ident)
{
	type_ = type_for_ident;
}

public String getName()
{
	return name_;
}

public void setVisibilite(int visibilite)
{
	visibilite_ = visibilite;
}

public int getVisibilite()
{
	return visibilite_;
}

public void becomeInitialized()
{
    Initialized =true;
}

public boolean isInitialized()
{
    return Initialized;
}

public  int getProvenance()
{
	return provenance_;
}

public void setProvenance(int p)
{
	provenance_ = p;
}


String translateNature()
{
	// DONNEE_LET, DONNEE_FORALL, DONNEE_LAMBDA and PARAMETRE_LOCAL have no case and fall through
	// to "non valide", while the two set natures return an empty string.
	switch(nature_)
		{
		case NONE : return "non d\u00c8finie";
		case MACHINE_SCALAIRE : return "param\u00cbtre de machine (scalaire)";
		case MACHINE_ENSEMBLE : return "param\u00cbtre de machine (ensemble)";
		case ENSEMBLE_ABSTRAIT : return "";
		case ENSEMBLE_ENUMERE : return"";
		case ELEMENT_ENSEMBLE_ENUMERE: return "\u00c8l\u00c8ment d'ensemble \u00c8num\u00c8r\u00c8";
		case CONSTANT_CONCRETE : return "constante concr\u00cbte";
		case CONSTANT_ABSTRAITE : return "constante abstraite";
		case VARIABLE_CONCRETE	: return "variable concr\u00cbte";
		case VARIABLE_ABSTRAITE : return "variable abstraite";
		case ENTREE_OPERATION : return "param\u00cbtre d'entr\u00c8e d'op\u00c8ration";
		case SORTIE_OPERATION : return "param\u00cbtre de sortie d'op\u00c8ration";
		case AUTRE_DONNEE_ABSTRAITE	: return "donn\u00c8e abstraite";
		case VARIABLE_LOCALE : return "variable locale(substitution VAR)";
		}
	return "non valide";
}

public String toString()
{
  // Any code without a case, COMPOSANT_INCLUS among them, keeps the INCONNUE label.
  String provenance="INCONNUE";
  switch(provenance_)
  {
    case COMPOSANT_COURANT : provenance="COMPOSANT_COURANT";
                break;
    case COMPOSANT_RAFFINE : provenance="COMPOSANT_RAFFINE";
                break;
    case COMPOSANT_VU : provenance="COMPOSANT_VU";
                break;
    case COMPOSANT_IMPORTE : provenance="COMPOSANT_IMPORTE";
                break;
  }
// For an untyped entry the provenance label is computed but left out of the returned string.
if(type_ == null)
   return "Nom : "+name_+"; Nature : "+translateNature()+"; WARNING donn\u00c8e non typ\u00c8e\n";
  else
   return "Nom : "+name_+"; Nature : "+translateNature()+"; provenance : "+provenance+"; Type : "+type_.toString()+"\n";
}





	public void toXml(PrintStream ficanal,String decal)
	{
	// For an untyped entry the message goes to standard output and nothing is written to ficanal.
	if(type_ == null) System.out.println ("Description (Traduction) : Type vide : "+name_);
	else type_.toXml(ficanal,decal);
	}
}
