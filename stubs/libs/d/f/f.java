// Stand-in for the shrunk reactive library's plugins registry (d.f.f): one shared instance that
// gives the schedulers hook.
package d.f;

public final class f {

    private static final f a = new f();

    private final g b = new g();

    private f() {
    }

    public static f a() {
        return a;
    }

    /** The schedulers hook. */
    public g f() {
        return b;
    }
}
