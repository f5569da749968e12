// Stand-in for play-services-measurement's app metadata parcel (zzq; not served).
package app.util;

public class p5_2 {
}
