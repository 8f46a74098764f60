/*
 * Keeps a reference to the Activity passed at construction and has no other behavior of its own.
 * When a patch is loaded through $change, the constructor hands off to it; otherwise it stores the
 * activity directly. access$super lets patched code call Object's methods on an instance.
 */
package d017.dmonster.d017;

import android.app.Activity;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WebJavascript {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Public and not final, so any caller can replace it; dispatchInit assigns it only in its
     * no-patch branch.
     */
    public Activity activity;

    public WebJavascript(Activity act) {
        dispatchInit(act);
    }

    WebJavascript(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Gives patched code access to the superclass methods
    public static Object access$super(WebJavascript javascript, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = javascript.superToString();
                    break;
                case -1554832987:
                    javascript.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any boxed number is accepted; an Integer 10 becomes 10L.
                    javascript.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    javascript.superWait();
                    result = null;
                    break;
                case 1814730534:
                    result = javascript.superEquals(args[0]);
                    break;
                case 2025021518:
                    result = javascript.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "d017/dmonster/d017/WebJavascript"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets a patched constructor take over when a patch is loaded
    private void dispatchInit(Activity act) {
        IncrementalChange change = $change;
        if (change != null) {
            // The receiver slot is null and the activity follows it as the forwarded constructor
            // argument.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ld017/dmonster/d017/WebJavascript;Landroid/app/Activity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, act, new Object[0]);
            Object[] bodyArgs = (Object[]) args[0];
            // initFromArgs reads the chosen signature from slot 1 and, for one of its cases, calls
            // dispatchInit again with the activity in slot 2.
            initFromArgs(args, null);
            // Slot 0 is set to this instance so the patched body acts on the object being built.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld017/dmonster/d017/WebJavascript;Landroid/app/Activity;[Ljava/lang/Object;)V", bodyArgs);
        } else {
            // Reached only when no patch is set.
            this.activity = act;
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[1];
            // Unmatched hashes throw InstantReloadException, caught below and thrown again
            // unchanged.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -1390954727:
                    dispatchInit((Activity) args[2]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "d017/dmonster/d017/WebJavascript"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked erased cast lets checked throwables escape undeclared; returning
     * RuntimeException lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
