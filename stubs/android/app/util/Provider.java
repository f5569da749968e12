// Stand-in for a play-services-measurement supplier interface (not served). R8 merged its implementers with
// other code, so each names the one method differently; every name answers null unless overridden.
package app.util;

public interface Provider {
    default Object get() {
        return null;
    }

    default Object getValue() {
        return null;
    }

    default Object getInstanceId() {
        return null;
    }

    default Object getVersion() {
        return null;
    }

    default Object createSettings() {
        return null;
    }
}
