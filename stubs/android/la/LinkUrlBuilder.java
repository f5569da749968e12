// Stand-in for a Firebase Analytics (measurement) internal, kept so the decompiled fragments compile.
package la;

public final class LinkUrlBuilder {
    public Object app;

    public int getClientVersion() {
        return 0;
    }
}
