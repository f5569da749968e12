// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a settings value.
package ads.internal;

public final class SettingsValue {
}
