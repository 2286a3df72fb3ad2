// Stand-in for the shrunk reactive library's schedulers hook (d.f.g): makes the standard
// schedulers; it sets no overrides.
package d.f;

import d.f_2;

public class g {

    /** Computation scheduler. */
    public static f_2 a() {
        return d.d.c.c_2.computation();
    }

    /** I/O scheduler. */
    public static f_2 b() {
        return d.d.c.c_2.io();
    }

    /** New-thread scheduler. */
    public static f_2 c() {
        return d.d.c.c_2.newThread();
    }

    /** Override for the computation scheduler: none. */
    public static f_2 d() {
        return null;
    }

    /** Override for the I/O scheduler: none. */
    public static f_2 e() {
        return null;
    }

    /** Override for the new-thread scheduler: none. */
    public static f_2 f() {
        return null;
    }
}
