/*
 * Keeps one release action in an atomic reference, where the shared no-op action b marks the
 * released state. unsubscribe swaps b in and runs only the action it replaced, so a null or
 * already released reference runs nothing and concurrent callers run the action at most once.
 */
package d.h;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;
import rx.functions.Action0;

public final class a_2 implements Subscription {

    final AtomicReference<Action0> a;

    public a_2() {
        a = new AtomicReference<Action0>();
    }

    private a_2(Action0 action) {
        a = new AtomicReference<Action0>(action);
    }

    public static a_2 a(Action0 action) {
        return new a_2(action);
    }

    static final Action0 b = new Action0() {

        @Override
        public final void call() {
            // only empty object
        }

    };

    @Override
    public final boolean isUnsubscribed() {
        return a.get() == b;
    }

    @Override
    public final void unsubscribe() {
        Action0 current = a.get();
        if (current != b) {
            current = a.getAndSet(b);
            if (current != null && current != b) {
                current.call();
            }
        }
    }
}
