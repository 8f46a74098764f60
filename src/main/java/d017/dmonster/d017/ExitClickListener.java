/*
 * Dialog click handler that shuts the app down. On a click it finishes the MainActivity it was
 * given, sends that activity's task to the back and kills the current process. The activity
 * reference is fixed at construction, either directly or, on the patch path, from the value
 * initFromArgs returns. When $change is set, onClick and the constructor hand their work to the
 * patch instead, and access$super exposes Object's methods to that patch.
 */
package d017.dmonster.d017;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ExitClickListener implements DialogInterface.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Final, so each constructor assigns it exactly once; the plain constructor assigns it before
     * the patch dispatch can run.
     */
    public final MainActivity activity;

    public ExitClickListener(MainActivity receiver) {
        this.activity = receiver;
        dispatchInit(receiver);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int which is boxed to an Integer to pass through the Object varargs of the
            // dispatch.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, which);
            return;
        }
        activity.finish();
        activity.moveTaskToBack(true);
        // Ends this app's own process, so finish and moveTaskToBack are issued first while the
        // process is still alive.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    ExitClickListener(Object[] args, InstantReloadException e) {
        // The field gets whatever initFromArgs returns: the outer activity for one signature, null
        // for the other.
        this.activity = initFromArgs(args, e);
    }

    // Lets a patched constructor take over when a patch is loaded
    private void dispatchInit(MainActivity receiver) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ld017/dmonster/d017/MainActivity$1;Ld017/dmonster/d017/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, receiver, new Object[0]);
            Object[] bodyArgs = (Object[]) args[0];
            initFromArgs(args, null);
            // Slot 0 is replaced by this instance so the patched body runs against the listener
            // being built.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld017/dmonster/d017/MainActivity$1;Ld017/dmonster/d017/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Returns the outer activity for the constructor picked by the patch, or null for the plain one
    private MainActivity initFromArgs(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[1];
            // Unknown hashes throw InstantReloadException, which the catch below passes to rethrow
            // unchanged.
            switch (signature.hashCode()) {
                case -1968665286:
                    return null;
                case -17898469:
                    // Slot 2 must hold the outer MainActivity. It is both passed on and returned
                    // to fill the activity field.
                    dispatchInit((MainActivity) args[2]);
                    return (MainActivity) args[2];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "d017/dmonster/d017/MainActivity$1"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Gives patched code access to the superclass methods
    public static Object access$super(ExitClickListener listener, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = listener.superToString();
                    break;
                case -1554832987:
                    listener.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any boxed numeric type works here; an Integer 250 becomes the long 250.
                    listener.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    listener.superWait();
                    result = null;
                    break;
                case 1814730534:
                    // The boolean result is boxed to a Boolean to fit the Object return.
                    result = listener.superEquals(args[0]);
                    break;
                case 2025021518:
                    result = listener.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "d017/dmonster/d017/MainActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to an erased T lets checked throwables escape without a throws clause,
     * and the return type lets callers write throw rethrow(...).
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
