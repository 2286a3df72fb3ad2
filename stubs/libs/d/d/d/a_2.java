// Stand-in for the shrunk reactive library's SequentialSubscription (d.d.d.a_2): a subscription
// that records being released.
package d.d.d;

import d.j;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 implements j {

    private final AtomicBoolean a = new AtomicBoolean();

    @Override
    public boolean b() {
        return a.get();
    }

    @Override
    public void m_() {
        a.set(true);
    }
}
