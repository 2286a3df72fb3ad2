// Stand-in for the shrunk Android reactive library's AndroidSchedulers (d.a.b.a_2): a scheduler
// that runs tasks on the main thread through the main Looper.
package d.a.b;

import android.os.Handler;
import android.os.Looper;

import d.f_2;
import d.j;

public final class a_2 extends f_2 {

    private static volatile a_2 a;

    private final Handler b = new Handler(Looper.getMainLooper());

    private a_2() {
    }

    /** The main-thread scheduler. */
    public static f_2 a() {
        if (a == null) {
            synchronized (a_2.class) {
                if (a == null) {
                    a = new a_2();
                }
            }
        }
        return a;
    }

    @Override
    public j a(d.c.a_2 action) {
        Task task = new Task(action, b);
        b.post(task);
        return task;
    }

    /** Releasing takes the task off the main queue if it has not run yet. */
    private static final class Task implements Runnable, j {

        private final d.c.a_2 action;

        private final Handler handler;

        private volatile boolean released;

        Task(d.c.a_2 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public void run() {
            if (!released) {
                action.c();
            }
        }

        @Override
        public boolean b() {
            return released;
        }

        @Override
        public void m_() {
            released = true;
            handler.removeCallbacks(this);
        }
    }
}
