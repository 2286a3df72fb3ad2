// Stand-in for the shrunk reactive library's Subscriber (d.i): an observer that is also a
// subscription. Its field a holds its resources; a.b is true once it is unsubscribed.
package d;

public abstract class i implements d_2, j {

    public final d.d.e.i a = new d.d.e.i();

    /** Adds a resource that is released when this subscriber is unsubscribed. */
    public final void a(j resource) {
        a.a(resource);
    }

    @Override
    public final boolean b() {
        return a.b;
    }

    @Override
    public final void m_() {
        a.m_();
    }
}
