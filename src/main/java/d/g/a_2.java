package d.g;

import d.f.c_2;
import d.f.f;
import d.f.g;
import d.f_2;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    private static final AtomicReference<a_2> d_4 = new AtomicReference<a_2>();

    private final f_2 b;

    private final f_2 a;

    private final f_2 c;

    /**
     * Runs the f.a().f() and g.* calls before the three fields are set; all three are fixed for
     * the instance's life.
     */
    private a_2() {
        f.a().f();

        g.d();
        a = g.a();
        g.e();
        b = g.b();
        g.f();
        c = g.c();
    }

    public static f_2 a() {
        // Retries until one instance is published; an instance that loses the race is released
        // through b() and never returned.
        for (; ; ) {
            a_2 s = d_4.get();
            if (s != null) {
                return c_2.a(s.b);
            }
            s = new a_2();
            if (d_4.compareAndSet(null, s)) {
                return c_2.a(s.b);
            }
            s.b();
        }
    }

    /**
     * Releases each of the three values only when it is a d.d.c.g.
     */
    private synchronized void b() {
        if (a instanceof d.d.c.g) {
            ((d.d.c.g) a).b();
        }
        if (b instanceof d.d.c.g) {
            ((d.d.c.g) b).b();
        }
        if (c instanceof d.d.c.g) {
            ((d.d.c.g) c).b();
        }
    }
}
