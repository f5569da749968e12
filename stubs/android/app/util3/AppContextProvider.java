// Stand-in for a bundled bounded queue CryptoHelpers creates (R8 named it v1.AppContextProvider, a name app code
// uses for other things): a deque of at most the given size.
package app.util3;

import java.util.concurrent.LinkedBlockingDeque;

public class AppContextProvider extends LinkedBlockingDeque<Object> {
    public AppContextProvider(int capacity) {
        super(capacity);
    }
}
