// Stand-in for the shrunk reactive library's Observable (d.c_2): a source of items that starts
// its work when an observer subscribes, with operators to move that work and its delivery onto
// schedulers.
package d;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class c_2<T> {

    /** On-subscribe: called with a d.i subscriber, emits to it. */
    public interface a_2 {

        void a(Object subscriber);
    }

    final a_2 a;

    public c_2(a_2 onSubscribe) {
        a = onSubscribe;
    }

    /** Create. */
    public static <T> c_2<T> a(a_2 onSubscribe) {
        return new c_2<T>(d.f.c_2.a(onSubscribe));
    }

    /** Subscribe on: the subscription (so the source's work) happens on the scheduler. */
    public final c_2<T> b(final f_2 scheduler) {
        return a(new a_2() {
            @Override
            public void a(Object subscriber) {
                final i child = (i) subscriber;
                child.a(scheduler.a(new d.c.a_2() {
                    @Override
                    public void c() {
                        if (!child.b()) {
                            c_2.this.a((d_2) child);
                        }
                    }
                }));
            }
        });
    }

    /** Observe on: items, completion and error reach the observer on the scheduler, in order. */
    public final c_2<T> a(final f_2 scheduler) {
        return a(new a_2() {
            @Override
            public void a(Object subscriber) {
                i child = (i) subscriber;
                ObserveOn relay = new ObserveOn(child, scheduler);
                child.a(relay);
                c_2.this.a((d_2) relay);
            }
        });
    }

    /**
     * Subscribes the observer and returns its subscription. A plain observer gets nothing after
     * completion or error and is unsubscribed then; an error thrown by its item callback goes to
     * its error callback.
     */
    public final j a(d_2 observer) {
        i subscriber = observer instanceof i ? (i) observer : new Safe(observer);
        try {
            a.a(subscriber);
        } catch (Throwable e) {
            subscriber.a(e);
        }
        return subscriber;
    }

    private static final class Safe extends i {

        private final d_2 observer;

        private boolean done;

        Safe(d_2 observer) {
            this.observer = observer;
        }

        @Override
        public void a(Object item) {
            if (done) {
                return;
            }
            try {
                observer.a(item);
            } catch (Throwable e) {
                a(e);
            }
        }

        @Override
        public void a() {
            if (done) {
                return;
            }
            done = true;
            try {
                observer.a();
            } finally {
                m_();
            }
        }

        @Override
        public void a(Throwable error) {
            if (done) {
                return;
            }
            done = true;
            try {
                observer.a(error);
            } finally {
                m_();
            }
        }
    }

    /**
     * Queues each event and drains the queue in one task on the scheduler, so events keep their
     * order even on a pool.
     */
    private static final class ObserveOn extends i implements d.c.a_2 {

        private static final Object COMPLETED = new Object();

        private static final Object NULL = new Object();

        private final i child;

        private final f_2 scheduler;

        private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<Object>();

        private final AtomicInteger pending = new AtomicInteger();

        ObserveOn(i child, f_2 scheduler) {
            this.child = child;
            this.scheduler = scheduler;
        }

        @Override
        public void a(Object item) {
            offer(item == null ? NULL : item);
        }

        @Override
        public void a() {
            offer(COMPLETED);
        }

        @Override
        public void a(Throwable error) {
            offer(new Failure(error));
        }

        private void offer(Object event) {
            queue.offer(event);
            if (pending.getAndIncrement() == 0) {
                scheduler.a(this);
            }
        }

        @Override
        public void c() {
            int missed = 1;
            for (; ; ) {
                Object event;
                while ((event = queue.poll()) != null) {
                    if (child.b()) {
                        queue.clear();
                        return;
                    }
                    if (event == COMPLETED) {
                        child.a();
                    } else if (event instanceof Failure) {
                        child.a(((Failure) event).error);
                    } else {
                        child.a(event == NULL ? null : event);
                    }
                }
                missed = pending.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        private static final class Failure {

            final Throwable error;

            Failure(Throwable error) {
                this.error = error;
            }
        }
    }
}
