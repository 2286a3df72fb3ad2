// Stand-in for the shrunk reactive library's SubscriptionList (d.d.e.i): the resources a
// subscriber holds, all released together; the set itself is the library's own d.h.b_2.
package d.d.e;

import d.j;

public final class i implements j {

    private final d.h.b_2 a = new d.h.b_2();

    /** True once released. */
    public volatile boolean b;

    /** Keeps the resource until release; once released, anything added is released at once. */
    public void a(j resource) {
        a.a(resource);
    }

    @Override
    public boolean b() {
        return b;
    }

    @Override
    public void m_() {
        b = true;
        a.m_();
    }
}
