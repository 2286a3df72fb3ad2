// Stand-in for the shrunk reactive library's map operator (d.d.a.e): an on-subscribe that
// subscribes to the source and hands on each item passed through the function.
package d.d.a;

import d.c_2;
import d.d_2;
import d.i;

public final class e implements c_2.a_2 {

    private final c_2<?> source;

    private final d.c.c_2 function;

    public e(c_2<?> source, d.c.c_2 function) {
        this.source = source;
        this.function = function;
    }

    /** A function that throws ends the stream with that error and unsubscribes the source. */
    @Override
    public void a(Object subscriber) {
        final i child = (i) subscriber;
        i parent = new i() {
            private boolean done;

            @Override
            public void a(Object item) {
                if (done) {
                    return;
                }
                Object result;
                try {
                    result = function.a(item);
                } catch (Throwable error) {
                    done = true;
                    m_();
                    child.a(error);
                    return;
                }
                child.a(result);
            }

            @Override
            public void a() {
                if (!done) {
                    done = true;
                    child.a();
                }
            }

            @Override
            public void a(Throwable error) {
                if (!done) {
                    done = true;
                    child.a(error);
                }
            }
        };
        child.a(parent);
        source.a((d_2) parent);
    }
}
