/*
 * Tests how the checker follows the components a component names: refined machines, imports, seen
 * and included machines, and which file of a name it picks. A run must write XML for every
 * component it reached. A refused run must print exactly one error line, naming the file at fault,
 * even when that file is not the one checked.
 */
package UFC.TypeChecker.Typechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class ReferencesTest {

	/**
	 * Passes only when no error was printed and each named component has its own XML file.
	 */
	static void assertWritten(Checker run, String... components) throws Exception {
		assertFalse(run.printed, run.hasError());
		for (String component : components)
			assertNotNull(component, run.xml(component));
	}

	/** The single error line, prefixed with the absolute path of the given resource. */
	static void assertRefused(Checker run, String component, String message) {
		// The prefix holds the absolute path of a resource file, so this check only fits
		// components read from the resources, not written to a temporary folder.
		String prefix = "# " + new File(Checker.RESOURCES + component).getAbsolutePath() + " :";
		// Exactly one "# " error line must be printed, so an error cannot be reported twice or
		// spread to the components that referenced it.
		assertEquals(run.printed, 1, ConsoleTypeCheckerTest.count(run.printed, "# "));
		assertTrue(run.printed, run.printed.contains(prefix));
		assertTrue(run.printed, run.printed.contains(message));
	}

	@Test
	public void checksARefinementAfterTheMachineItRefines() throws Exception {
		Checker run = new Checker("refinement/CounterR.ref");
		// The refined machine is found by name and checked as well, so both XML files exist.
		assertTrue(run.printed, run.printed.contains("Refined file found : Counter"));
		assertWritten(run, "Counter", "CounterR");
		String xml = run.xml("CounterR");
		assertTrue(xml, xml.matches("(?s).*<AbstractBComponent>\\s*<EntityName>\\s*Counter\\s.*"));
		assertTrue(xml, xml.matches("(?s).*<AbstractEntity>\\s*<EntityName>\\s*count\\s.*"));
		assertTrue(xml, xml.matches("(?s).*<AbstractOperation>\\s*<EntityName>\\s*swap\\s.*"));
		// The refined machine's parameters, limit and ITEM among them, are carried into the
		// refinement's XML.
		assertTrue(xml, xml.matches("(?s).*<AbstractParameters>.*limit.*ITEM.*</AbstractParameters>.*"));
	}

	@Test
	public void checksAnImplementationWithItsImportsSeenMachinesAndValues() throws Exception {
		Checker run = new Checker("implementation/Counter_imp.imp");
		// The implementation reaches five components through REFINES, IMPORTS and the machines
		// they name, and each one must yield XML.
		assertWritten(run, "Counter", "CounterR", "Consts", "Store", "Counter_imp");
		String xml = run.xml("Counter_imp");
		assertTrue(xml, xml.matches("(?s).*<ImportsDeclaration>\\s*<BIdentifier>\\s*Store\\s.*<BInteger>\\s*10\\s.*"));
		assertTrue(xml, xml.matches("(?s).*<Values>\\s*<ValueDeclaration>\\s*<BIdentifier>\\s*width.*"));
		assertTrue(xml, xml.matches("(?s).*<OperationName>\\s*<BIdentifier>\\s*fetch.*"));
	}

	@Test
	public void typesTheParametersOfARefinementAndAnImplementationAsTheMachineDoes() throws Exception {
		Checker run = new Checker("parameters/Counter_imp.imp");
		assertWritten(run, "Counter", "CounterR", "Counter_imp");
		// The parameters must be typed in the refinement and in the implementation, with no empty
		// type and no warning printed.
		assertFalse(run.printed, run.printed.contains("Type vide") || run.printed.contains("Warning"));
		for (String component : new String[] {"CounterR", "Counter_imp"}) {
			String xml = run.xml(component);
			// ITEM, a set parameter, is typed as the power set of its own identifier type, and cap
			// as an integer, in both components.
			assertTrue(xml, xml.matches("(?s).*<LocalParameter>\\s*<EntityName>\\s*ITEM\\s*</EntityName>\\s*<EntityType>\\s*<TypePowerSet>\\s*<TypeIdentifier>\\s*ITEM\\s.*"));
			assertTrue(xml, xml.matches("(?s).*<LocalParameter>\\s*<EntityName>\\s*cap\\s*</EntityName>\\s*<EntityType>\\s*<TypeInteger>.*"));
		}
	}

	@Test
	public void letsARefinementAndAnImplementationDeclareAnAbstractVariableAgain() throws Exception {
		// Declaring an abstract variable again is accepted; the two refusals show that the new
		// declaration must be initialised and must keep its type.
		assertWritten(new Checker("keep/Lamp_r_i.imp"), "Lamp", "Lamp_r", "Lamp_r_i");
		assertRefused(new Checker("keep/LampUnset.ref"), "keep/LampUnset.ref", "Initialisation de la variable on non effectu");
		assertRefused(new Checker("keep/LampNat.ref"), "keep/LampNat.ref", "BecomeEqual : types identiques requis");
	}

	@Test
	public void checksAMachineThatIncludesARenamedMachine() throws Exception {
		Checker run = new Checker("includes/Holder.mch");
		assertWritten(run, "Cell", "Holder");
		String xml = run.xml("Holder");
		// Entities and operations of the included machine are recorded with the instance name c1,
		// and a call keeps the dotted name c1.store.
		assertTrue(xml, xml.matches("(?s).*<ExternEntity>\\s*<EntityName>\\s*content\\s*</EntityName>\\s*<EntityInstance>\\s*c1\\s.*"));
		assertTrue(xml, xml.matches("(?s).*<ExternOperation>\\s*<EntityName>\\s*store\\s*</EntityName>\\s*<EntityInstance>\\s*c1\\s.*"));
		assertTrue(xml, xml.matches("(?s).*<OperationName>\\s*<BIdentifier>\\s*c1\\.store.*"));
	}

	@Test
	public void looksUpTheImplementationThenTheLastRefinementThenTheMachine() throws Exception {
		// Lib has Lib_ref0 and Lib_ref1; Box has Box_imp and an unreadable Box_ref0.
		Checker run = new Checker("lookup/Reader.mch");
		assertWritten(run, "Lib", "Lib_ref0", "Lib_ref1", "Box", "Box_imp", "Reader");
		// Lib_ref1 is parsed rather than Lib_ref0, which shows that the last refinement is chosen.
		assertTrue(run.printed, run.printed.contains("Parsing " + Checker.RESOURCES + "lookup/Lib_ref1.ref"));
		// Box_imp is found first, so the unreadable Box_ref0 is never even opened.
		assertFalse(run.printed, run.printed.contains("Box_ref0.ref"));
	}

	/** Counter_imp of the implementation resources, with the given IMPORTS and VALUES. */
	static Checker implementation(String imports, String values) throws Exception {
		// Writes Counter_imp beside copies of the four resource components it depends on, so only
		// the IMPORTS and VALUES clauses change between the refusal cases.
		return Checker.write("Counter_imp.imp", "IMPLEMENTATION Counter_imp\nREFINES CounterR\nIMPORTS " + imports + "\nVALUES " + values
				+ "\nINVARIANT stored = countR\nOPERATIONS\n  inc(n) = VAR t IN t <-- fetch ; put(t + n) END;\n  cc <-- get = cc <-- fetch\nEND\n",
				"implementation/Counter.mch", "implementation/CounterR.ref", "implementation/Consts.mch", "implementation/Store.mch");
	}

	@Test
	public void stopsOnAReferenceThatCannotBeChecked() throws Exception {
		// The refinement's operation takes a different number of arguments from the abstract
		// operation.
		assertRefused(new Checker("refinement/CounterBad.ref"), "refinement/CounterBad.ref",
				"Nombre d'arguments different de l'operation abstraite");
		// The machine names a component with no file, and the error line gives its name.
		assertRefused(new Checker("errors/Blind.mch"), "errors/Blind.mch", "Unknown File : Nowhere");
		Checker typed = new Checker("parameters/CounterBool.ref");
		assertRefused(typed, "parameters/CounterBool.ref", "Equal : types identiques requis");
		assertNull(typed.xml("CounterBool"));
		Checker nested = new Checker("errors/Seer.mch");
		// The error line names Bad.mch, the machine reached from Seer, and Seer itself gets no
		// XML.
		assertRefused(nested, "errors/Bad.mch", "Equal : types identiques requis");
		assertNull(nested.xml("Seer"));

		// SubstitutionsTest.assertRefused is used here because these files live in a temporary
		// folder, not among the resources. Consts is imported with a parameter it does not take.
		SubstitutionsTest.assertRefused(implementation("Store(10), Consts(1)", "width = 5; ITEM = 1..3"), "Counter_imp", "ImportsDeclaration nombre de parametres differents : Consts");
		// The value expression is checked on its own: adding TRUE to 1 fails before any comparison
		// with width.
		SubstitutionsTest.assertRefused(implementation("Store(10)", "width = 1 + TRUE; ITEM = 1..3"), "Counter_imp", "Plus : Type entier requis");
		// A well-formed value whose type differs from the constant's is refused.
		SubstitutionsTest.assertRefused(implementation("Store(10)", "width = TRUE; ITEM = 1..3"), "Counter_imp", "ValueDeclaration type identique requis");
	}
}
