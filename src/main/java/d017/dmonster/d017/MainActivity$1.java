package d017.dmonster.d017;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Dialog click handler that closes the outer activity and ends the whole process.
 */
public class MainActivity$1 implements DialogInterface.OnClickListener {
    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Set by both constructors. The patch-path constructor can leave it null when the plain
     * signature is matched.
     */
    public final MainActivity this$0;

    public MainActivity$1(MainActivity receiver) {
        // The outer reference is stored before dispatchInit, so it is already set if a patch takes
        // over.
        this.this$0 = receiver;
        dispatchInit(receiver);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", this, dialog, new Integer(which));
            return;
        }
        // Order matters here. The activity is finished and the task sent back before killProcess,
        // because nothing after killProcess runs.
        this$0.finish();
        this$0.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    MainActivity$1(Object[] arrayOfObject, InstantReloadException paramInstantReloadException) {
        // A final field may be assigned only once, so the value returned by initFromArgs is stored
        // here.
        this.this$0 = initFromArgs(arrayOfObject, paramInstantReloadException);
    }

    // Lets a patched constructor take over when a patch is loaded
    private void dispatchInit(MainActivity receiver) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] arrayOfObject1 = (Object[]) change._access$dispatch("init$args.([Ld017/dmonster/d017/MainActivity$1;Ld017/dmonster/d017/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, receiver, new Object[0]);
            // The body arguments come from slot 0, and slot 0 is replaced with this before the
            // body dispatch.
            Object[] arrayOfObject2 = (Object[]) arrayOfObject1[0];
            initFromArgs(arrayOfObject1, null);
            arrayOfObject2[0] = this;
            change._access$dispatch("init$body.(Ld017/dmonster/d017/MainActivity$1;Ld017/dmonster/d017/MainActivity;[Ljava/lang/Object;)V", arrayOfObject2);
        }
    }

    // Returns the outer activity for the constructor picked by the patch, or null for the plain one
    private MainActivity initFromArgs(Object[] arrayOfObject, InstantReloadException paramInstantReloadException) {
        try {
            String str = (String) arrayOfObject[1];
            switch (str.hashCode()) {
                case -1968665286:
                    return null;
                case -17898469:
                    // Slot 2 must hold the outer MainActivity. It is both passed on and returned
                    // to fill this$0.
                    dispatchInit((MainActivity) arrayOfObject[2]);
                    return (MainActivity) arrayOfObject[2];
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            str, Integer.valueOf(str.hashCode()), "d017/dmonster/d017/MainActivity$1"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Gives patched code access to the superclass methods
    public static Object access$super(MainActivity$1 listener, String signature, Object... args) {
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
                    listener.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    listener.superWait();
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = listener.superEquals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = listener.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "d017/dmonster/d017/MainActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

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
