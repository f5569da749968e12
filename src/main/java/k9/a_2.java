package k9;

import java.util.Arrays;

public final class a_2<O extends j9.a_2.d_2> {
    public final j9.a_2<O> b;
    public final O c;
    public final String d;
    public final int a;

    public a_2(j9.a_2<O> api, O options, String str) {
        this.b = api;
        this.c = options;
        this.d = str;
        // The hash is computed once from the same fields equals compares, so those objects must
        // not change while this key is in a hash map.
        this.a = Arrays.hashCode(new Object[]{api, options, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        // The type argument is erased, so keys built with different option types still compare by
        // field values alone.
        if (!(obj instanceof a_2)) return false;
        a_2 other = (a_2) obj;
        return l9.o_2.a(this.b, other.b) && l9.o_2.a(this.c, other.c) && l9.o_2.a(this.d, other.d);
    }

    @Override
    public final int hashCode() {
        return this.a;
    }
}
