// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package sizing;

public final class AdSize {
}
