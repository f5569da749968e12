// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.content.SharedPreferences;

public final class PreferenceHolder {
    public SharedPreferences preferences;
}
