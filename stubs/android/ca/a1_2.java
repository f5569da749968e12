// Stand-in for a Firebase Auth internal (not served): a token response (access token a, refresh token b, expiry c, error d/f).
package ca;

public class a1_2 {
    public String a, b, d, f;
    public long c;
}
