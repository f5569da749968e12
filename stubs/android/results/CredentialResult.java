// Stand-in for a Firebase Auth internal, kept so the decompiled fragments compile.
package results;

import com.google.android.gms.common.api.Status;
import tokens.Token;

public final class CredentialResult {
    public CredentialResult(Status status, Token token, String requestId, String nonce) {
    }
}
