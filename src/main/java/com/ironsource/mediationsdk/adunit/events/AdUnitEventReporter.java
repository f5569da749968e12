/*
 * Turns ad lifecycle events into numeric event ids and publishes them as event records for a
 * single ad unit. The constructor fixes the ad unit, the source side and the publisher. It then
 * fills four lookup tables keyed by AdEvent, one per ad unit, where each entry holds a mediation
 * id and a provider id. reportEvent picks the table for the ad unit, takes the id for this
 * reporter's source and drops the event when that id is -1. Otherwise it merges provider data with
 * the caller's params into an EventRecord and sends it to the publisher. Six tracker objects are
 * built last, and each is handed this reporter.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.environment.events.EventRecord;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.EventPublisher;
import com.ironsource.mediationsdk.events.MediationEvents;
import com.ironsource.mediationsdk.events.RewardEvents;

import java.util.HashMap;
import java.util.Map;

import params.EventParams;

/**
 * One instance serves one ad unit and one source; both are final, so a reporter for the other side
 * or another unit needs its own instance.
 */
public final class AdUnitEventReporter {
    /**
     * Pair of ids for one event, one per EventSource; -1 in a slot means that side does not report
     * the event.
     */
    public static final class EventIds {
        /**
         * Both ids are final, so a table entry cannot change after the constructor builds it.
         */
        public final int mediationId;
        public final int providerId;

        public EventIds(int mediationId, int providerId) {
            this.mediationId = mediationId;
            this.providerId = providerId;
        }

        /**
         * Returns mediationId only for MEDIATION; PROVIDER and null both fall through to
         * providerId, because MEDIATION.equals(null) is false. Example: interstitial LOAD_AD is
         * (2001, 2002), so a MEDIATION reporter gets 2001 and a PROVIDER reporter gets 2002.
         */
        public final int getIdFor(EventSource adUnitEventsSource) {
            if (EventSource.MEDIATION.equals(adUnitEventsSource)) {
                return mediationId;
            }

            return providerId;
        }
    }

    /**
     * Selects both the table reportEvent searches and the publisher; the constructor calls equals
     * on it, so it must not be null.
     */
    public final IronSource.AD_UNIT adUnit;
    /**
     * Decides which slot of each EventIds pair is used for every event this instance reports.
     */
    public final EventSource source;
    /**
     * Supplies per-event base params; it may be null or reassigned later, and reportEvent then
     * just skips the merge step.
     */
    public AdUnitInfoProvider dataProvider;
    /**
     * Set once in the constructor; reportEvent calls logEvent on it without a null check, so any
     * value assigned later must be non-null.
     */
    public EventPublisher eventPublisher;

    /**
     * Raw maps from AdEvent to EventIds; reportEvent casts each value to EventIds, so only
     * EventIds values may be stored. An event missing from a table is never published for that
     * unit.
     */
    public HashMap interstitialEvents = new HashMap();
    public HashMap rewardedVideoEvents = new HashMap();
    public HashMap bannerEvents = new HashMap();
    public HashMap nativeAdEvents = new HashMap();
    /**
     * Each tracker is constructed with this reporter as its argument; see the constructor's last
     * step.
     */
    public InitEventReporter loadTracker;
    public AdUnitShowTracker showTracker;
    public TokenEventReporter capTracker;
    public AuctionEventReporter sessionTracker;
    public AdEventReporter auctionTracker;
    public AdUnitTokenTracker tokenTracker;

