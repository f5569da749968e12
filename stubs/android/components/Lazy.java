// Stand-in for an internal type of the Firebase datatransport copy used by ML Kit, kept only so the decompiled fragments compile.
package components;

import inject.Provider2;

public final class Lazy<T> {
    public Lazy(Provider2 provider) {
    }

    public Object get() {
        return null;
    }
}
