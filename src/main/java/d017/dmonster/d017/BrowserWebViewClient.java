/*
 * Sends each URL load passed to shouldOverrideUrlLoading(WebView, String) out to the system as an
 * ACTION_VIEW intent, started from the activity reached through the given chrome client's
 * webViewManager. It then reports the load as handled, so the WebView stays on its current page.
 * The constructor and the overridden method both read the static $change field first. When $change
 * is non-null, the work goes to that IncrementalChange object through _access$dispatch, keyed by a
 * method descriptor string; otherwise the local body runs. The static access$super switch and the
 * private super$ helpers give that dispatched code a way back to the WebViewClient and Object
 * implementations on this instance.
 */
package d017.dmonster.d017;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class BrowserWebViewClient extends WebViewClient
{
    /**
     * Shared by every instance; while it is null, each method runs its own body instead of
     * dispatching.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * Chrome client whose webViewManager.activity is the context used to launch intents; it is
     * assigned before any dispatch, so a dispatched constructor body already sees it.
     */
    public final WebViewManager.MultiWebChromeClient client;

    public BrowserWebViewClient( final WebViewManager.MultiWebChromeClient _client )
    {
        // Copied to a local once, so the null check and the dispatch calls below all use the same
        // snapshot even if the static field changes meanwhile.
        final IncrementalChange change = $change;
        client = _client;

        if( change != null )
        {
            // init$args gets the constructor argument plus an empty Object array and returns an
            // array whose element 0 is itself the argument array for init$body.
            final Object[] initArgs = ( ( Object[] )change._access$dispatch( "init$args.([Ld017/dmonster/d017/WebViewManager$MultiWebChromeClient$1;Ld017/dmonster/d017/WebViewManager$MultiWebChromeClient;[Ljava/lang/Object;)Ljava/lang/Object;", null, _client, new Object[ 0 ] ) );
            final Object[] bodyArgs = ( Object[] )initArgs[ 0 ];
            // Slot 0 is replaced with this, so init$body runs against the object now being
            // constructed.
            bodyArgs[ 0 ] = this;
            change._access$dispatch( "init$body.(Ld017/dmonster/d017/WebViewManager$MultiWebChromeClient$1;Ld017/dmonster/d017/WebViewManager$MultiWebChromeClient;[Ljava/lang/Object;)V", bodyArgs );
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading( final WebView webView, final String url )
    {
        final IncrementalChange change = $change;
        if( change != null )
        {
            // This is passed as the first array element to act as the receiver; the returned
            // Object is cast to Boolean and unboxed for the caller.
            return( ( Boolean )change._access$dispatch( "shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", new Object[] { this, webView, url } ) );
        }

        // ACTION_VIEW with the URL as data lets the system pick a handler by scheme, for example a
        // browser for an http URL or a dialer for a tel: URL, depending on what is installed.
        final Intent browserIntent = new Intent( Intent.ACTION_VIEW );
        // Uri.parse does not validate, so a malformed URL still yields an intent; if no activity
        // can handle it, startActivity throws ActivityNotFoundException and the link does nothing.
        browserIntent.setData( Uri.parse( url ) );
        try
        {
            // Needs client, its webViewManager and that activity all non-null at call time; only
            // ActivityNotFoundException is caught here, so any other exception propagates to the
            // WebView callback.
            client.webViewManager.activity.startActivity( browserIntent );
        }
        catch( final ActivityNotFoundException notFound )
        {
        }
        // True stops the WebView from loading the URL itself, whether or not an activity was
        // found, so the page never navigates inside the app.
        return( true );
    }

    // Lets swapped-in code reach the superclass implementations, selected by signature hash.
    public static Object access$super( final BrowserWebViewClient instance, final String signature, final Object... args )
    {
        try
        {
            Object result;
            // Selects the target by the String hash of the signature. Each case casts args by
            // position to the parameter types. Numeric arguments go through Number and floatValue,
            // longValue or intValue, so any boxed numeric type is accepted.
            switch( signature.hashCode() )
            {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    // Void targets yield null, so every case leaves an Object in result.
                    result = null;
                    break;
                case -1517546125:
                    // Both scale arguments are read as Number and narrowed with floatValue, so a
                    // boxed Double or Integer works as well as a Float.
                    instance.super$onScaleChanged( ( WebView )args[ 0 ], ( ( Number )args[ 1 ] ).floatValue(), ( ( Number )args[ 2 ] ).floatValue() );
                    result = null;
                    break;
                case -1205367566:
                    instance.super$onFormResubmission( ( WebView )args[ 0 ], ( Message )args[ 1 ], ( Message )args[ 2 ] );
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait( ( ( Number )args[ 0 ] ).longValue() );
                    result = null;
                    break;
                case -968324284:
                    // The boolean result is boxed into result, so the dispatching side gets a
                    // Boolean back.
                    result = instance.super$shouldOverrideUrlLoading( ( WebView )args[ 0 ], ( String )args[ 1 ] );
                    break;
                case -931416417:
                    instance.super$onReceivedHttpAuthRequest( ( WebView )args[ 0 ], ( HttpAuthHandler )args[ 1 ], ( String )args[ 2 ], ( String )args[ 3 ] );
                    result = null;
                    break;
                case -827498937:
                    instance.super$onPageStarted( ( WebView )args[ 0 ], ( String )args[ 1 ], ( Bitmap )args[ 2 ] );
                    result = null;
                    break;
                case -496040708:
                    instance.super$onReceivedSslError( ( WebView )args[ 0 ], ( SslErrorHandler )args[ 1 ], ( SslError )args[ 2 ] );
                    result = null;
                    break;
                case 61247803:
                    result = instance.super$shouldInterceptRequest( ( WebView )args[ 0 ], ( String )args[ 1 ] );
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 367882204:
                    result = instance.super$shouldOverrideKeyEvent( ( WebView )args[ 0 ], ( KeyEvent )args[ 1 ] );
                    break;
                case 756225189:
                    // The error code is read as Number and narrowed with intValue before the base
                    // callback gets it.
                    instance.super$onReceivedError( ( WebView )args[ 0 ], ( ( Number )args[ 1 ] ).intValue(), ( String )args[ 2 ], ( String )args[ 3 ] );
                    result = null;
                    break;
                case 1027922370:
                    // args[2] is cast to Boolean and auto-unboxed to the boolean parameter; a null
                    // there would throw NullPointerException.
                    instance.super$doUpdateVisitedHistory( ( WebView )args[ 0 ], ( String )args[ 1 ], ( Boolean )args[ 2 ] );
                    result = null;
                    break;
                case 1368954094:
                    instance.super$onReceivedLoginRequest( ( WebView )args[ 0 ], ( String )args[ 1 ], ( String )args[ 2 ], ( String )args[ 3 ] );
                    result = null;
                    break;
                case 1448541011:
                    instance.super$onTooManyRedirects( ( WebView )args[ 0 ], ( Message )args[ 1 ], ( Message )args[ 2 ] );
                    result = null;
                    break;
                case 1558055923:
                    instance.super$onUnhandledKeyEvent( ( WebView )args[ 0 ], ( KeyEvent )args[ 1 ] );
                    result = null;
                    break;
                case 1814730534:
                    result = instance.super$equals( args[ 0 ] );
                    break;
                case 1835642644:
                    instance.super$onPageFinished( ( WebView )args[ 0 ], ( String )args[ 1 ] );
                    result = null;
                    break;
                case 1990761671:
                    instance.super$onLoadResource( ( WebView )args[ 0 ], ( String )args[ 1 ] );
                    result = null;
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // A hash with no matching case ends in InstantReloadException, with the
                    // message carrying the signature, its hash and the class descriptor string.
                    throw new InstantReloadException( String.format( "String switch could not find '%s' with hashcode %s in %s", signature, signature.hashCode(), "d017/dmonster/d017/WebViewManager$MultiWebChromeClient$1" ) );
            }
            return( result );
        }
        catch( final Throwable undeclared )
        {
            // Checked exceptions from finalize, wait or clone, and the InstantReloadException
            // above, leave through rethrow$ unchanged rather than wrapped.
            throw rethrow$( undeclared );
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow$( final Throwable thrown ) throws T
    {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw ( T )thrown;
    }

    /**
     * Each super$ helper calls the WebViewClient or Object implementation directly and skips any
     * override in this class.
     */
    private String super$toString()
    {
        return( super.toString() );
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$onScaleChanged( final WebView view, final float oldScale, final float newScale )
    {
        super.onScaleChanged( view, oldScale, newScale );
    }

    private void super$onFormResubmission( final WebView view, final Message dontResend, final Message resend )
    {
        super.onFormResubmission( view, dontResend, resend );
    }

    private void super$wait( final long millis ) throws InterruptedException
    {
        super.wait( millis );
    }

    private boolean super$shouldOverrideUrlLoading( final WebView view, final String url )
    {
        // Reaches the base WebViewClient behaviour rather than the intent-launching override
        // above, so dispatched code can let the WebView load the URL itself.
        return( super.shouldOverrideUrlLoading( view, url ) );
    }

    private void super$onReceivedHttpAuthRequest( final WebView view, final HttpAuthHandler handler, final String host, final String realm )
    {
        super.onReceivedHttpAuthRequest( view, handler, host, realm );
    }

    private void super$onPageStarted( final WebView view, final String url, final Bitmap favicon )
    {
        super.onPageStarted( view, url, favicon );
    }

    private void super$onReceivedSslError( final WebView view, final SslErrorHandler handler, final SslError error )
    {
        super.onReceivedSslError( view, handler, error );
    }

    private WebResourceResponse super$shouldInterceptRequest( final WebView view, final String url )
    {
        return( super.shouldInterceptRequest( view, url ) );
    }

    private void super$wait() throws InterruptedException
    {
        super.wait();
    }

    private boolean super$shouldOverrideKeyEvent( final WebView view, final KeyEvent event )
    {
        return( super.shouldOverrideKeyEvent( view, event ) );
    }

    private void super$onReceivedError( final WebView view, final int errorCode, final String description, final String failingUrl )
    {
        super.onReceivedError( view, errorCode, description, failingUrl );
    }

    private void super$doUpdateVisitedHistory( final WebView view, final String url, final boolean isReload )
    {
        super.doUpdateVisitedHistory( view, url, isReload );
    }

    private void super$onReceivedLoginRequest( final WebView view, final String realm, final String account, final String loginArgs )
    {
        super.onReceivedLoginRequest( view, realm, account, loginArgs );
    }

    private void super$onTooManyRedirects( final WebView view, final Message cancelMsg, final Message continueMsg )
    {
        super.onTooManyRedirects( view, cancelMsg, continueMsg );
    }

    private void super$onUnhandledKeyEvent( final WebView view, final KeyEvent event )
    {
        super.onUnhandledKeyEvent( view, event );
    }

    private boolean super$equals( final Object other )
    {
        return( super.equals( other ) );
    }

    private void super$onPageFinished( final WebView view, final String url )
    {
        super.onPageFinished( view, url );
    }

    private void super$onLoadResource( final WebView view, final String url )
    {
        super.onLoadResource( view, url );
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        // Object.clone throws CloneNotSupportedException here, since this class does not implement
        // Cloneable; access$super passes that exception on through rethrow$.
        return( super.clone() );
    }
}
