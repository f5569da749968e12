// Stand-in for play-services-measurement's flag source (not served): hands out flag values, none set here.
package sdk;

public final class AppSdkHolder {
    public static final AppSdkHolder INSTANCE = new AppSdkHolder();
    public static final AppSdkHolder instance = INSTANCE;

    public Flags get() {
        return new Flags();
    }

    public Flags getValue() {
        return new Flags();
    }

    public Flags getFlags() {
        return new Flags();
    }

    public static final class Flags {
        public Object getValue() {
            return null;
        }

        public boolean isFeatureEnabled() {
            return false;
        }

        public Object getFeatureValue() {
            return 0;
        }

        public Object configValue() {
            return null;
        }

        public long getLongValue() {
            return 0L;
        }

        public long getSettingValue() {
            return 0L;
        }
    }
}
