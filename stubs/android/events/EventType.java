// Stand-in for the Facebook SDK's RemoteServiceWrapper.EventType, as the bundled copy in AppUtils uses it.
package events;

public enum EventType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"), CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String value;

    EventType(String value) {
        this.value = value;
    }
}
