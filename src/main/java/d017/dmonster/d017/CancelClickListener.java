/*
 * Dialog button listener that answers a pending JavaScript dialog negatively by cancelling the
 * JsResult it was built with. On each call it first checks the static $change field and, when that
 * is set, hands the call to that IncrementalChange object instead of running its own body. The
 * static access$super and the private super$ helpers let that dispatched code reach the Object
 * implementations on this instance.
 */
package d017.dmonster.d017;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class CancelClickListener implements DialogInterface.OnClickListener
{
    /**
     * Shared across all instances; while it is null, onClick simply cancels the stored result.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = 0L;

    /**
     * Owning chrome client, kept with the result so dispatched code can reach it.
     */
    public final WebViewManager.MultiWebChromeClient client;

    /**
     * Pending JavaScript dialog outcome that onClick resolves.
     */
    public final JsResult result;

    public CancelClickListener( final WebViewManager.MultiWebChromeClient _client, final JsResult _result )
    {
        // Read into a local once, so the check and both dispatch calls see the same value.
        final IncrementalChange change = $change;
        client = _client;
        result = _result;

        if( change != null )
        {
            // init$args returns an array whose element 0 is the argument array later given to
            // init$body.
            final Object[] initArgs = ( ( Object[] )change._access$dispatch( "init$args.([Ld017/dmonster/d017/WebViewManager$MultiWebChromeClient$3;Ld017/dmonster/d017/WebViewManager$MultiWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)Ljava/lang/Object;", null, _client, _result, new Object[ 0 ] ) );
            final Object[] bodyArgs = ( Object[] )initArgs[ 0 ];
            // The receiver slot is filled with this, so init$body acts on the object under
            // construction.
            bodyArgs[ 0 ] = this;
            change._access$dispatch( "init$body.(Ld017/dmonster/d017/WebViewManager$MultiWebChromeClient$3;Ld017/dmonster/d017/WebViewManager$MultiWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)V", bodyArgs );
        }
    }

    @Override
    public void onClick( final DialogInterface dialog, final int which )
    {
        final IncrementalChange change = $change;
        if( change != null )
        {
            // The int which is boxed into the array; after dispatch the method returns, so cancel
            // below is not also run.
            change._access$dispatch( "onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, which } );
            return;
        }

        // Both dialog and which are ignored, so every button this listener is attached to cancels
        // the JavaScript dialog.
        result.cancel();
    }

    // Lets swapped-in code reach the superclass implementations, selected by signature hash.
    public static Object access$super( final CancelClickListener instance, final String signature, final Object... args )
    {
        try
        {
            Object result;
            // Only Object methods appear here, because the class implements an interface and its
            // superclass is Object.
            switch( signature.hashCode() )
            {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait( ( ( Number )args[ 0 ] ).longValue() );
                    result = null;
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1814730534:
                    result = instance.super$equals( args[ 0 ] );
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // An unmatched hash raises InstantReloadException, with the signature and its
                    // hash in the message.
                    throw new InstantReloadException( String.format( "String switch could not find '%s' with hashcode %s in %s", signature, signature.hashCode(), "d017/dmonster/d017/WebViewManager$MultiWebChromeClient$3" ) );
            }
            return( result );
        }
        catch( final Throwable undeclared )
        {
            // Exceptions from the super$ helpers and the InstantReloadException above propagate as
            // they are.
            throw rethrow$( undeclared );
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow$( final Throwable thrown ) throws T
    {
        // The erased cast performs no check, so the caught throwable is rethrown unchanged without
        // a throws clause.
        throw ( T )thrown;
    }

    private String super$toString()
    {
        return( super.toString() );
    }

    private void super$finalize() throws Throwable
    {
        super.finalize();
    }

    private void super$wait( final long millis ) throws InterruptedException
    {
        super.wait( millis );
    }

    private void super$wait() throws InterruptedException
    {
        super.wait();
    }

    private boolean super$equals( final Object other )
    {
        return( super.equals( other ) );
    }

    private Object super$clone() throws CloneNotSupportedException
    {
        // Object.clone throws CloneNotSupportedException, since the class is not Cloneable.
        return( super.clone() );
    }
}
