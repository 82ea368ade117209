// Stand-in for kotlin's CoroutineContext, with a view that hands a real context on.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ExecutionOptions extends CoroutineContext {
    static ExecutionOptions of(CoroutineContext context) {
        return context instanceof ExecutionOptions ? (ExecutionOptions) context : new View(context);
    }

    /** Every call goes to the wrapped context. */
    class View implements ExecutionOptions {
        /**
         * A View keeps Object's identity equals and hashCode, so it never equals its wrapped
         * context or another View.
         */
        public final CoroutineContext context;

        public View(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        /**
         * plus and minusKey return the wrapped context's result as is, not wrapped again in a
         * View.
         */
        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
