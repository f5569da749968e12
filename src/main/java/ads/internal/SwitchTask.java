/*
 * Runs one action on target, chosen by kind, casting target to the type that kind expects. The
 * actions log a buffered event through a client, run pending work, notify a listener, or refresh
 * when two flags allow it. Others invoke a delegate, destroy, tick, schedule, fetch a deferred
 * deep link or promote a pending state. A target that does not match its kind fails with
 * ClassCastException when run. The deep-link case counts attempts and stops after five. It reuses
 * or refreshes a cached advertising id, skips when collection is off, tracking is limited or there
 * is no network, and otherwise posts a request for a built URL.
 */
package ads.internal;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind picks both the cast applied to target and the action; any kind other than 0 through
        // 8 falls to default.
        switch (kind) {
            case 0:

        // Holding the holder's lock keeps this sequence of logger calls from interleaving with
        // other code synchronized on the same holder.
        synchronized (((ServiceHolder) target)) {
            try {
                ServiceHolder holder = (ServiceHolder) target;
                ClientWrapper client = holder.wrapper;
                // Nothing is logged while the client is disabled.
                if (client.enabled) {
                    // Event code, flags and payload must all be set on the shared logger before
                    // log and dispatch send them.
                    client.logger.setEventCode(holder.eventCode);
                    holder.wrapper.logger.setFlags(0);
                    holder.wrapper.logger.setPayload(holder.payload);
                    holder.wrapper.logger.log();
                    holder.wrapper.logger.dispatch();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed so the runnable still completes.
                Log2.error("Clearcut log failed", e);
            }
        }
        break;
    case 1:

        ((TaskHost) target).runPending();
        break;
    case 2:

        Listener listener = ((ViewHolder) target).listener;
        // With no listener attached, nothing is notified.
        if (listener != null) {
            ((Notifier) listener).notifyListener();
        }
        break;
    case 3:

        Refresher refresher = (Refresher) target;
                zzt.zzA();
                // Refresh runs only when both the ConfigKeys.refreshEnabled value from zzba.zzc()
                // and Flags.refreshOverride are true.
                if (((Boolean) zzba.zzc().get(ConfigKeys.refreshEnabled)).booleanValue() && Flags.refreshOverride.value) {
                    refresher.refresh();
                }
                break;
            case 4:
                ((HostHolder) target).host.delegate.perform();
                break;
            case 5:
                ((Destroyable) target).destroy();
                break;
            case 6:
                ((Ticker) target).tick();
                break;
            case 7:
                ((Scheduler) target).schedule(5);
                break;
            case 8:
                la.DeferredLinkTask task = (la.DeferredLinkTask) target;
                task.checkThread();

        // Once the deep link is marked retrieved, later runs only log and stop.
        if (!((la.AppContext) task.app).getAdIdCache().deepLinkRetrieved.get()) {
            // The attempt counter is incremented before the limit check, so it always reads one
            // more than the attempts made before this run.
            long retries = ((la.AppContext) task.app).getAdIdCache().deepLinkAttempts.get();
            ((la.AppContext) task.app).getAdIdCache().deepLinkAttempts.set(1 + retries);
            Objects.requireNonNull((la.AppContext) task.app);
            // Runs that read 0 through 4 try to fetch; the sixth run reads 5 and marks retrieval
            // done, so no later run tries again.
            if (retries >= 5) {
                ((la.AppContext) task.app).getLogger().warn.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                ((la.AppContext) task.app).getAdIdCache().deepLinkRetrieved.set(true);
            } else {
                la.AppContext appContext = (la.AppContext) task.app;
                
                appContext.getScheduler().checkThread();
                la.AppContext.ensureInitialized(appContext.getConnectivityHelper());
                String packageName = appContext.getAppInfo().getPackageName();
                la.AdIdCache adIdCache = appContext.getAdIdCache();
                adIdCache.checkThread();
                Objects.requireNonNull(((la.AppContext) adIdCache.app).clock);
                // Elapsed real time is monotonic since boot, so wall-clock changes do not shift
                // the ad id expiry.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                String cachedAdId = adIdCache.adId;
                Pair<String, Boolean> pair;
                // Reuse the cached advertising id until it expires
                if (cachedAdId == null || elapsedRealtime >= adIdCache.adIdExpiresAt) {
                    // The expiry is set before fetching, so even a failed fetch's empty id is
                    // reused until it passes; e.g. with a cache time of 1000 ms set at 5000 ms,
                    // the id is reused until 6000 ms.
                    adIdCache.adIdExpiresAt = ((la.AppContext) adIdCache.app).config.getLong(packageName, la.DeepLinkConfig.AD_ID_CACHE_TIME) + elapsedRealtime;
                    // The version check is skipped only around this fetch and re-enabled below,
                    // after a caught exception too.
                    AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
                    try {
                        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(((la.AppContext) adIdCache.app).context);
                        // Resetting to empty first means a null id from the client leaves the id
                        // empty instead of keeping the old one.
                        adIdCache.adId = "";
                        String id = advertisingIdInfo.getId();
                        if (id != null) {
                            adIdCache.adId = id;
                        }
                        // limitAdTracking is updated only on success; after a failure the previous
                        // value goes into the pair.
                        adIdCache.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
                    } catch (Exception e) {
                        ((la.AppContext) adIdCache.app).getLogger().debug.log("Unable to get advertising id", e);
                        adIdCache.adId = "";
                    }
                    AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                    pair = new Pair<>(adIdCache.adId, adIdCache.limitAdTracking);
                } else pair = new Pair<>(cachedAdId, adIdCache.limitAdTracking);

                la.Logger2 logger;
                String message;
                Boolean collectionEnabled = appContext.config.getBoolean("google_analytics_adid_collection_enabled");
                // Collection is blocked only when the setting is explicitly false, and a missing
                // setting allows it; limited tracking or an empty id also skips the request.
                if (collectionEnabled != null && !collectionEnabled.booleanValue()) {
                    logger = appContext.getLogger().debug;
                    message = "ADID unavailable to retrieve Deferred Deep Link. Skipping";
                } else if (pair.second || TextUtils.isEmpty((CharSequence) pair.first)) {
                    logger = appContext.getLogger().debug;
                    message = "ADID unavailable to retrieve Deferred Deep Link. Skipping";
                } else {
                    la.ConnectivityHelper connectivityHelper = appContext.getConnectivityHelper();
                    connectivityHelper.checkInitialized();
                    ConnectivityManager systemService = (ConnectivityManager) ((la.AppContext) connectivityHelper.app).context.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = null;
                    if (systemService != null) {
                        // A SecurityException while reading the active network is treated the same
                        // as having no network.
                        try { activeNetworkInfo = systemService.getActiveNetworkInfo(); } catch (SecurityException e) { activeNetworkInfo = null; }
                    }
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        la.LinkUrlBuilder linkUrlBuilder = appContext.getLinkUrlBuilder();
                        ((la.AppContext) appContext.getAppInfo().app).config.checkLoaded();
                        String advertisingId = (String) pair.first;
                        // The retry value sent is attempts minus one, so it is 0 on the first
                        // attempt because the counter was already incremented.
                        long adidFetchFailures = appContext.getAdIdCache().deepLinkAttempts.get() + -1L;
                        Objects.requireNonNull(linkUrlBuilder);
                        URL url = null;
                        // An IllegalArgumentException or MalformedURLException while building the
                        // URL is logged and leaves url null, so no request is posted.
                        try {
                            l9.Preconditions.checkNotEmpty(advertisingId);
                            l9.Preconditions.checkNotEmpty(packageName);
                            // The URL template is filled with the advertising id, the package name
                            // and the retry count.
                            String format = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("", 77000L, Integer.valueOf(linkUrlBuilder.getClientVersion())), advertisingId, packageName, adidFetchFailures);
                            String debugPackage = ((la.AppContext) linkUrlBuilder.app).config.getString("debug.deferred.deeplink");
                            if (packageName.equals(debugPackage)) format = format.concat("");
                            url = new URL(format);
                        } catch (MalformedURLException | IllegalArgumentException e) {
                            ((la.AppContext) linkUrlBuilder.app).getLogger().error.log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
                        }
                        // The request runs later on the scheduler and reports through a callback
                        // built over appContext.
                        if (url != null) {
                            la.ConnectivityHelper connectivityHelper2 = appContext.getConnectivityHelper();
                            b4.DeepLinkCallback callback = new b4.DeepLinkCallback(appContext);
                            connectivityHelper2.checkThread();
                            connectivityHelper2.checkInitialized();
                            ((la.AppContext) connectivityHelper2.app).getScheduler().post(new la.DeepLinkRequest(connectivityHelper2, packageName, url, callback));
                        }
                        // Leaves the switch so the skip message below is not logged after a
                        // request attempt.
                        break;
                    } else {
                        logger = appContext.getLogger().warn;
                        message = "Network is not available for Deferred Deep Link request. Skipping";
                    }
                }
                 // Each skip branch above picked a logger level and a message, and the chosen pair
                 // is logged here once.
                 logger.log(message);
            }
        } else {
            ((la.AppContext) task.app).getLogger().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
        }
        break;
    // Any other kind copies the pending value into current.
    default:
        ((la.TaskState) target).current = ((la.TaskState) target).pending;
        break;
}
    }
}
