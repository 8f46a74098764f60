/*
 * Drives the WebChromeClient that the launched activity registers, calling its page hooks directly
 * as the WebView would, then clicks the dialogs they open and checks how each JsResult is answered
 * and how links in a new window are sent out of the app.
 */
package d017.dmonster.d017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PageDialogsTest {
    private MainActivity activity;
    private WebView webView;
    private WebChromeClient client;
    private final List<Boolean> answers = new ArrayList<>();
    /**
     * The receiver runs when the result is completed and records getResult(), so an OK click shows
     * up as true in answers.
     */
    private final JsResult result = new JsResult(done -> answers.add(done.getResult()));

    @Before
    public void startApp() throws Exception {
        activity = StartTest.start();
        webView = activity.webViewManager.webView;
        // Read back from the shadow so the tests call the very client that WebViewManager
        // registered.
        client = shadowOf(webView).getWebChromeClient();
    }

    private void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // The click's handling is queued on the main looper; idling runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alertShowsTheMessageAndOkConfirms() {
        assertTrue(client.onJsAlert(webView, AppData.URL, "Saved", result));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Saved", shadowOf(dialog).getMessage().toString());
        // The dialog cannot be closed without pressing one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());

        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(true), answers);
    }

    @Test
    public void confirmOkConfirmsAndCancelCancels() {
        assertTrue(client.onJsConfirm(webView, AppData.URL, "Delete?", result));
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(true), answers);

        // A fresh result, so the cancel is checked on a result that no earlier click has
        // completed.
        JsResult refused = new JsResult(done -> answers.add(done.getResult()));
        client.onJsConfirm(webView, AppData.URL, "Delete?", refused);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(refused).wasCancelled());
    }

    @Test
    public void newWindowSendsItsUrlsToAnOutsideApp() {
        assertTrue(webView.getSettings().supportMultipleWindows());
        assertTrue(webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        List<Object> delivered = new ArrayList<>();
        // The handler records each message's obj, showing whether onCreateWindow sent the
        // transport back to its target.
        Handler page = new Handler(Looper.getMainLooper(), sent -> delivered.add(sent.obj));

        assertTrue(client.onCreateWindow(webView, false, true, Message.obtain(page, 0, transport)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(transport), delivered);
        // onCreateWindow put its new WebView into the transport before sending the message.
        WebView window = transport.getWebView();
        String url = "http://other.example/page";
        // true means the window's client handled the load itself, handing the URL to another app
        // through an ACTION_VIEW intent instead of loading it.
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, url));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());

        // With this on, starting an activity that nothing resolves throws; the market link still
        // returns true, so the client keeps that failure from escaping.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, "market://details?id=x"));
    }
}
