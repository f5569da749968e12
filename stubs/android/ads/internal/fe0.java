// Stand-in for a Firebase Auth internal (not served), merged into the ads internals: hands a fresh token on to the user update.
package ads.internal;

import ca.n0_2;
import ca.v_2;

public class fe0 {
    public static void t(fe0 owner, n0_2 token, Object user, Boolean isNewUser, m4.c_2 callback, v_2 listener) {
    }
}
