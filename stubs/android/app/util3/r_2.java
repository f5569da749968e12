// Stand-in for R8's enum-name helper of Tink's proto HashType, as CryptoHelpers names it (R8 put it in
// com.facebook.appevents.r_2, a name app code uses for other things).
package app.util3;

public final class r_2 {
    public static String a(int value) {
        String[] names = {"UNKNOWN_HASH", "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};
        return value >= 0 && value < names.length ? names[value] : "UNRECOGNIZED";
    }
}
