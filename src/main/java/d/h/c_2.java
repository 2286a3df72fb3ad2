package d.h;

import d.j;

public final class c_2 implements j {

    /**
     * State and release both go to this single object.
     */
    public final d.d.d.a_2 a = new d.d.d.a_2();

    @Override
    public final boolean b() {
        return a.b();
    }

    @Override
    public final void m_() {
        a.m_();
    }

}
