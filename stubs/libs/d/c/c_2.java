// Stand-in for the shrunk reactive library's Func1 (d.c.c_2): a function of one argument.
package d.c;

public interface c_2 {

    Object a(Object value);
}
