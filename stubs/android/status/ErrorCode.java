// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an internal error with its code.
package status;

public final class ErrorCode extends Exception {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }
}
