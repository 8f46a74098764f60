/*
 * Static logging helpers that write to Android's Log under a tag made from "Logger> " plus either
 * a caller's class simple name or a given string. Each method first checks $change and, if a patch
 * is loaded, forwards its arguments and returns. Otherwise it logs only while the shared isLog
 * flag is true. Start, test and error messages go to the error level; flow, divider and value
 * messages go to the info level. Instances hold no state, and the constructor only runs the patch
 * dispatch.
 */
package d017.dmonster.d017;

import android.content.Context;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class Logger {

    // Instant Run hook; when set, calls are redirected to the patched code
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Shared, mutable switch read on each call; setting it false silences every helper in this
     * class at once, from any caller.
     */
    public static boolean isLog = true;

    public Logger() {
        dispatchInit();
    }

    /**
     * 어플리케이션 시작
     * @param context
     */
    public static void appStart(Context context) {
        IncrementalChange change = $change;
        if (change != null) {
            // Static methods dispatch with no receiver; only the arguments are forwarded.
            change._access$dispatch("appStart.(Landroid/content/Context;)V", context);
            return;
        }
        // The package name appears in both the tag and the banner; package a.b gives the tag
        // "Logger> a.b" and a banner of asterisk lines around that name and App Start.
        if(isLog) Log.e("Logger> " + context.getPackageName(), "*************************\n       "+ context.getPackageName() + "\n       App Start\n*************************");
    }

    /**
     * 테스트 로그
     * @param container
     * @param msg
     */
    public static void test(Object container, String msg) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("test.(Ljava/lang/Object;Ljava/lang/String;)V", container, msg);
            return;
        }
        // The tag uses the runtime class, so a container of class MainActivity logs under "Logger>
        // MainActivity"; a null container throws NullPointerException at getClass.
        if(isLog) Log.e("Logger> " + container.getClass().getSimpleName(), msg);
    }

    /**
     * 로직 이동 상세 로그
     * @param container
     * @param msg
     */
    public static void flow(Object container, String msg) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("flow.(Ljava/lang/Object;Ljava/lang/String;)V", container, msg);
            return;
        }
        // Same tag rule as test, but at info level with "flow >>> " before the message.
        if(isLog) Log.i("Logger> " + container.getClass().getSimpleName(), "flow >>> " + msg);
    }

    /**
     * 로직 이동 상세 로그
     * @param tag
     * @param msg
     */
    public static void flow(String tag, String msg) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("flow.(Ljava/lang/String;Ljava/lang/String;)V", tag, msg);
            return;
        }
        // The tag string is used as given, so no object is needed; "Net" gives the tag "Logger>
        // Net".
        if(isLog) Log.i("Logger> " + tag, "flow >>> " + msg);
    }

    /**
     * 로그 구분선
     * @param container
     */
    public static void line(Object container) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("line.(Ljava/lang/Object;)V", container);
            return;
        }
        // Writes a fixed dashed line with no caller-supplied text.
        if(isLog) Log.i("Logger> " + container.getClass().getSimpleName(), "--------------------------------");
    }

    /**
     * 임시 데이터 값 확인
     * @param container
     * @param title
     * @param val
     */
    public static void value(Object container, String title, String val) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;)V", container, title, val);
            return;
        }
        // The line reads title, " => ", value; title "id" and val "abc" give "id => abc", and a
        // null val prints as null through string concatenation.
        if(isLog) Log.i("Logger> " + container.getClass().getSimpleName(), title + " => " + val);
    }

    /**
     * 임시 데이터 값 확인
     * @param container
     * @param title
     * @param val
     */
    public static void value(Object container, String title, int val) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int is boxed to an Integer for the dispatch; logged directly, 7 with title
            // "count" gives "count => 7".
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;I)V", container, title, val);
            return;
        }
        if(isLog) Log.i("Logger> " + container.getClass().getSimpleName(), title + " => " + val);
    }

    /**
     * 임시 데이터 값 확인
     * @param container
     * @param title
     * @param val
     */
    public static void value(Object container, String title, double val) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;D)V", container, title, val);
            return;
        }
        // A double is printed by Java's default conversion, so 2.0 shows as "2.0" and 0.1 as
        // "0.1".
        if(isLog) Log.i("Logger> " + container.getClass().getSimpleName(), title + " => " + val);
    }

    /**
     * 임시 데이터 값 확인
     * @param container
     * @param title
     * @param val
     */
    public static void value(Object container, String title, long val) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;J)V", container, title, val);
            return;
        }
        // A long prints with no suffix, so 3000000000L shows as 3000000000.
        if(isLog) Log.i("Logger> " + container.getClass().getSimpleName(), title + " => " + val);
    }

    /**
     * 임시 데이터 값 확인
     * @param container
     * @param title
     * @param val
     */
    public static void value(Object container, String title, Object val) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("value.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Object;)V", container, title, val);
            return;
        }
        // Uses val's toString through concatenation, so an array prints as its type and hash
        // rather than its contents.
        if(isLog) Log.i("Logger> " + container.getClass().getSimpleName(), title + " => " + val);
    }

    /**
     * 에러 로그
     * @param container
     * @param from
     * @param e
     */
    public static void err(Object container, String from, Exception e) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("err.(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Exception;)V", container, from, e);
            return;
        }
        // Logs only the exception's simple class name and message, not its stack trace. An
        // IOException with message "timeout" from "load" gives "load >> IOException => timeout",
        // and a missing message prints as null.
        if(isLog) Log.e("Logger> " + container.getClass().getSimpleName(), from + " >> " + e.getClass().getSimpleName() + " => " + e.getMessage());
    }

    /**
     * 에러 로그
     * @param container
     * @param msg
     */
    public static void err(Object container, String msg) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("err.(Ljava/lang/Object;Ljava/lang/String;)V", container, msg);
            return;
        }
        // Plain error-level line with no exception details.
        if(isLog) Log.e("Logger> " + container.getClass().getSimpleName(), msg);
    }

    Logger(Object[] args, InstantReloadException e) {
        initFromArgs(args, e);
    }

    // Gives patched code access to the superclass methods
    public static Object access$super(Logger logger, String signature, Object... args) {
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = logger.superToString();
                    break;
                case -1554832987:
                    logger.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any boxed number works; an Integer 100 becomes 100L.
                    logger.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 244142972:
                    logger.superWait();
                    result = null;
                    break;
                case 1814730534:
                    // The boolean result is boxed to a Boolean to fit the Object return.
                    result = logger.superEquals(args[0]);
                    break;
                case 2025021518:
                    result = logger.superClone();
                    break;
                default:
                    // The exception thrown here is caught below and rethrown as is.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "d017/dmonster/d017/Logger"));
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
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ld017/dmonster/d017/Logger;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, new Object[0]);
            Object[] bodyArgs = (Object[]) args[0];
            initFromArgs(args, null);
            // Slot 0 of the body arguments becomes this instance before the patched body runs.
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Ld017/dmonster/d017/Logger;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException e) {
        try {
            String signature = (String) args[1];
            // One case re-enters dispatchInit, which checks $change again; the other does nothing.
            switch (signature.hashCode()) {
                case -2101564456:
                    dispatchInit();
                    break;
                case -1968665286:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, signature.hashCode(), "d017/dmonster/d017/Logger"));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast lets checked throwables leave without a throws clause, and the return type
     * lets callers write throw rethrow(...).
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
