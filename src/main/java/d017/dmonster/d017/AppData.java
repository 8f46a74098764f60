/*
 * Holds app-wide constants: identifiers, a splash delay value, a push sender id and server URLs.
 * They are static final, so callers read them without an instance. The rest is Instant Run
 * plumbing. The constructor hands off to a loaded patch through $change, and access$super lets
 * patched code reach Object's own methods on an AppData. Both dispatchers switch on the hash of a
 * signature string and throw InstantReloadException for any hash they do not know.
 */
package d017.dmonster.d017;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class AppData {

    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public static final String WEB_APP_ID = "AndroidApp";
    public static final String WEB_IMG_ID = "img";

    public static final int SPLASH_TIME = 2000;

    /**
     * GCM
     **/
    public static final String SENDER_ID = "YOUR_SENDER_ID";

    /**
     * SERVER
     **/
    public static final String URL = "http://app.example";
    public static final String URL_REG_ID = "http://api.example/mobile/up_key.php";
    public static final String URL_JSON = "http://api.example/json/query.php";

    public AppData() {
        dispatchInit();
    }

    AppData(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Gives patched code access to the superclass methods
    public static Object access$super(AppData data, String signature, Object... args) {
        try {
            Object result;
            // Only the hash is compared, not the text, so each case stands for whatever signature
            // yields that number.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = data.superToString();
                    break;
                case -1554832987:
                    data.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    // Casting through Number accepts any boxed numeric type, so an Integer 500
                    // becomes the long 500.
                    data.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    data.superWait();
                    result = null;
                    break;
                case 1814730534:
                    // The boolean from Object.equals is boxed to a Boolean so it fits the Object
                    // result.
                    result = data.superEquals(args[0]);
                    break;
                case 2025021518:
                    result = data.superClone();
                    break;
                default:
                    // This exception is caught just below and passed to rethrow, which throws it
                    // again unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "d017/dmonster/d017/AppData"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets a patched constructor take over when a patch is loaded
    private void dispatchInit() {
        IncrementalChange change = $change;
        if (change != null) {
            // The returned array holds the body arguments in slot 0 and the chosen constructor
            // signature in slot 1, which initFromArgs reads next.
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ld017/dmonster/d017/AppData;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, new Object[0]);
            Object[] bodyArgs = (Object[]) args[0];
            initFromArgs(args, null);
            // Slot 0 of the body arguments is overwritten with this instance before the body runs,
            // so the patched body acts on the object being built.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld017/dmonster/d017/AppData;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[1];
            // One case does nothing; the other calls dispatchInit again, which checks $change once
            // more before dispatching.
            switch (signature.hashCode()) {
                case -1968665286:
                    break;
                case -1735427375:
                    dispatchInit();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "d017/dmonster/d017/AppData"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so checked throwables pass out undeclared; the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * branch end.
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
