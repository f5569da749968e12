// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

public abstract class TextSplitIterator {
    public final CharSequence text;

    public TextSplitIterator(TextSplitter splitter, CharSequence text) {
        this.text = text;
    }

    public abstract int resumeAfter(int position);

    public abstract int nextSplit(int position);
}
