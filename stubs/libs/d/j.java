// Stand-in for the shrunk reactive library's Subscription (d.j): something that can be released.
package d;

public interface j {

    /** True once m_() has been called. */
    boolean b();

    /** Releases this subscription; calling it again does nothing. */
    void m_();
}
