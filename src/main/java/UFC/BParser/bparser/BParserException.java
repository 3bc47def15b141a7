package UFC.BParser.bparser;

/**
 * Exception générée lors de l'analyse lexical du fichier source.
 */
public class BParserException extends Exception {
	/**
	 * Package-private and not final, so code in this package can still change it.
	 */
	String nameBFile;
	
	/**
	 * 
	 * @return Une chaine de caractère correspondant au nom du fichier B ou 
	 * l'exception s'est produite.
	 */
	public String getNameOfBFile() {
		return nameBFile;
	}
	
	/**
	 * 
	 * @param nameBFile Le nom du fichier B ou l'exception s'est produite
	 * @param msg Le message de l'exception
	 */
	public BParserException(String nameBFile, String msg) {
		super(msg);
		this.nameBFile = nameBFile;
	}
}
