/*
 * Lite protobuf-style message whose single default instance is created and registered in the
 * static initializer. dispatch answers runtime requests by operation code, returning schema info,
 * a new message, a builder or the shared default instance.
 */
package ads.internal;

public final class SettingsMessage extends ProtoBase implements ProtoMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE;
    // Field names are read reflectively through the message schema.
    private int zzd;
    private int zze;
    private Settings zzf;
    private String zzg = "";
    private String zzh = "";

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        // Codes are shifted by one: op 1 gives the byte 1, op 3 schema info, op 4 a new message,
        // op 5 a builder and op 6 the default instance; op 2 and any other code give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object fieldInfo[] = {"", "", DefaultValue.INSTANCE, "", "", ""};
                SettingsMessage DEFAULT_INSTANCE = SettingsMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new SettingsMessage();
            case 4:
                return new Builder(1);
            case 5:
                return SettingsMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration uses the instance assigned just above, so class-based lookups return the
        // same object as getDefaultInstance.
        ProtoBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }
}
