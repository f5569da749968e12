// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import java.util.Set;

public final class SetHolder {
    public SetHolder(Set set) {
    }
}
