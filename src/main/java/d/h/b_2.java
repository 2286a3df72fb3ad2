package d.h;

import d.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class b_2 implements j {

    private Set<j> b;

    public volatile boolean a;

    @Override
    public final boolean b() {
        return a;
    }

    /**
     * Something already released is never stored. Once this set is released, anything added later
     * is released at once instead of kept.
     */
    public final void a(j disposable) {
        if (disposable.b()) {
            return;
        }
        if (!a) {
            synchronized (this) {
                if (!a) {
                    if (b == null) {
                        b = new HashSet<j>(4);
                    }
                    b.add(disposable);
                    return;
                }
            }
        }
        // release if already disposed
        disposable.m_();
    }

    /**
     * Only an entry that was actually present is released, and outside the lock. Nothing happens
     * after this set is released or before anything has been added.
     */
    public final void b(j disposable) {
        if (!a) {
            boolean dispose;
            synchronized (this) {
                if (a || b == null) {
                    return;
                }
                dispose = b.remove(disposable);
            }
            if (dispose) {
                disposable.m_();
            }
        }
    }

    @Override
    public final void m_() {
        // The set is swapped out under the lock and released outside it, so each entry is released
        // once. A throwing entry does not stop the rest; collected errors, or null when there were
        // none, go to d.b.b_2.a.
        if (!a) {
            Collection<j> toDispose = null;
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
                for (j resource : toDispose) {
                    try {
                        resource.m_();
                    } catch (Throwable e) {
                        if (errors == null) {
                            errors = new ArrayList<Throwable>();
                        }
                        errors.add(e);
                    }
                }
                d.b.b_2.a(errors);
            }
        }
    }
}
