// Stand-in for the shrunk reactive library's Scheduler (d.f_2): runs tasks somewhere else.
package d;

public abstract class f_2 {

    /**
     * Runs the action later on this scheduler's thread(s). Releasing the result before it runs
     * keeps it from running.
     */
    public abstract j a(d.c.a_2 action);
}
