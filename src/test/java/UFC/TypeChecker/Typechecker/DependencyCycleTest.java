package UFC.TypeChecker.Typechecker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * BChecker keeps its dependency graph for the whole JVM and walks it from the first component
 * checked, so both runs share one test: Top first, then Top again in a folder where it closes a
 * cycle.
 */
public class DependencyCycleTest {

	@Test
	public void acceptsTwoPathsToOneMachineAndRefusesACycle() throws Exception {
		Checker diamond = new Checker("cycle/diamond/Top.mch");
		assertFalse(diamond.printed, diamond.hasError());

		Checker loop = new Checker("cycle/loop/Top.mch");
		assertTrue(loop.printed, loop.printed.matches("(?s).*# \\S*cycle/loop/Loop\\.mch :\\S* Crackage.*"));
		assertNull(loop.xml("Top"));
	}
}
