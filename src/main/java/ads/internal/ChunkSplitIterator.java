/*
 * Splits text at fixed 4000-character intervals, and resumeAfter makes the next chunk start
 * exactly at the returned split.
 */
package ads.internal;

public final class ChunkSplitIterator extends TextSplitIterator {
    public ChunkSplitIterator(TextSplitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
    }

    @Override // ads.TextSplitIterator
    public final int resumeAfter(int position) {
        return position;
    }

    // Splits the text into chunks of at most 4000 characters.
    @Override // ads.TextSplitIterator
    public final int nextSplit(int position) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        int end = position + 4000;
        // Starting at 0 in 9000 characters, splits fall at 4000 and 8000. From 8000, 12000 is not
        // below 9000, so the result is -1.
        if (end < length) {
            return end;
        }
        return -1;
    }
}
