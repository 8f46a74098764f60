/*
 * Checks that Logger writes under "Logger> " plus the caller's simple class name, and writes
 * nothing while isLog is off.
 */
package d017.dmonster.d017;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    @After
    public void restore() {
        // isLog is static, so it is switched back on for later tests.
        Logger.isLog = true;
    }

    @Test
    public void writesUnderTheCallersClassNameOnlyWhileOn() {
        Logger.value(this, "id", 7);
        assertEquals("id => 7", ShadowLog.getLogsForTag("Logger> LoggerTest").get(0).msg);

        Logger.isLog = false;
        Logger.err(this, "failed");
        // Still one entry: err wrote nothing once logging was off.
        assertEquals(1, ShadowLog.getLogsForTag("Logger> LoggerTest").size());
    }
}
