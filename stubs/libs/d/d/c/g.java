// Stand-in for the shrunk reactive library's SchedulerLifecycle (d.d.c.g).
package d.d.c;

public interface g {

    /** Shuts the scheduler's threads down. */
    void b();
}
