// Stand-in for the shrunk reactive library's Observer (d.d_2): receives the items of a c_2.
package d;

public interface d_2 {

    /** Completed: no more items follow. */
    void a();

    /** Next item. */
    void a(Object item);

    /** Failed: no more items follow. */
    void a(Throwable error);
}
