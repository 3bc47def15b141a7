/*
 * Tests the checks on predicates and expressions. One resource machine must yield XML with an
 * element for every listed form. Small generated machines, whose single constant v is typed only
 * through PROPERTIES, must either be accepted with the expected type or be refused with a given
 * message and no XML.
 */
package UFC.TypeChecker.Typechecker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PredicatesExpressionsTest {

	/** A machine with one constant v typed by its properties. */
	static Checker properties(String name, String predicate) throws Exception {
		// Builds the lines MACHINE name, SETS S = {a, b}, CONSTANTS v, PROPERTIES predicate and
		// END; with no companions the fresh folder holds only this file, so nothing else can be
		// found.
		return Checker.write(name + ".mch", "MACHINE " + name + "\nSETS S = {a, b}\nCONSTANTS v\nPROPERTIES " + predicate + "\nEND\n");
	}

	static void assertRefused(Checker run, String name, String message) throws Exception {
		// (?s) lets .* run across the lines printed before and after, and \S* takes the folder in
		// front of the name. message is read as a regex, which is why callers escape ** as \*\*.
		assertTrue(run.printed, run.printed.matches("(?s).*# \\S*" + name + "\\.mch :.*" + message + ".*"));
		assertNull(run.xml(name));
	}

	@Test
	public void checksEveryPredicateAndExpressionForm() throws Exception {
		Checker run = new Checker("forms/Forms.mch");
		// hasError looks for "Erreur", "Exception" or the "# " prefix of an error line, so any of
		// them fails the run.
		assertFalse(run.printed, run.hasError());
		String xml = run.xml("Forms");
		String[] forms = {"And", "Or", "Implication", "Equivalence", "Not", "ForAll", "Exists", "Equal", "NotEqual",
				"LessThan", "LessThanOrEqual", "GreatherThan", "GreatherThanOrEqual", "In", "NotSetMemberShip",
				"Subset", "NotSubset", "StrictSubset", "NotStrictSubset", "BInteger", "IntegerValue", "Plus", "Minus",
				"UnaryMinus", "Product", "Division", "Modulo", "Power", "Succ", "Pred", "Max", "Min", "Card", "Sigma",
				"Pi", "IntegerSet", "BooleanSet", "StringSet", "BBoolean", "BString", "BooleanExpression", "EmptySet",
				"ExtensionSet", "ComprehensionSet", "Interval", "PowerSet", "NonEmptySubsets", "FinitePowerSet",
				"NonEmptyFiniteSubsets", "Union", "Intersection", "SetMinus", "CartesianProduct", "GeneralizedUnion",
				"GeneralizedIntersection", "QuantifiedUnion", "QuantifiedIntersection", "OrderedPair", "Relation",
				"PartialFunction", "TotalFunction", "PartialSurjection", "TotalSurjection", "PartialInjection",
				"TotalInjection", "PartialBijection", "TotalBijection", "Identity", "Inverse", "Projection1",
				"Projection2", "Domain", "Range", "Image", "Composition", "DirectProduct", "ParallelProduct",
				"DomainRestriction", "DomainSubstraction", "RangeRestriction", "RangeSubstraction", "Overriding",
				"Iterate", "Closure", "Closure1", "Fnc", "Rel", "Lambda", "CallFunction", "ArrayElement",
				"EmptySequence", "ExtensionSequence", "Concatenate", "Append", "Prepend", "Prefix", "Suffix", "Size",
				"First", "Last", "Front", "Tail", "Reverse", "Seq", "Seq1", "Iseq", "Iseq1", "Permutation",
				"GeneralizedConcatenation", "BPreviousValue"};
		for (String form : forms)
			assertTrue(form, xml.contains("<" + form + ">"));
		// The dotted name i.v must reach the XML as one BIdentifier, exactly as written.
		assertTrue(xml, xml.matches("(?s).*<BIdentifier>\\s*i\\.v\\s*</BIdentifier>.*"));
	}

	@Test
	public void typesByMembershipAndEqualityAndRefusesAMismatch() throws Exception {
		// Equality with bool(1 < 2) alone is enough to give v the type Bool.
		Checker typed = properties("Typed", "v = bool(1 < 2)");
		assertFalse(typed.printed, typed.hasError());
		assertTrue(typed.xml("Typed").matches("(?s).*v\\s*</EntityName>\\s*<EntityType>\\s*<TypeBool>.*"));

		// Membership in NAT types v as an integer first, so the later equality with TRUE clashes.
		assertRefused(properties("Mismatch", "v : NAT & v = TRUE"), "Mismatch", "Equal : types identiques requis");
		assertRefused(properties("NotASet", "v : 3"), "NotASet", "In : type ensemble requis");
		// v belongs to the enumerated set S, so comparing it with the integer 1 is refused.
		assertRefused(properties("Enumerated", "v : S & v = 1"), "Enumerated", "Equal : types identiques requis");
		// v maps NAT to BOOL, so v(1) already yields a Bool and a second index is one too many.
		assertRefused(properties("TooManyIndices", "v : NAT --> BOOL & v(1)(2) = TRUE"), "TooManyIndices", "ArrayElement : trop d'indices");
		// x is typed nowhere before it appears inside the pair, so the ordered pair is refused.
		assertRefused(properties("UntypedMember", "v : NAT & #(x).((1, x) = (1, 2))"), "UntypedMember", "OrderedPair : Utilisation");
		assertRefused(properties("UntypedMinus", "v : NAT & #(x).(x - 1 = 0)"), "UntypedMinus", "Minus : ensemble attendu");
		// An equality that never types v is not an error here: v = v passes.
		assertFalse(properties("Untyped", "v = v").hasError());

		// A strict subset of NAT types cv as a power set of integers, and {} is accepted as its
		// initial value.
		Checker strict = Checker.write("Strict.mch", "MACHINE Strict\nCONCRETE_VARIABLES cv\nINVARIANT cv <<: NAT\nINITIALISATION cv := {}\nEND\n");
		assertFalse(strict.printed, strict.hasError());
		assertTrue(strict.xml("Strict").matches("(?s).*cv\\s*</EntityName>\\s*<EntityType>\\s*<TypePowerSet>\\s*<TypeInteger>.*"));
	}

	@Test
	public void typesProductsAndRefusesMixingSetsAndIntegers() throws Exception {
		// NAT * BOOL is a product of sets here, typing v and the pair x, y; the same * between an
		// integer and a set is refused below.
		Checker pairs = properties("Pairs", "v : NAT * BOOL & v = (1, TRUE) & #(x, y).(x, y : NAT * BOOL & x < 1 & y = TRUE)");
		assertFalse(pairs.printed, pairs.hasError());
		Checker sequences = properties("Sequences", "v : NAT <-> BOOL & dom(v // v) = NAT * NAT & [(1, TRUE)] : seq(NAT * BOOL)"
				+ " & [(1, TRUE)] : seq1(NAT * BOOL) & [(1, TRUE)] : iseq(NAT * BOOL) & [(1, TRUE)] : iseq1(NAT * BOOL) & [(1, TRUE)] : perm(NAT * BOOL)");
		assertFalse(sequences.printed, sequences.hasError());

		// Each case mixes the integer v with the set NAT in arithmetic and expects that operator's
		// own message.
		assertRefused(properties("SetPlus", "v : NAT & v + NAT = 1"), "SetPlus", "Plus : Type entier requis");
		// The asterisks are escaped because assertRefused reads the message as a regex.
		assertRefused(properties("SetPower", "v : NAT & v ** NAT = 1"), "SetPower", "Power E1\\*\\*E2 Type entier requis");
		assertRefused(properties("IntTimesSet", "v : NAT & v * NAT = 1"), "IntTimesSet", "Product : expressions entieres attendues");
	}

	@Test
	public void scopesQuantifiedNames() throws Exception {
		// The same bound name x may be reused by separate quantifiers; in the last clause x is
		// free again inside the comprehension, since only y is bound there.
		Checker bound = properties("Bound", "v : NAT & SIGMA(x).(x : 1..3 | x) = PI(x).(x : 1..3 | x)"
				+ " & UNION(x).(x : NAT | {x}) = INTER(x).(x : NAT | {x}) & !(x, y).(x : NAT & y : NAT => x + y >= x)"
				+ " & UNION(x).(x : NAT | {x}) <: NAT & NAT <: INTER(x).(x : NAT | {x}) & !y.(y : NAT => y : {x | x : 0..y})");
		assertFalse(bound.printed, bound.hasError());

		// Binding x again inside a quantifier that already binds x is refused.
		assertRefused(properties("Rebound", "v : NAT & #(x).(x : NAT & #(x).(x = 1))"), "Rebound", "Exists : identificateur existant");
		// Same rule for a comprehension set nested inside a universal that binds x.
		assertRefused(properties("ReboundIn", "v : NAT & !x.(x : NAT => x : {x | x : 0..3})"), "ReboundIn", "ComprehensionSet : identificateur existant");
		assertRefused(properties("UnionOfBool", "v : NAT & UNION(x).(x : NAT | {x}) = {TRUE}"), "UnionOfBool", "Equal : types identiques requis");
		// Typing x only through x = 1 on the left of the implication is refused, and the message
		// names x.
		assertRefused(properties("ForAllEqual", "v : NAT & !(x).(x = 1 => x > 0)"), "ForAllEqual", "Equal : typage de x");
	}
}
