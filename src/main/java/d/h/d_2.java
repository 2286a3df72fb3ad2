package d.h;

import rx.Subscription;
import rx.functions.Action0;

public final class d_2 {
    /**
     * One shared instance that always reports itself as released.
     */
    private static final a_2 a = new a_2();

    public static Subscription a() {
        return a;
    }

    /**
     * The action runs at most once, on the first release.
     */
    public static Subscription a(Action0 action) {
        return d.h.a_2.a(action);
    }

    static final class a_2 implements Subscription {

        @Override
        public final boolean isUnsubscribed() {
            return true;
        }

        @Override
        public final void unsubscribe() {
            // always reports itself as released, so there is nothing to do
        }
    }
}
