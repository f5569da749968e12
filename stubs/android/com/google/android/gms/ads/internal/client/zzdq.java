// Stand-in for a Google Mobile Ads internal client type (play-services-ads is not served).
package com.google.android.gms.ads.internal.client;

public class zzdq {
}
