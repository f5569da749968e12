// Stand-in for a Google Mobile Ads internal (a copy of Tink EngineWrapper: a JCA engine by algorithm name from a provider; play-services-ads is not served).
package ads.internal;

public interface r22 {
    Object a(String algorithm, java.security.Provider provider) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
