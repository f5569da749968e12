// Stand-in for a Firebase datatransport internal, kept so the decompiled fragments compile.
package components;

import inject.Provider2;

public final class Lazy<T> {
    public Lazy(Provider2 provider) {
    }

    public Object get() {
        return null;
    }
}