    /**
     * Fills all four tables no matter which ad unit this is, although reportEvent only ever reads
     * the one matching adUnit.
     */
    public AdUnitEventReporter(IronSource.AD_UNIT adUnit, EventSource source, AdUnitInfoProvider provider) {
        this.adUnit = adUnit;
        this.source = source;
        this.dataProvider = provider;
        // REWARDED_VIDEO and OFFERWALL go to the reward publisher; every other unit goes to the
        // mediation publisher. OFFERWALL has no table, so reportEvent never finds an id for it.
        if(adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) {
            this.eventPublisher = RewardEvents.getInstance();
        } else {
            this.eventPublisher = MediationEvents.getInstance();
        }

        // Interstitial table: entries with -1 as the provider id are reported only by the
        // mediation side, and entries with -1 as the mediation id only by the provider side.
        interstitialEvents.put(AdEvent.INIT_STARTED, new EventIds(82312,  -1));
        interstitialEvents.put(AdEvent.INIT_ENDED, new EventIds(82313,  -1));
        // Session capping is reported only from the provider side, while placement capping on the
        // next line is reported only from the mediation side.
        interstitialEvents.put(AdEvent.SESSION_CAPPED, new EventIds(-1,  2401));
        interstitialEvents.put(AdEvent.PLACEMENT_CAPPED, new EventIds(2400,  -1));
        interstitialEvents.put(AdEvent.AUCTION_REQUEST, new EventIds(2000,  -1));
        interstitialEvents.put(AdEvent.AUCTION_SUCCESS, new EventIds(2301,  -1));
        interstitialEvents.put(AdEvent.AUCTION_FAILED, new EventIds(2300,  -1));
        interstitialEvents.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventIds(2310,  -1));
        interstitialEvents.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventIds(2311,  -1));
        // Both slots are -1, so the lookup succeeds but reportEvent publishes nothing for either
        // source.
        interstitialEvents.put(AdEvent.INIT_SUCCESS, new EventIds(-1, -1));
        interstitialEvents.put(AdEvent.INIT_FAILED, new EventIds(-1, -1));
        interstitialEvents.put(AdEvent.SHOW_AD_SUCCESS, new EventIds(-1,  2202));
        interstitialEvents.put(AdEvent.AD_OPENED, new EventIds(-1,  2005));
        interstitialEvents.put(AdEvent.AD_CLOSED, new EventIds(-1,  2204));
        interstitialEvents.put(AdEvent.AD_CLICKED, new EventIds(-1,  2006));
        // Load, load success, load failure, show and show failure carry different ids per side, so
        // the same AdEvent maps to separate records depending on source.
        interstitialEvents.put(AdEvent.LOAD_AD, new EventIds(2001,  2002));
        interstitialEvents.put(AdEvent.LOAD_AD_SUCCESS, new EventIds(2004,  2003));
        interstitialEvents.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventIds(2110,  2200));
        interstitialEvents.put(AdEvent.LOAD_AD_NO_FILL, new EventIds(-1,  2213));
        interstitialEvents.put(AdEvent.SHOW_AD, new EventIds(2100,  2201));
        interstitialEvents.put(AdEvent.SHOW_AD_FAILED, new EventIds(2111,  2203));
        interstitialEvents.put(AdEvent.AD_UNIT_CAPPED, new EventIds(2303,  -1));
        interstitialEvents.put(AdEvent.COLLECT_TOKEN, new EventIds(2320,  -1));
        interstitialEvents.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventIds(2321,  -1));
        interstitialEvents.put(AdEvent.COLLECT_TOKENS_FAILED, new EventIds(2322,  -1));
        interstitialEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventIds(2020,  -1));
        interstitialEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventIds(2021,  -1));
        interstitialEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventIds(2022,  -1));
        interstitialEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventIds(2023,  -1));

        // Troubleshooting entries use the same id in both slots, so the record is identical
        // whichever side reports it.
        interstitialEvents.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventIds(82040,  82040));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventIds(82041,  82041));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventIds(82050,  82050));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventIds(82051,  82051));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventIds(82060,  82060));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventIds(82061,  82061));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventIds(82070,  82070));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventIds(82071,  82071));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventIds(82074,  82074));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventIds(82075,  82075));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventIds(82073,  82073));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventIds(82072,  82072));


        // 88001 and 88002 recur unchanged in the interstitial, banner and native tables, and 88001
        // also in the rewarded table, so these records carry no ad-unit-specific id.
        interstitialEvents.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventIds(88001,  88001));
        interstitialEvents.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventIds(88002,  88002));
        // Only the mediation side reports this; a provider-side reporter drops it.
        interstitialEvents.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventIds(82317,  -1));

        // Rewarded video table; it lists events the interstitial table lacks, such as visibility,
        // start, end, reward and availability changes.
        rewardedVideoEvents.put(AdEvent.INIT_STARTED, new EventIds(81312,  -1));
        rewardedVideoEvents.put(AdEvent.INIT_ENDED, new EventIds(81313,  -1));
        rewardedVideoEvents.put(AdEvent.SESSION_CAPPED, new EventIds(-1,  1401));
        rewardedVideoEvents.put(AdEvent.PLACEMENT_CAPPED, new EventIds(1400,  -1));
        rewardedVideoEvents.put(AdEvent.AUCTION_REQUEST, new EventIds(1300,  -1));
        rewardedVideoEvents.put(AdEvent.AUCTION_SUCCESS, new EventIds(1302,  -1));
        rewardedVideoEvents.put(AdEvent.AUCTION_FAILED, new EventIds(1301,  -1));
        rewardedVideoEvents.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventIds(1310,  -1));
        rewardedVideoEvents.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventIds(1311,  -1));
        rewardedVideoEvents.put(AdEvent.INIT_SUCCESS, new EventIds(-1, -1));
        rewardedVideoEvents.put(AdEvent.INIT_FAILED, new EventIds(-1, -1));
        rewardedVideoEvents.put(AdEvent.AD_VISIBLE, new EventIds(-1,  1206));
        rewardedVideoEvents.put(AdEvent.AD_OPENED, new EventIds(-1,  1005));
        rewardedVideoEvents.put(AdEvent.AD_CLOSED, new EventIds(-1,  1203));
        rewardedVideoEvents.put(AdEvent.AD_STARTED, new EventIds(-1,  1204));
        rewardedVideoEvents.put(AdEvent.AD_ENDED, new EventIds(-1,  1205));
        rewardedVideoEvents.put(AdEvent.AD_CLICKED, new EventIds(-1,  1006));
        rewardedVideoEvents.put(AdEvent.AD_REWARDED, new EventIds(-1,  1010));
        // Availability changes have ids on both sides, unlike most rewarded playback events, which
        // are provider-only.
        rewardedVideoEvents.put(AdEvent.AD_AVAILABILITY_CHANGED_TRUE, new EventIds(1111,  1207));
        rewardedVideoEvents.put(AdEvent.AD_AVAILABILITY_CHANGED_FALSE, new EventIds(1112,  1208));
        rewardedVideoEvents.put(AdEvent.LOAD_AD, new EventIds(1000,  1001));
        rewardedVideoEvents.put(AdEvent.LOAD_AD_SUCCESS, new EventIds(1003,  1002));
        // LOAD_AD_FAILED appears only here; in the other three tables it is absent, so reportEvent
        // drops it for those units.
        rewardedVideoEvents.put(AdEvent.LOAD_AD_FAILED, new EventIds(-1,  1200));
        rewardedVideoEvents.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventIds(1220,  1212));
        rewardedVideoEvents.put(AdEvent.LOAD_AD_NO_FILL, new EventIds(-1,  1213));
        rewardedVideoEvents.put(AdEvent.SHOW_AD, new EventIds(1100,  1201));
        rewardedVideoEvents.put(AdEvent.SHOW_AD_CHANCE, new EventIds(-1,  1209));
        rewardedVideoEvents.put(AdEvent.SHOW_AD_FAILED, new EventIds(1113,  1202));
        rewardedVideoEvents.put(AdEvent.AD_UNIT_CAPPED, new EventIds(1303,  -1));
        rewardedVideoEvents.put(AdEvent.COLLECT_TOKEN, new EventIds(1320,  -1));
        rewardedVideoEvents.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventIds(1321,  -1));
        rewardedVideoEvents.put(AdEvent.COLLECT_TOKENS_FAILED, new EventIds(1322,  -1));
        rewardedVideoEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventIds(1020,  -1));
        // Unlike interstitial, per-instance token results here are reported by both sides with one
        // shared id.
        rewardedVideoEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventIds(1021,  1021));
        rewardedVideoEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventIds(1022,  1022));
        rewardedVideoEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventIds(1023,  1023));


        // Troubleshooting ids here sit in the 81xxx range, while the interstitial, banner and
        // native tables use 82xxx, 83xxx and 84xxx.
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventIds(81040,  81040));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventIds(81041,  81041));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventIds(81050,  81050));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventIds(81051,  81051));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventIds(81060,  81060));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventIds(81061,  81061));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventIds(81070,  81070));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventIds(81071,  81071));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventIds(81074,  81074));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventIds(81073,  81073));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventIds(81075,  81075));
        // TROUBLESHOOT_LOAD_FAILED has an entry only in the rewarded table.
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_LOAD_FAILED, new EventIds(81001,  81001));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventIds(81072,  81072));

        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventIds(88001,  88001));
        // The waterfall overhead entry has an id only in this table, and the same holds for the ad
        // expired entry below.
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventIds(81318,  81318));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventIds(81317,  -1));
        rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_AD_EXPIRED, new EventIds(81323,  81323));

        // Banner table; it has no SESSION_CAPPED entry, so that event is dropped for banners from
        // either side.
        bannerEvents.put(AdEvent.INIT_STARTED, new EventIds(83312,  -1));
        bannerEvents.put(AdEvent.INIT_ENDED, new EventIds(83313,  -1));
        bannerEvents.put(AdEvent.PLACEMENT_CAPPED, new EventIds(3400,  -1));
        bannerEvents.put(AdEvent.AUCTION_REQUEST, new EventIds(3500,  -1));
        bannerEvents.put(AdEvent.AUCTION_SUCCESS, new EventIds(3502,  -1));
        bannerEvents.put(AdEvent.AUCTION_FAILED, new EventIds(3501,  -1));
        bannerEvents.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventIds(3510,  -1));
        bannerEvents.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventIds(3511,  -1));
        bannerEvents.put(AdEvent.INIT_SUCCESS, new EventIds(-1, -1));
        bannerEvents.put(AdEvent.INIT_FAILED, new EventIds(-1, -1));
        bannerEvents.put(AdEvent.AD_OPENED, new EventIds(3119,  3009));
        bannerEvents.put(AdEvent.AD_CLICKED, new EventIds(3112,  3008));
        // Left-application, present-screen and dismiss-screen events exist only in the banner
        // table, each with ids on both sides.
        bannerEvents.put(AdEvent.AD_LEFT_APPLICATION, new EventIds(3115,  3304));
        bannerEvents.put(AdEvent.AD_PRESENT_SCREEN, new EventIds(3113,  3302));
        bannerEvents.put(AdEvent.AD_DISMISS_SCREEN, new EventIds(3114,  3303));

        bannerEvents.put(AdEvent.LOAD_AD, new EventIds(3001,  3002));
        // Reload events mirror the load events with their own ids, so a reload is reported
        // separately from a first load.
        bannerEvents.put(AdEvent.RELOAD_AD, new EventIds(3011,  3012));
        bannerEvents.put(AdEvent.LOAD_AD_SUCCESS, new EventIds(3110,  3005));
        bannerEvents.put(AdEvent.RELOAD_AD_SUCCESS, new EventIds(3116,  3015));
        bannerEvents.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventIds(3111,  3300));
        bannerEvents.put(AdEvent.RELOAD_AD_FAILED_WITH_REASON, new EventIds(3201,  3301));
        bannerEvents.put(AdEvent.LOAD_AD_NO_FILL, new EventIds(-1,  3306));
        bannerEvents.put(AdEvent.RELOAD_AD_NO_FILL, new EventIds(-1,  3307));
        // Skipping a reload is reported only from the mediation side.
        bannerEvents.put(AdEvent.SKIP_RELOAD_AD, new EventIds(3200,  -1));
        bannerEvents.put(AdEvent.AD_UNIT_CAPPED, new EventIds(3506,  -1));
        bannerEvents.put(AdEvent.COLLECT_TOKEN, new EventIds(3520,  -1));
        bannerEvents.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventIds(3521,  -1));
        bannerEvents.put(AdEvent.COLLECT_TOKENS_FAILED, new EventIds(3522,  -1));
        bannerEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventIds(3020,  -1));
        bannerEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventIds(3021,  3021));
        bannerEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventIds(3022,  3022));
        bannerEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventIds(3023,  3023));
        // Destroy has ids on both sides; the native table below has a matching entry.
        bannerEvents.put(AdEvent.DESTROY_AD, new EventIds(3100,  3305));

        bannerEvents.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventIds(83040,  83040));
        bannerEvents.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventIds(83041,  83041));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventIds(83050,  83050));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventIds(83051,  83051));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventIds(83060,  83060));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventIds(83061,  83061));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventIds(83070,  83070));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventIds(83071,  83071));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventIds(83074,  83074));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventIds(83075,  83075));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventIds(83073,  83073));
        bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventIds(83076,  83076));
        bannerEvents.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventIds(83072,  83072));

        bannerEvents.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventIds(88001,  88001));
        bannerEvents.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventIds(88002,  88002));
        bannerEvents.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventIds(83317,  -1));

        // Native ad table, following the same layout as the banner table but without reload,
        // screen or left-application events.
        nativeAdEvents.put(AdEvent.INIT_STARTED, new EventIds(84312,  -1));
        nativeAdEvents.put(AdEvent.INIT_ENDED, new EventIds(84313,  -1));
        nativeAdEvents.put(AdEvent.PLACEMENT_CAPPED, new EventIds(4400,  -1));
        nativeAdEvents.put(AdEvent.AUCTION_REQUEST, new EventIds(4500,  -1));
        nativeAdEvents.put(AdEvent.AUCTION_SUCCESS, new EventIds(4502,  -1));
        nativeAdEvents.put(AdEvent.AUCTION_FAILED, new EventIds(4501,  -1));
        nativeAdEvents.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventIds(4510,  -1));
        nativeAdEvents.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventIds(4511,  -1));
        nativeAdEvents.put(AdEvent.INIT_SUCCESS, new EventIds(-1, -1));
        nativeAdEvents.put(AdEvent.INIT_FAILED, new EventIds(-1, -1));
        nativeAdEvents.put(AdEvent.AD_OPENED, new EventIds(4119,  4009));
        nativeAdEvents.put(AdEvent.AD_CLICKED, new EventIds(4112,  4008));
        nativeAdEvents.put(AdEvent.LOAD_AD, new EventIds(4001,  4002));
        nativeAdEvents.put(AdEvent.LOAD_AD_SUCCESS, new EventIds(4110,  4005));
        nativeAdEvents.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventIds(4111,  4300));
        nativeAdEvents.put(AdEvent.LOAD_AD_NO_FILL, new EventIds(-1,  4306));
        nativeAdEvents.put(AdEvent.AD_UNIT_CAPPED, new EventIds(4506,  -1));
        // COLLECT_TOKEN has a provider id here, unlike the other three tables where it is
        // mediation-only. The provider id equals the mediation id of INSTANCE_COLLECT_TOKEN two
        // entries below.
        nativeAdEvents.put(AdEvent.COLLECT_TOKEN, new EventIds(4520,  4020));
        nativeAdEvents.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventIds(4521,  -1));
        nativeAdEvents.put(AdEvent.COLLECT_TOKENS_FAILED, new EventIds(4522,  -1));
        nativeAdEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventIds(4020,  -1));
        nativeAdEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventIds(4021,  4021));
        nativeAdEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventIds(4022,  4022));
        nativeAdEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventIds(4023,  4023));
        nativeAdEvents.put(AdEvent.DESTROY_AD, new EventIds(4100,  4305));

        nativeAdEvents.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventIds(84040,  84040));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventIds(84041,  84041));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventIds(84050,  84050));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventIds(84051,  84051));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventIds(84060,  84060));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventIds(84061,  84061));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventIds(84070,  84070));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventIds(84071,  84071));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventIds(84073,  84073));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventIds(84076,  84076));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventIds(84072,  84072));

        nativeAdEvents.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventIds(88001,  88001));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventIds(88002,  88002));
        nativeAdEvents.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventIds(84317,  -1));

        // Created last, after every table and the publisher are set, so all of this instance's
        // fields hold their final setup when each tracker receives it.
        loadTracker = new InitEventReporter(this);
        showTracker = new AdUnitShowTracker(this);
        capTracker = new TokenEventReporter(this);
        sessionTracker = new AuctionEventReporter(this);
        auctionTracker = new AdEventReporter(this);
        tokenTracker = new AdUnitTokenTracker(this);
    }

    /**
     * Resolves the id from the table for adUnit, and only when that id is not -1 builds the params
     * and publishes. Timestamp is passed through unchanged into the record.
     */
    public final void reportEvent(AdEvent adEvent, Map<String, Object> params, long timestamp) {
        // Stays -1 when no branch matches: an unknown or null adEvent (HashMap accepts null keys
        // but none is stored), an ad unit without a table such as OFFERWALL, or an exception
        // during lookup.
        int eventToReportId = -1;

        try {
            EventIds ids;
            // Each branch requires both the matching ad unit and a key in that unit's table, so an
            // event from another unit's table is never used. Example: a BANNER reporter given
            // AD_REWARDED fails the banner containsKey check, and no other branch matches its
            // unit, so it ends at -1.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialEvents.containsKey(adEvent)) {
                ids = (EventIds) interstitialEvents.get(adEvent);
                eventToReportId = ids.getIdFor(source);
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedVideoEvents.containsKey(adEvent)) {
                ids = (EventIds) rewardedVideoEvents.get(adEvent);
                eventToReportId = ids.getIdFor(source);
            } else if (IronSource.AD_UNIT.BANNER.equals(adUnit) && bannerEvents.containsKey(adEvent)) {
                ids = (EventIds) bannerEvents.get(adEvent);
                eventToReportId = ids.getIdFor(source);
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(adUnit) && nativeAdEvents.containsKey(adEvent)) {
                ids = (EventIds) nativeAdEvents.get(adEvent);
                eventToReportId = ids.getIdFor(source);
            }
        } catch (Exception e) {
            // The assignment to eventToReportId is the last step of each branch, so any exception
            // here leaves it at -1 and the event is dropped after the stack trace is printed.
            e.printStackTrace();
        }

        // event id -1 is not reported
        if (-1 == eventToReportId) {
            // Covers both a missing entry and a present entry whose slot for this source is -1.
            return;
        }
        // Built fresh on every call, so neither provider data nor caller params are modified by
        // the merge.
        HashMap<String, Object> finalParams = new HashMap<String, Object>();
        if (dataProvider != null) {
            // Provider data goes in first so the caller's params can override it.
            finalParams.putAll(dataProvider.getEventData(adEvent));
        }

        if (params != null && !(params.isEmpty())) {
            // Caller params win on key clashes. Example: provider data {"x": 1} plus params {"x":
            // 2} yields {"x": 2}. A null or empty map leaves the provider data as it is.
            finalParams.putAll(params);
        }

        // The record carries the resolved numeric id, not the AdEvent, so the two sides of one
        // AdEvent are told apart only by their ids.
        EventRecord event = new EventRecord(eventToReportId, timestamp, new EventParams(finalParams));
        // Publishing goes through the publisher chosen at construction, so rewarded video records
        // and those of other units go to different publishers.
        eventPublisher.logEvent(event);
    }

    /**
     * Selects the slot of EventIds used by getIdFor; any value other than MEDIATION takes
     * providerId.
     */
    public enum EventSource {
        MEDIATION, PROVIDER;

        EventSource() {};
    }
}
