// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package callbacks;

import authapi.TokenCallback;

public final class CallbackAdapter {
    public CallbackAdapter(TokenCallback callback) {
    }
}
