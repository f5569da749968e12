// Stand-in for a listener interface MiscUtils implements (role not known): its method is a no-op.
package lifecycle;

public interface Callback {
    default void onDestroy() {
    }
}
