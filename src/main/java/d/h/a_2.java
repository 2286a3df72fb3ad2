package d.h;

import d.j;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements j {

    /**
     * Holds the action until release, then holds the shared marker b; null means there is no
     * action to run.
     */
    final AtomicReference<d.c.a_2> a;

    public a_2() {
        a = new AtomicReference<d.c.a_2>();
    }

    private a_2(d.c.a_2 action) {
        a = new AtomicReference<d.c.a_2>(action);
    }

    public static a_2 a(d.c.a_2 action) {
        return new a_2(action);
    }

    /**
     * Shared marker stored after release; it is never run itself.
     */
    static final d.c.a_2 b = new d.c.a_2() {

        @Override
        public final void c() {
            // only empty object
        }

    };

    @Override
    public final boolean b() {
        return a.get() == b;
    }

    @Override
    public final void m_() {
        // getAndSet lets only one caller take the action, so it runs at most once even when calls
        // race.
        d.c.a_2 current = a.get();
        if (current != b) {
            current = a.getAndSet(b);
            if (current != null && current != b) {
                current.c();
            }
        }
    }
}
