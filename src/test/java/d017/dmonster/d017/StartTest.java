/*
 * Launches the app the way the system does, through the package's launch intent, and checks that
 * the launcher activity shows the start page in its WebView, with the page bridge registered and
 * the start banner logged.
 */
package d017.dmonster.d017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

// Starts the app as a home screen does; run alone, this class is the app's start under Robolectric.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by the other tests. The launcher class is read from the launch intent so it follows
     * the manifest, and setup() takes the activity through create and resume and makes it visible;
     * the cast fails if the launcher is any class other than MainActivity.
     */
    static MainActivity start() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void launcherShowsThePageWithItsBridge() throws Exception {
        MainActivity activity = start();

        WebView webView = activity.webViewManager.webView;
        ShadowWebView shadow = shadowOf(webView);
        // setContentView places the WebView directly under the content frame.
        assertSame(activity.findViewById(android.R.id.content), webView.getParent());
        assertEquals(AppData.URL, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The object registered under WEB_APP_ID holds this same activity.
        assertSame(activity, ((WebJavascript) shadow.getJavascriptInterface(AppData.WEB_APP_ID)).activity);

        ShadowLog.LogItem banner = ShadowLog.getLogsForTag("Logger> " + BuildConfig.APPLICATION_ID).get(0);
        assertEquals(Log.ERROR, banner.type);
        // The banner is the first entry under the application id tag, logged at error level, with
        // the id followed by "App Start" on the next line.
        assertTrue(banner.msg.contains(BuildConfig.APPLICATION_ID + "\n       App Start"));
    }
}
