/*
 * Exposes a public SequentialSubscription and forwards both Subscription calls to it, so callers
 * manage the current inner subscription through field a.
 */
package d.h;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

public final class c_2 implements Subscription {

    public final SequentialSubscription a = new SequentialSubscription();

    @Override
    public final boolean isUnsubscribed() {
        return a.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        a.unsubscribe();
    }

}
