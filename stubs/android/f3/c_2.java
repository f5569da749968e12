// Stand-in for a Firebase Auth internal (not served): an error with its message, detail and code.
package f3;

public class c_2 {
    public final String message, detail, extra;
    public final int code;

    public c_2(String message, String detail, String extra, int code) {
        this.message = message;
        this.detail = detail;
        this.extra = extra;
        this.code = code;
    }
}
