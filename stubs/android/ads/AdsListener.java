// Stand-in for a listener interface MiscUtils implements (role not known).
package ads;

public interface AdsListener {
}
