// Stand-in for play-services-measurement's flag source (not served): the SDK version flag.
package da;

public final class AppSdkHolder {
    public static final AppSdkHolder b = new AppSdkHolder();

    public Version getVersion() {
        return new Version();
    }

    public static final class Version {
        public long zzf() {
            return 0L;
        }
    }
}
