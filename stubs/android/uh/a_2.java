// Stand-in for OkHttp 4's internal concurrent.Task under the name the library fragment net/lorralin uses
// (uh.a_2): a named task that a queue runs; a() runs it and returns the delay to its next run, -1 for none.
package uh;

public abstract class a_2 {
    public final String name;
    public final boolean cancelable;

    public a_2(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long a();
}
