// Stand-in for the shrunk reactive library's Exceptions (d.b.b_2): rethrows collected errors.
package d.b;

import java.util.List;

public final class b_2 {

    private b_2() {
    }

    /**
     * Does nothing for null or an empty list. One error is rethrown as it is when unchecked,
     * otherwise wrapped; several are thrown as one RuntimeException carrying them as suppressed.
     */
    public static void a(List<? extends Throwable> errors) {
        if (errors == null || errors.isEmpty()) {
            return;
        }
        if (errors.size() == 1) {
            Throwable e = errors.get(0);
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
        RuntimeException all = new RuntimeException(errors.size() + " exceptions occurred");
        for (Throwable e : errors) {
            all.addSuppressed(e);
        }
        throw all;
    }
}
