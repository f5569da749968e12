/*
 * Receives the outcome of loading a mediated interstitial ad and also assembles signal generators.
 * Its three Object fields hold different things depending on the constructor and later calls. For
 * loading they are the AdLoaderCallback, the AdSignalInfo and the InterstitialHolder; for signal
 * generation they are the AdConfig, the SignalConfig and the zzae source. onSuccess stores the ad
 * and notifies the callback, and both onFailure forms report to the callback. zzc expects zza and
 * zzb to have set the last two fields.
 */
package ads.internal;

import android.os.RemoteException;

import checks.Holder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzae;
import com.google.android.gms.ads.nonagon.signalgeneration.zzg;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;

import navigation.NavHelper;

public final class InterstitialLoadCallback implements MediationAdLoadCallback, zzg {
    public Object callback;
    public Object loaderListener;
    public Object adRenderer;

    @Override
    public final Object onSuccess(Object rendererObj) {
        AdResult result = null;
        MediationInterstitialAd ad = (MediationInterstitialAd) rendererObj;

        // A null ad is treated as an error: onError is called on the callback and null is returned
        // instead of an AdResult.
        if (ad == null) {
            Log2.warn("Adapter incorrectly returned a null ad. "
                    + "The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((AdLoaderCallback) callback).onError("Adapter returned null.");
            } catch (RemoteException e) {
                Log2.error("", e);
            }
        } else {
            try {
                InterstitialHolder owner = (InterstitialHolder) adRenderer;
                // The ad is stored before onLoaded is called, so it is already in the holder when
                // the callback runs.
                owner.ad = ad;
                ((AdLoaderCallback) callback).onLoaded();
            } catch (RemoteException e) {
                Log2.error("", e);
            }

            // The result is built even when notifying the callback threw, because the
            // RemoteException is only logged.
            result = new AdResult((AdSignalInfo) loaderListener);
        }

        return result;
    }

    /**
     * Defaults callback and loaderListener to shared no-op instances; adRenderer stays null until
     * set.
     */
    public InterstitialLoadCallback() {
        this.callback = NoopCallbacks.instance;
        this.loaderListener = NoopSignals.instance;
    }

    public InterstitialLoadCallback(InterstitialHolder holder, AdLoaderCallback callback, AdSignalInfo signalInfo) {
        this.adRenderer = holder;
        this.callback = callback;
        this.loaderListener = signalInfo;
    }

    /**
     * Only callback is set here. zza and zzb must supply the other two fields before zzc is
     * called.
     */
    public InterstitialLoadCallback(AdConfig config) {
        this.callback = config;
    }

    @Override
    public final void onFailure(AdError error) {
        try {
            ((AdLoaderCallback) callback).onLoadFailed(error.zza());
        } catch (RemoteException e) {
            Log2.error("", e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // Wraps the message in an AdError with code 0 and domain "undefined", then reports it like
        // any other failure.
        onFailure(new AdError(0, message, "undefined"));
    }

    @Override
    public final zzg zza(SignalConfig signalConfig) {
        // Returns this so zza, zzb and zzc can be chained.
        this.loaderListener = signalConfig;
        return this;
    }

    @Override
    public final zzg zzb(zzae signalSource) {
        this.adRenderer = signalSource;
        return this;
    }

    @Override
    public final zzh zzc() {
        // Both fields are checked before use, so calling zzc without zza and zzb fails here rather
        // than inside SignalGenerator.
        Holder.checkInstance((SignalConfig) this.loaderListener, SignalConfig.class);
        Holder.checkInstance((zzae) this.adRenderer, zzae.class);

        return new SignalGenerator(
                (AdConfig) this.callback,
                (zzae) this.adRenderer,
                new NavHelper(),
                (SignalConfig) this.loaderListener
        );
    }
}
