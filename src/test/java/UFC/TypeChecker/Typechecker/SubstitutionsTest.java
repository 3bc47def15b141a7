/*
 * Tests the checks on substitutions. A resource machine and a resource implementation must yield
 * XML with every listed form. Generated machines that include Store, and generated implementations
 * of Acc that import Store, must either pass or be refused with a given message and no XML.
 */
package UFC.TypeChecker.Typechecker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SubstitutionsTest {

	/** A machine including Store, with variables x, y : NAT and the given operation. */
	static Checker machine(String name, String operation) throws Exception {
		// Variables x and y are typed NAT and set to 0, so each case adds only the text of its
		// operation; Store is copied beside the file so that INCLUDES finds it.
		return Checker.write(name + ".mch", "MACHINE " + name + "\nINCLUDES Store\nVARIABLES x, y\nINVARIANT x : NAT & y : NAT"
				+ "\nINITIALISATION x, y := 0, 0\nOPERATIONS\n  " + operation + "\nEND\n", "substitutions/Store.mch");
	}

	/** An implementation of Acc (importing Store) with the given operation run(n). */
	static Checker implementation(String name, String body) throws Exception {
		// The body becomes the operation run(n); a fixed get operation and the initialisation of
		// acc complete the refinement of Acc.
		return Checker.write(name + ".imp", "IMPLEMENTATION " + name + "\nREFINES Acc\nIMPORTS Store\nINITIALISATION acc := 0"
				+ "\nOPERATIONS\n  run(n) = " + body + ";\n  r <-- get = r := acc\nEND\n", "substitutions/Store.mch", "substitutions/Acc.mch");
	}

	static void assertRefused(Checker run, String name, String message) throws Exception {
		// (mch|imp) lets one check serve both helpers, and ReferencesTest also uses it for
		// implementations written to a temporary folder.
		assertTrue(run.printed, run.printed.matches("(?s).*# \\S*" + name + "\\.(mch|imp) :.*" + message + ".*"));
		assertNull(run.xml(name));
	}

	static void assertForms(String xml, String... forms) {
		for (String form : forms)
			assertTrue(form, xml.contains("<" + form + ">"));
	}

	@Test
	public void checksEveryMachineSubstitution() throws Exception {
		Checker run = new Checker("substitutions/Subst.mch");
		assertFalse(run.printed, run.hasError());
		assertForms(run.xml("Subst"), "Parallel", "Skip", "Begin", "Precondition", "Assert", "Choice", "If", "ElseIf",
				"Select", "When", "Case", "OneCase", "Any", "Let", "LetDefinition", "BecomeEqual", "BecomeEqualArrayElement",
				"BecomeEqualFunction", "BecomeSuch", "BPreviousValue", "SetIn", "CallOperation", "Results",
				"EffectiveParameters", "While");
		assertTrue(run.xml("Subst").matches("(?s).*<OperationName>\\s*<BIdentifier>\\s*s2\\.reset.*"));
	}

	@Test
	public void checksAnImplementation() throws Exception {
		Checker run = new Checker("substitutions/Acc_i.imp");
		assertFalse(run.printed, run.hasError());
		assertForms(run.xml("Acc_i"), "Sequencing", "Var", "While", "If", "Case", "Skip", "BecomeEqual", "CallOperation");
	}

	@Test
	public void countsTheTargetsOfAnAssignment() throws Exception {
		// One expression for two targets is accepted, while three for two is refused, so only a
		// surplus of expressions fails.
		assertFalse(machine("OneForTwo", "op = x, y := 1").hasError());
		assertRefused(machine("ThreeForTwo", "op = x, y := 1, 2, 3"), "ThreeForTwo", "autant d'identifiant que d'expressions");
		// Targets must be distinct, so x cannot be assigned twice in one assignment.
		assertRefused(machine("Twice", "op = x, x := 1, 2"), "Twice", "distincts deux a deux");
		// An input parameter of the operation cannot be assigned.
		assertRefused(machine("Input", "op(p) = PRE p : NAT THEN p := 1 END"), "Input", "Les arguments d'op");
		// total belongs to the included Store and cannot be modified from the including machine.
		assertRefused(machine("Included", "op = total := 1"), "Included", "BecomeEqual : Donn.*e non modifiable total");
	}

	@Test
	public void refusesFormsOutsideTheirComponent() throws Exception {
		// Sequencing and VAR are refused in a machine, while Parallel and PRE are refused in an
		// implementation; the last case shows that sequencing and a call are accepted there.
		assertRefused(machine("Sequence", "op = BEGIN x := 1 ; y := 2 END"), "Sequence", "Sequencing n'est pas une substitution de machine abstraite");
		assertRefused(machine("Local", "op = VAR t IN t := 1 END"), "Local", "Var n.est pas une substitution de machine");
		assertRefused(implementation("Par_i", "BEGIN acc := 1 || skip END"), "Par_i", "Parallel");
		assertRefused(implementation("Pre_i", "PRE n : NAT THEN skip END"), "Pre_i", "Precondition");
		assertFalse(implementation("Seq_i", "BEGIN acc := n ; reset END").hasError());
	}

	@Test
	public void checksTheParametersOfACall() throws Exception {
		// add takes two parameters, so a call with one is refused and the message gives both
		// counts.
		assertRefused(machine("Missing", "op = add(1)"), "Missing", "CallOperation : 2 parametres attendus, 1 trouv");
		assertRefused(machine("Wrong", "op = add({1}, 1)"), "Wrong", "types des parametres incompatibles");
		assertRefused(machine("Unknown", "op = remove(1)"), "Unknown", "Operation non definie : remove");
		// Giving the call to reset a result target is refused with a CallOperation message.
		assertRefused(machine("Result", "op = x <-- reset"), "Result", "CallOperation");
		assertRefused(machine("Literal", "op = add(TRUE, 1)"), "Literal", "types des parametres incompatibles");
	}

	@Test
	public void checksAnAssignedOrPassedExpressionBeforeReadingItsType() throws Exception {
		// Lambda applications, card and max over a quantified union, whether assigned, passed to
		// add or used as a loop variant, must have their types derived before they are used.
		Checker run = machine("Checked", "op(n) = PRE n : NAT THEN x := (%z.(z : NAT | z + n))(3) || add(card({z | z : 0..n}), max(UNION(m).(m : 0..n | {m}))) END;"
				+ "\n  loop = WHILE x > 0 DO x := x - 1 INVARIANT x : NAT VARIANT (%z.(z : NAT | z))(x) END");
		assertFalse(run.printed, run.hasError());
		// The value of a CASE branch is checked too, so 1 + TRUE is refused.
		assertRefused(machine("CaseValue", "op(p) = PRE p : NAT THEN CASE p OF EITHER 1 + TRUE THEN x := 1 ELSE skip END END END"), "CaseValue", "Plus : Type entier requis");
		// The lambda yields a Bool, and assigning it to the integer x is refused.
		assertRefused(machine("Assigned", "op(n) = PRE n : NAT THEN x := (%z.(z : NAT | bool(z = n)))(3) END"), "Assigned", "BecomeEqual : types identiques requis");
		// A set is passed as the first argument of add, and its type does not match.
		assertRefused(machine("Passed", "op(n) = PRE n : NAT THEN add({z | z : 0..n}, n) END"), "Passed", "types des parametres incompatibles");
	}
}
