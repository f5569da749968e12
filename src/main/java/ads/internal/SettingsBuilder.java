/*
 * Builds Settings messages; both constructors start from the Settings default instance.
 */
package ads.internal;

public final class SettingsBuilder extends ProtoBuilderBase implements ProtoMessageLite {

    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    public SettingsBuilder(AccessMarker marker) {
        super(Settings.getDefaultInstance());
    }
}
