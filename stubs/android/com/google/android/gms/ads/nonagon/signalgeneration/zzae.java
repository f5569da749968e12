// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzae {
}
