package UFC.BParser.bparser;

/**
 * Exceptions générées lors de l'analyse semantique du fichier 
 * source.
 */
public class AfterParserException extends Exception {

	/**
	 * 
	 * @param msg Le message à afficher lors de l'interception de l'exception
	 */
	public AfterParserException(String msg) {
		// Only the message is kept; unlike BParserException, no file name is recorded.
		super(msg);
	}
}
