/*
 * Checks the back-key exit dialog: the negative button leaves the activity and the process
 * running, while OK finishes the activity and kills the process.
 */
package d017.dmonster.d017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    /**
     * Presses back, clicks the chosen button of the newest dialog and runs the main looper's
     * queued work, so the click's effects are in place before the caller checks them; the dialog
     * is returned for further checks.
     */
    private static AlertDialog askToLeave(MainActivity activity, int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backAsksAndOnlyYesEndsTheApp() throws Exception {
        MainActivity staying = StartTest.start();
        AlertDialog dialog = askToLeave(staying, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(staying.getString(R.string.exit_question), shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        assertFalse(staying.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // A second launch serves the OK case; the negative checks come first, before any kill of
        // this process has been recorded.
        MainActivity leaving = StartTest.start();
        askToLeave(leaving, DialogInterface.BUTTON_POSITIVE);
        assertTrue(leaving.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
