// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import java.util.List;

public final class UpdateBatch {
    public Body body;

    public static final class Body {
        public List items;
    }
}
