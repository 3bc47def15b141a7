package UFC.BParser.bparser;

import java.util.ArrayList;

/**
 * Noeud de l'arbre syntaxique construit par BParser : un nom (le tag lu par le
 * type checker), une valeur (le texte d'un identifiant ou d'un litteral, sinon
 * null) et des fils ordonnes.
 */
public class Noeud {
	private String name;
	private String value;
	private ArrayList children = new ArrayList();

	public Noeud(String name) {
		this.name = name;
	}

	public Noeud(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getNodeName() {
		return name;
	}

	public String getNodeValue() {
		return value;
	}

	public Noeud getChild(int i) {
		return (Noeud) children.get(i);
	}

	public int getNumChildren() {
		return children.size();
	}

	/**
	 * Ajoute un fils en dernier et rend ce noeud, pour enchainer les ajouts.
	 */
	public Noeud add(Noeud child) {
		children.add(child);
		return this;
	}

	public String toString() {
		return value == null ? name : name + "(" + value + ")";
	}
}
