/*
 * An immutable key made of an Api, its options and a string. equals compares all three with the
 * null-tolerant Objects.equal. The hash is computed once from the same three values, so equal keys
 * always get equal hashes.
 */
package k9;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class a_2<O extends Api.ApiOptions> {
    public final Api<O> b;
    public final O c;
    public final String d;
    public final int a;

    public a_2(Api<O> api, O options, String str) {
        this.b = api;
        this.c = options;
        this.d = str;
        // The hash is computed here and cached, which is safe because all three inputs are final.
        // Arrays.hashCode accepts null entries.
        this.a = Arrays.hashCode(new Object[]{api, options, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof a_2)) return false;
        a_2 other = (a_2) obj;
        return Objects.equal(this.b, other.b) && Objects.equal(this.c, other.c) && Objects.equal(this.d, other.d);
    }

    @Override
    public final int hashCode() {
        return this.a;
    }
}
