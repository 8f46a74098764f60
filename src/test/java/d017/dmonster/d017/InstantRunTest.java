/*
 * Checks the patch hooks that Logger and AppData expose: a patch set in Logger.$change takes each
 * call, with a signature made of the method name and its JVM descriptor plus the argument array,
 * and AppData.access$super forwards a known signature to the superclass and refuses any other.
 */
package d017.dmonster.d017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InstantRunTest {
    @After
    public void unpatch() {
        // The hook is a static field, so it is cleared after each test and later tests run
        // Logger's own bodies again.
        Logger.$change = null;
    }

    @Test
    public void patchTakesTheCallInsteadOfTheBody() {
        List<String> heard = new ArrayList<>();
        Logger.$change = (signature, args) -> {
            // args[0] is the caller passed to flow and args[1] the message, so this records the
            // signature followed by "step".
            heard.add(signature + " " + args[1]);
            return null;
        };

        Logger.flow(this, "step");

        assertEquals(List.of("flow.(Ljava/lang/Object;Ljava/lang/String;)V step"), heard);
        // The patch returned null in place of the body, so nothing reached the log under the
        // caller's tag.
        assertTrue(ShadowLog.getLogsForTag("Logger> InstantRunTest").isEmpty());
    }

    @Test
    public void accessSuperReachesTheSuperclassAndRefusesUnknownSignatures() {
        AppData data = new AppData();
        assertEquals(data.toString(), AppData.access$super(data, "toString.()Ljava/lang/String;"));
        try {
            AppData.access$super(data, "size.()I");
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof InstantReloadException);
            // The message names the class in its slash-separated internal form.
            assertTrue(e.getMessage().endsWith("in d017/dmonster/d017/AppData"));
        }
    }
}
