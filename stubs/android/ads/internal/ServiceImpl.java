// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.content.Context;

public final class ServiceImpl {
    public ServiceImpl(Context context, ConfigStore store, AdRequestConfig config) {
    }
}
