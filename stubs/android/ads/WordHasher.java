// Stand-in for the Google Mobile Ads word hash (not served).
package ads;

public final class WordHasher {
    public static int hash(String word) {
        return word.hashCode();
    }
}
