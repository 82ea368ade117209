/*
 * Builds a Handler for a Looper that marks its messages asynchronous where the platform allows it.
 * At class load it tries to wrap such a handler for the main looper in a HandlerDispatcher,
 * keeping a ResultFailure instead if that throws.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainThreadHandler {
    public static final int ZERO = 0;
    private static volatile Choreographer choreographer;
    public static final HandlerDispatcher mainDispatcher;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        Object result;
        try {
            result = new HandlerDispatcher(createHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        mainDispatcher = (HandlerDispatcher) (result instanceof ResultFailure ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            Constructor<Handler> constructor;
            // From API 28 the static createAsync is called by reflection. Before that, the
            // three-argument constructor is tried with true as its last argument, and a plain
            // Handler is used when that constructor is absent.
            if (Build.VERSION.SDK_INT >= 28) {
                return (Handler) Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class}).invoke((Object) null, new Object[]{looper});
            }
            try {
                constructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
            } catch (NoSuchMethodException e) {
                constructor = null;
            }
            if (constructor == null) {
                return new Handler(looper);
            }
            return constructor.newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(th);
        }
    }
}
