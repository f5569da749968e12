// Stand-in for play-services-measurement's consent storage types (not served).
package la;

public enum f_2 {
    AD_STORAGE, ANALYTICS_STORAGE
}
