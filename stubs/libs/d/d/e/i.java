// Stand-in for the shrunk reactive library's SubscriptionList (d.d.e.i): the resources a
// subscriber holds, all released together.
package d.d.e;

import d.j;

import java.util.ArrayList;
import java.util.List;

public final class i implements j {

    private List<j> a;

    /** True once released. */
    public volatile boolean b;

    /** Keeps the resource until release; once released, anything added is released at once. */
    public void a(j resource) {
        if (resource.b()) {
            return;
        }
        if (!b) {
            synchronized (this) {
                if (!b) {
                    if (a == null) {
                        a = new ArrayList<j>(4);
                    }
                    a.add(resource);
                    return;
                }
            }
        }
        resource.m_();
    }

    @Override
    public boolean b() {
        return b;
    }

    @Override
    public void m_() {
        List<j> toRelease;
        synchronized (this) {
            if (b) {
                return;
            }
            b = true;
            toRelease = a;
            a = null;
        }
        if (toRelease != null) {
            List<Throwable> errors = null;
            for (j resource : toRelease) {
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
