// Stand-in for a Google Mobile Ads internal (a copy of Tink EngineFactory: the installed providers of the given names; play-services-ads is not served).
package ads.internal;

public final class q22 {
    public static java.util.List<java.security.Provider> b(String... names) {
        java.util.ArrayList<java.security.Provider> providers = new java.util.ArrayList<>();
        for (String name : names) {
            java.security.Provider provider = java.security.Security.getProvider(name);
            if (provider != null) {
                providers.add(provider);
            }
        }
        return providers;
    }
}
