// Stand-in for the shrunk reactive library's hooks (d.f.c_2): no hooks are installed, so each
// returns what it gets.
package d.f;

import d.f_2;

public final class c_2 {

    private c_2() {
    }

    /** Hook on creating an observable from an on-subscribe. */
    public static d.c_2.a_2 a(d.c_2.a_2 onSubscribe) {
        return onSubscribe;
    }

    /** Hook on handing out a scheduler. */
    public static f_2 a(f_2 scheduler) {
        return scheduler;
    }
}
