/*
 * Collects the settings of one ad request from an AdRequestBuilder into final fields, all set once
 * in the constructor. Most fields take the builder's value as is. A few are derived: the request
 * object is rebuilt with one flag combined with the builder's forceEnabled, the metadata and
 * native options fall back to other sources or defaults, and a new TargetingInfo is constructed
 * from the builder's value. getViewOptions prefers the publisher view options over the manager
 * ones, and isAdUnitValid matches the ad unit id against a configured pattern.
 */
package ads.internal;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzcb;
import com.google.android.gms.ads.internal.client.zzcf;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.util.zzs;

import java.util.ArrayList;

public final class AdRequestConfig {
    public final int adsLoadedLimit;
    public final String adUnitId;
    public final TargetingInfo targetingInfo;
    public final zzq adSize;
    public final zzcf mediationConfig;
    public final zzfl adMetadata;
    public final zzcb adSettings;
    public final RequestInfo requestInfo;
    public final boolean testMode;
    public final zzl adRequest;
    public final NativeAdHolder nativeAdOptions;
    public final ArrayList customTemplates;
    public final ArrayList nativeAdTypes;
    public final zzw adListener;
    public final SignalSet signals;
    public final boolean debugEnabled;
    public final AdManagerAdViewOptions adManagerViewOptions;
    public final PublisherAdViewOptions publisherViewOptions;

    public AdRequestConfig(AdRequestBuilder builder) {
        this.adSize = builder.adSize;
        this.adUnitId = builder.adUnitId;
        this.mediationConfig = builder.mediationConfig;
        zzl request = builder.adRequest;

        // A new request is built from the builder's request with its fields passed in order. The
        // zzh flag is true when either the request's own flag or builder.forceEnabled is set. The
        // zzw field goes through zzs.zza first.
        this.adRequest = new zzl
                (request.zza, request.zzb, request.zzc, request.zzd, request.zze,
                request.zzf, request.zzg, request.zzh 
                || builder.forceEnabled,
                request.zzi, request.zzj, request.zzk,
                request.zzl, request.zzm, request.zzn,
                request.zzo, request.zzp, request.zzq,
                request.zzr, request.zzs, request.zzt,
                request.zzu, request.zzv, zzs.zza(request.zzw),
                builder.adRequest.zzx);

        // Metadata set on the builder wins. Otherwise it is read from the builder's native
        // options, and it stays null when neither is present.
        this.adMetadata = (builder.adMetadata != null)
                ? builder.adMetadata
                : (builder.nativeAdOptions != null ? builder.nativeAdOptions.metadata : null);

        this.nativeAdTypes = builder.nativeAdTypes;
        this.customTemplates = builder.customTemplates;

        // Native options exist only when native ad types were given. If the builder has no options
        // in that case, a holder around default NativeAdOptions is used, so a config with native
        // types never carries null options.
        this.nativeAdOptions = (this.nativeAdTypes != null)
                ? ((builder.nativeAdOptions != null) ? builder.nativeAdOptions : new NativeAdHolder(new NativeAdOptions.Builder().build()))
                : null;

        this.adListener = builder.adListener;
        this.adsLoadedLimit = builder.adsLoadedLimit;
        this.adManagerViewOptions = builder.adManagerViewOptions;
        this.publisherViewOptions = builder.publisherViewOptions;
        this.adSettings = builder.adSettings;
        this.requestInfo = builder.requestInfo;
        // A new TargetingInfo is constructed from the builder's value rather than keeping the
        // builder's reference.
        this.targetingInfo = new TargetingInfo(builder.targetingInfo);
        this.testMode = builder.testMode;
        this.signals = builder.signals;
        this.debugEnabled = builder.debugEnabled;
    }

    public final AdViewOptions getViewOptions() {
        PublisherAdViewOptions publisher = this.publisherViewOptions;
        AdManagerAdViewOptions manager = this.adManagerViewOptions;

        // Publisher options take precedence, so the manager options are read only when no
        // publisher options are set. With neither set the result is null.
        if (publisher != null || manager != null) {
            if (publisher != null)
                return publisher.zzb();

            return manager.zza();
        }

        return null;
    }

    public final boolean isAdUnitValid() {
        // String.matches requires the whole adUnitId to match the pattern looked up under
        // AD_UNIT_PATTERN, not just a part of it. A null adUnitId throws NullPointerException.
        return adUnitId.matches((String) zzba.zzc().a(ConfigKeys.AD_UNIT_PATTERN));
    }
}
