package d017.dmonster.d017;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * The launcher activity: shows the page in the WebView that WebViewManager sets up, and asks
 * before the back key leaves the app.
 */
public class MainActivity extends Activity {
    public WebViewManager webViewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner is logged before the WebView exists. StartTest expects it as the first entry
        // under the package tag.
        Logger.appStart(this);
        webViewManager = new WebViewManager(this);
        // The WebView is the whole content view. StartTest checks that its parent is
        // android.R.id.content.
        setContentView(webViewManager.webView);
        webViewManager.webView.loadUrl(AppData.URL);
    }

    // No anonymous listener here: javac would name it MainActivity$1, the name that ExitClickListener's
    // patch signatures use.
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(android.R.string.ok, new ExitClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
