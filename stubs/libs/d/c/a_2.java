// Stand-in for the shrunk reactive library's Action0 (d.c.a_2): a task with no argument.
package d.c;

public interface a_2 {

    void c();
}
