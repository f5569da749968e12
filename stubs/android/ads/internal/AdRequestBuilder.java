// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import java.util.ArrayList;

public final class AdRequestBuilder {
    public zzq adSize;
    public String adUnitId;
    public zzcf mediationConfig;
    public zzl adRequest;
    public boolean forceEnabled;
    public zzfl adMetadata;
    public NativeAdHolder nativeAdOptions;
    public ArrayList nativeAdTypes;
    public ArrayList customTemplates;
    public zzw adListener;
    public int adsLoadedLimit;
    public AdManagerAdViewOptions adManagerViewOptions;
    public PublisherAdViewOptions publisherViewOptions;
    public zzcb adSettings;
    public RequestInfo requestInfo;
    public Object targetingInfo;
    public boolean testMode;
    public SignalSet signals;
    public boolean debugEnabled;
}
