/*
 * Runs the checker on components from the test resources. A valid machine must pass and leave XML
 * holding its set, its typed variables, its invariant, its initialisation and its operations. A
 * missing END and a stray character must each be reported with their position and leave no XML.
 */
package UFC.TypeChecker.Typechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ConsoleTypeCheckerTest {

	@Test
	public void checksAMachineAndWritesItsXml() throws Exception {
		Checker run = new Checker("counter/Counter.mch");
		assertFalse(run.printed, run.hasError());
		String xml = run.xml("Counter");
		// The set, both variables typed, the invariant, the initialisation and both operations.
		assertTrue(xml, xml.matches("(?s).*<SetDeclaration>\\s*<BIdentifier>\\s*COLOUR.*<BEnumeratedValue>\\s*red.*"));
		assertTrue(xml, xml.matches("(?s).*count\\s*</EntityName>\\s*<EntityType>\\s*<TypeInteger>.*"));
		assertTrue(xml, xml.matches("(?s).*light\\s*</EntityName>\\s*<EntityType>\\s*<TypeIdentifier>\\s*COLOUR.*"));
		assertTrue(xml, xml.matches("(?s).*<Invariant>\\s*<And>\\s*<In>.*</Invariant>.*"));
		assertTrue(xml, xml.matches("(?s).*<Initialization>\\s*<Parallel>\\s*<BecomeEqual>.*"));
		// The closing '>' keeps the enclosing '<Operations>' out of the count, so 2 means exactly
		// the two operation elements.
		assertEquals(2, count(xml, "<Operation>"));
		assertTrue(xml, xml.matches("(?s).*<Precondition>.*<Plus>.*"));
	}

	@Test
	public void reportsSyntaxAndLexicalErrorsWithoutXml() throws Exception {
		Checker missingEnd = new Checker("errors/MissingEnd.mch");
		// The parser reports the end of file it met where END was expected, with its line, and no
		// XML is written for the component.
		assertTrue(missingEnd.printed, missingEnd.printed.contains("Encountered \"<EOF>\" at line 8"));
		assertNull(missingEnd.xml("MissingEnd"));

		Checker badCharacter = new Checker("errors/BadCharacter.mch");
		assertTrue(badCharacter.printed, badCharacter.printed.contains("Lexical error at line 7, column 19.  Encountered: '@'"));
		assertNull(badCharacter.xml("BadCharacter"));
	}

	/**
	 * Counts non-overlapping literal occurrences of part; quoting makes '<', '>' or '.' match only
	 * themselves, so two '<Operation>' tags give 2.
	 */
	static int count(String text, String part) {
		Matcher m = Pattern.compile(Pattern.quote(part)).matcher(text);
		int n = 0;
		while (m.find())
			n++;
		return n;
	}
}
