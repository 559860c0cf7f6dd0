/*
 * Captures what StatsTracker.log prints by swapping System.out for a buffer, then restores it in
 * finally so a failed log cannot leave output redirected for later tests.
 */
package app.paging;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class StatsTrackerTest {

    private static String logged(int level, boolean verbose) {
        Logger logger = new Logger();
        logger.level = level;
        logger.verbose = verbose;
        StatsTracker tracker = new StatsTracker(logger);
        tracker.count = 4321;
        PrintStream saved = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            tracker.log("heading");
        } finally {
            System.setOut(saved);
        }
        return out.toString();
    }

    @Test
    public void logsOneLineAtLevelThreeWhenVerbose() {
        String line = logged(3, true);
        // The single printed line must carry the heading, the count 4321 and 12000.
        assertTrue(line.contains("heading") && line.contains("4321") && line.contains("12000"));
        assertEquals(1, line.lines().count());
        // Level 2, or level 3 without verbose, must print nothing.
        assertEquals("", logged(2, true));
        assertEquals("", logged(3, false));
    }
}
