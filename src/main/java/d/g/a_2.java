package d.g;

import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

public final class a_2 {
    private static final AtomicReference<a_2> instance = new AtomicReference<a_2>();

    private final Scheduler b;

    private final Scheduler a;

    private final Scheduler c;

    /**
     * Asks the plugins' schedulers hook for each override before the three fields are set; all
     * three are fixed for the instance's life.
     */
    private a_2() {
        RxJavaSchedulersHook hook = RxJavaPlugins.getInstance().getSchedulersHook();

        hook.getComputationScheduler();
        a = RxJavaSchedulersHook.createComputationScheduler();
        hook.getIOScheduler();
        b = RxJavaSchedulersHook.createIoScheduler();
        hook.getNewThreadScheduler();
        c = RxJavaSchedulersHook.createNewThreadScheduler();
    }

    public static Scheduler a() {
        // Retries until one instance is published; an instance that loses the race is released
        // through b() and never returned.
        for (; ; ) {
            a_2 s = instance.get();
            if (s != null) {
                return RxJavaHooks.onIOScheduler(s.b);
            }
            s = new a_2();
            if (instance.compareAndSet(null, s)) {
                return RxJavaHooks.onIOScheduler(s.b);
            }
            s.b();
        }
    }

    /**
     * Releases each of the three values only when it is a SchedulerLifecycle.
     */
    private synchronized void b() {
        if (a instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) a).shutdown();
        }
        if (b instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) b).shutdown();
        }
        if (c instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle) c).shutdown();
        }
    }
}
