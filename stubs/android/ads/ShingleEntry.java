// Stand-in for the Google Mobile Ads n-gram entry (not served): a shingle's hash, text and weight.
package ads;

public final class ShingleEntry implements Comparable<ShingleEntry> {
    public final long hash;
    public final String text;
    public final int weight;

    public ShingleEntry(long hash, String text, int weight) {
        this.hash = hash;
        this.text = text;
        this.weight = weight;
    }

    @Override
    public int compareTo(ShingleEntry other) {
        return weight != other.weight ? Integer.compare(weight, other.weight) : Long.compare(hash, other.hash);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShingleEntry && ((ShingleEntry) o).hash == hash && ((ShingleEntry) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(hash);
    }
}
