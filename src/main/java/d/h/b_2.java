/*
 * Collects subscriptions and releases them together once. The volatile flag a marks the released
 * state and is read without locking; the set b is created lazily and guarded by the instance lock.
 * Adding after release unsubscribes the new entry at once, and removing an entry also unsubscribes
 * it.
 */
package d.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.exceptions.Exceptions;

public final class b_2 implements Subscription {

    private Set<Subscription> b;

    public volatile boolean a;

    @Override
    public final boolean isUnsubscribed() {
        return a;
    }

    /**
     * Entries that are already released are never stored. The flag is checked again under the lock
     * because another thread may release the group between the unlocked read and the synchronized
     * block.
     */
    public final void a(Subscription disposable) {
        if (disposable.isUnsubscribed()) {
            return;
        }
        if (!a) {
            synchronized (this) {
                if (!a) {
                    if (b == null) {
                        b = new HashSet<Subscription>(4);
                    }
                    b.add(disposable);
                    return;
                }
            }
        }
        // release if already disposed
        disposable.unsubscribe();
    }

    /**
     * The entry is unsubscribed only when it was actually in the set, so a duplicate call or an
     * unknown entry does nothing. After release, or before anything was added, it returns without
     * touching the entry.
     */
    public final void b(Subscription disposable) {
        if (!a) {
            boolean dispose;
            synchronized (this) {
                if (a || b == null) {
                    return;
                }
                dispose = b.remove(disposable);
            }
            if (dispose) {
                disposable.unsubscribe();
            }
        }
    }

    @Override
    public final void unsubscribe() {
        // The set is swapped out under the lock and released outside it, so each entry is released
        // once. A throwing entry does not stop the rest; collected errors, or null when there were
        // none, go to Exceptions.throwIfAny.
        if (!a) {
            Collection<Subscription> toDispose = null;
            List<Throwable> errors = null;
            synchronized (this) {
                if (a) {
                    return;
                }
                a = true;
                toDispose = b;
                b = null;
            }
            if (toDispose != null) {
                for (Subscription resource : toDispose) {
                    try {
                        resource.unsubscribe();
                    } catch (Throwable e) {
                        if (errors == null) {
                            errors = new ArrayList<Throwable>();
                        }
                        errors.add(e);
                    }
                }
                Exceptions.throwIfAny(errors);
            }
        }
    }
}
