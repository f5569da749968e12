// Stand-in for the Facebook SDK's FacebookSdkNotInitializedException (final, so not extended here) under the name the
// bundled Facebook code uses: a FacebookException with the message.
package v6;

import com.facebook.FacebookException;

public class SdkNotInitializedException extends FacebookException {
    public SdkNotInitializedException(String message) {
        super(message);
    }
}
