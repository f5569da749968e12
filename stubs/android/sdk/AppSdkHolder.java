// Stand-in for play-services-measurement's flag source (not served): hands out flag values, none set here.
package sdk;

public final class AppSdkHolder {
    public static final AppSdkHolder INSTANCE = new AppSdkHolder();

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public Object getValue() {
            return null;
        }
    }
}
