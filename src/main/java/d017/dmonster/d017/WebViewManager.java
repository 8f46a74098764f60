package d017.dmonster.d017;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the activity's WebView: JavaScript and new windows on, the page bridge registered, and
 * the page's dialogs and new windows answered by MultiWebChromeClient.
 */
public class WebViewManager
{
    public final Activity activity;

    public final WebView webView;

    public WebViewManager( final Activity _activity )
    {
        activity = _activity;
        webView = new WebView( activity );

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled( true );
        // Both settings are needed for window.open to reach onCreateWindow. Without
        // multiple-window support, the WebView loads the new page in place.
        settings.setSupportMultipleWindows( true );
        settings.setJavaScriptCanOpenWindowsAutomatically( true );

        webView.setWebChromeClient( new MultiWebChromeClient( this ) );
        // A plain client keeps the site's own links in this WebView.
        webView.setWebViewClient( new WebViewClient() );
        // Page script reaches this object under the name AppData.WEB_APP_ID, which only works
        // because JavaScript is enabled above.
        webView.addJavascriptInterface( new WebJavascript( activity ), AppData.WEB_APP_ID );
    }

    /**
     * Answers alert() and confirm() with dialogs and hands new windows to BrowserWebViewClient. It
     * has no anonymous classes: javac would name them after the given listeners' dispatch names.
     */
    public static class MultiWebChromeClient extends WebChromeClient
    {
        public final WebViewManager webViewManager;

        public MultiWebChromeClient( final WebViewManager _webViewManager )
        {
            webViewManager = _webViewManager;
        }

        // Not cancelable: a dialog closed without a button would leave the page's script waiting.
        private AlertDialog.Builder dialog( final String message )
        {
            return( new AlertDialog.Builder( webViewManager.activity ).setMessage( message ).setCancelable( false ) );
        }

        @Override
        public boolean onJsAlert( final WebView view, final String url, final String message, final JsResult result )
        {
            // Returning true means this client owns the dialog, so a button must confirm or cancel
            // the result, or the page's script stays blocked.
            dialog( message ).setPositiveButton( android.R.string.ok, new OkClickListener( this, result ) ).show();
            return( true );
        }

        @Override
        public boolean onJsConfirm( final WebView view, final String url, final String message, final JsResult result )
        {
            dialog( message )
                .setPositiveButton( android.R.string.ok, new ConfirmClickListener( this, result ) )
                .setNegativeButton( android.R.string.cancel, new CancelClickListener( this, result ) )
                .show();
            return( true );
        }

        @Override
        public boolean onCreateWindow( final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg )
        {
            // This WebView is never added to a layout here. It exists only to hand to the opener,
            // and BrowserWebViewClient decides where its URLs go.
            final WebView window = new WebView( webViewManager.activity );
            window.setWebViewClient( new BrowserWebViewClient( this ) );
            ( ( WebView.WebViewTransport )resultMsg.obj ).setWebView( window );
            resultMsg.sendToTarget();
            return( true );
        }
    }
}
