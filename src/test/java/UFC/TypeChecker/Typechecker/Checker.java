package UFC.TypeChecker.Typechecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Runs ConsoleTypeChecker as the command line does, on a file of the test resources, and keeps
 * what it prints and the folder it writes to.
 */
class Checker {
	static final String RESOURCES = "src/test/resources/";

	final File output;
	final String printed;

	/**
	 * component is a path under the test resources; its own folder is the search path.
	 */
	Checker(String component) throws IOException {
		this(new File(RESOURCES + component));
	}

	/**
	 * Writes text to the component file named file in a folder of its own, the search path, beside
	 * copies of the companions (paths under the test resources).
	 */
	static Checker write(String file, String text, String... companions) throws IOException {
		File folder = Files.createTempDirectory("b").toFile();
		for (String companion : companions)
			Files.copy(new File(RESOURCES + companion).toPath(), new File(folder, new File(companion).getName()).toPath());
		Files.write(new File(folder, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
		return new Checker(new File(folder, file));
	}

	Checker(File file) throws IOException {
		output = Files.createTempDirectory("xml").toFile();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			ConsoleTypeChecker.main(new String[] {file.getPath(), file.getParent(), output.getPath()});
		} finally {
			System.setOut(out);
		}
		printed = bytes.toString("UTF-8");
	}

	/** The XML written for a component, or null when none was. */
	String xml(String name) throws IOException {
		File f = new File(output, name + ".xml");
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
	}

	boolean hasError() {
		return printed.contains("Erreur") || printed.contains("Exception") || printed.contains("# ");
	}
}
