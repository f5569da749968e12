// Stand-in for R8's enum-name helper of Tink's proto HashType (Tink is not in the build).
package crypto;

public final class DownloadError {
    public static String nameOf(int value) {
        String[] names = {"UNKNOWN_HASH", "SHA1", "SHA384", "SHA256", "SHA512", "SHA224"};
        return value >= 0 && value < names.length ? names[value] : "UNRECOGNIZED";
    }
}
