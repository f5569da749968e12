// Stand-in for an internal type of the Guava copy shaded into the bundled Google SDKs, kept only so the decompiled fragments compile.
package app.collect;

import java.util.Iterator;

public final class DownloadCache implements Iterator {
    public DownloadCache(Iterator entries) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
