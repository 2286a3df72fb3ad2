// Stand-in for the shrunk reactive library's thread-pool schedulers (d.d.c.c_2): runs each task
// on an ExecutorService of daemon threads.
package d.d.c;

import d.f_2;
import d.j;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class c_2 extends f_2 implements g {

    private final ExecutorService a;

    private c_2(ExecutorService executor) {
        a = executor;
    }

    /** Computation: one thread per processor. */
    public static c_2 computation() {
        int n = Math.max(1, Runtime.getRuntime().availableProcessors());
        ThreadPoolExecutor pool = new ThreadPoolExecutor(n, n, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), threads("computation"));
        pool.allowCoreThreadTimeOut(true);
        return new c_2(pool);
    }

    /** I/O: threads are made as needed and reused while idle for up to a minute. */
    public static c_2 io() {
        return new c_2(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), threads("io")));
    }

    /** New thread: every task gets a thread of its own, which ends with the task. */
    public static c_2 newThread() {
        return new c_2(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 0, TimeUnit.NANOSECONDS,
                new SynchronousQueue<Runnable>(), threads("newthread")));
    }

    private static ThreadFactory threads(final String kind) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "d-" + kind + "-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        };
    }

    @Override
    public j a(final d.c.a_2 action) {
        final Task task = new Task(action);
        task.future = a.submit(task);
        return task;
    }

    @Override
    public void b() {
        a.shutdownNow();
    }

    /**
     * Releasing cancels the task; the running thread is interrupted only when the release comes
     * from another thread.
     */
    private static final class Task implements Runnable, j {

        private final d.c.a_2 action;

        volatile Future<?> future;

        private volatile Thread runner;

        private volatile boolean released;

        Task(d.c.a_2 action) {
            this.action = action;
        }

        @Override
        public void run() {
            if (released) {
                return;
            }
            runner = Thread.currentThread();
            try {
                action.c();
            } finally {
                runner = null;
            }
        }

        @Override
        public boolean b() {
            return released;
        }

        @Override
        public void m_() {
            if (released) {
                return;
            }
            released = true;
            Future<?> f = future;
            if (f != null) {
                f.cancel(runner != null && runner != Thread.currentThread());
            }
        }
    }
}
