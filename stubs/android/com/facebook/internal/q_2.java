// Stand-in for the Facebook SDK's FetchedAppSettings under the name the bundled Facebook code in AppUtils uses: a is
// supportsImplicitLogging.
package com.facebook.internal;

public final class q_2 {
    public final boolean a;

    public q_2(FetchedAppSettings settings) {
        this.a = settings.supportsImplicitLogging();
    }
}
