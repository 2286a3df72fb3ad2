package d.h;

import d.j;

public final class d_2 {
    /**
     * One shared instance that always reports itself as released.
     */
    private static final a_2 a = new a_2();

    public static j a() {
        return a;
    }

    /**
     * The action runs at most once, on the first release.
     */
    public static j a(d.c.a_2 action) {
        return d.h.a_2.a(action);
    }

    static final class a_2 implements j {

        @Override
        public final boolean b() {
            return true;
        }

        @Override
        public final void m_() {
            // always reports itself as released, so there is nothing to do
        }
    }
}
