/*
 * Plans which smashes of a waterfall to load, using the manager data's load limit and its flag for
 * picking a strategy. The method c builds a picker, either b_2 or a_2. It sorts each smash into
 * failed, loaded, loading or candidate. It stops once the picker's picked, loaded and loading
 * lists reach the limit, and wraps the picker in g_2. Other methods walk the waterfall after
 * sorting it by server priority with the static a, where a lower value comes first. The only state
 * kept is the manager data given to the constructor.
 */
package com.ironsource.mediationsdk.adunit.e;

import com.ironsource.mediationsdk.logger.IronLog;

import errors.NoBranchMatchedException;

import comparison.Comparisons;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.Logger2;

import collections.Collections2;

/**
 * A stateless planner used for planning the loading of smashes.
 * Selects the smashes that should be loaded, based on the smash parameters and waterfall ranking.
 */
public final class f_2<Smash extends com.ironsource.mediationsdk.adunit.d.a.c_2<?>> {
    /**
     * Read for its field a, whose name labels log lines, its limit b and its strategy flag d.
     */
    public final com.ironsource.mediationsdk.adunit.c.a.a_2 a;

    /**
     * Selects the smashes that should be loaded, based on the smash parameters and waterfall ranking.
     */
    public final g_2<Smash> c(List<? extends Smash> waterfall,
            Map<String, ? extends com.ironsource.mediationsdk.adunit.a.a_2> waterfallFromServer) {
        Logger2.checkParameterNotNull(waterfall, "waterfall");
        Logger2.checkParameterNotNull(waterfallFromServer, "waterfallFromServer");
        IronLog.INTERNAL.verbose(this.a.a.name() + " waterfall size: " + waterfall.size());
        com.ironsource.mediationsdk.adunit.c.a.a_2 managerData = this.a;
        // A true d selects the bidder-sensitive picker a_2, and false selects b_2.
        e loadingStrategy = managerData.d ? e.BIDDER_SENSITIVE : e.DEFAULT;
        h_2.a_2 pickerCompanion = h_2.a;
        int maxLoads = managerData.b;
        Logger2.checkParameterNotNull(loadingStrategy, "loadingStrategy");
        h_2 picker;
        switch (loadingStrategy) {
            case DEFAULT:
                picker = new b_2<>(maxLoads, waterfall, waterfallFromServer);
                break;
            case BIDDER_SENSITIVE:
                picker = new a_2<>(maxLoads, waterfall, waterfallFromServer, false, 8);
                break;
            default:
                // Thrown for any strategy value that has no case here.
                throw new NoBranchMatchedException();
        }
        // The waterfall is walked in the order given, not by priority. Each smash takes exactly
        // one branch: failed smashes are only logged, loaded ones go to the picker's list f,
        // loading ones go to g, and the rest are candidates.
        for (Smash smash : waterfall) {
            Logger2.checkParameterNotNull(smash, "smash");
            if (smash.h()) {
                IronLog.INTERNAL.verbose(smash.r().name() + " - smash " + smash.o() + " is failed to load");
            } else if (smash.g()) {
                IronLog.INTERNAL.verbose(smash.r().name() + " - Smash " + smash.o() + " is already loaded");
                // Loaded smashes count toward the limit through picker.b(), so they alone can end
                // the loop early.
                picker.f.add(smash);
            } else if (smash.f()) {
                IronLog.INTERNAL.verbose(smash.r().name() + " - Smash " + smash.o() + " still loading");
                picker.g.add(smash);
            } else {
                // Finds the smallest server priority among loaded smashes in the picker's whole
                // waterfall list c. Example: loaded priorities 3 and 5 give 3. A candidate with
                // priority 4 is then skipped, while one with 3 or 2 is handed on.
                ArrayList loadedSmashes = new ArrayList<>();
                for (Object candidate : picker.c) {
                    if (((com.ironsource.mediationsdk.adunit.d.a.c_2) candidate).g()) {
                        loadedSmashes.add(candidate);
                    }
                }
                Iterator loadedIterator = loadedSmashes.iterator();
                Integer bestLoadedPriority;
                if (!loadedIterator.hasNext()) {
                    // With nothing loaded, null is treated as Integer.MAX_VALUE below. The strict
                    // comparison then passes every candidate, even one with no server entry.
                    bestLoadedPriority = null;
                } else {
                    bestLoadedPriority = picker.c((com.ironsource.mediationsdk.adunit.d.a.c_2) loadedIterator.next());
                    while (loadedIterator.hasNext()) {
                        Integer priority = picker.c((com.ironsource.mediationsdk.adunit.d.a.c_2) loadedIterator.next());
                        if (bestLoadedPriority.compareTo(priority) > 0) {
                            bestLoadedPriority = priority;
                        }
                    }
                }
                // A lower value ranks higher: skip the smash when a loaded one already outranks it
                if ((bestLoadedPriority != null ? bestLoadedPriority.intValue() : Integer.MAX_VALUE) < picker.c(smash)) {
                    IronLog.INTERNAL.verbose(smash.r().name() + " - Smash " + smash.o() + " is not better than already loaded smashes");
                } else {
                    // The chosen picker's own a(Smash) decides how the candidate is recorded.
                    picker.a(smash);
                }
            }
            // Checked after every smash, failed ones included. Once the count reaches maxLoads,
            // the smashes after this one are not looked at. A limit of 0 or less returns after the
            // first smash.
            if (picker.a()) {
                return new g_2<>(picker);
            }
        }
        // Reached when the waterfall runs out before the limit, including when it is empty.
        return new g_2<>(picker);
    }

    /**
     * Whether the loaded smashes in the waterfall reach the load limit.
     */
    public final boolean a(List<? extends Smash> waterfall) {
        Logger2.checkParameterNotNull(waterfall, "waterfall");
        // Counts loaded smashes. An empty list gives 0, so the result is true only if the limit is
        // 0 or less.
        int i = 0;
        if (!waterfall.isEmpty()) {
            Iterator<? extends Smash> it = waterfall.iterator();
            if (!it.hasNext()) {
                i = 0;
            } else {
                int count = 0;
                do {
                    Object next = it.next();
                    if (!((com.ironsource.mediationsdk.adunit.d.a.c_2) next).g()) {
                        next = null;
                    }
                    if (next != null) {
                        count++;
                        // The count turns negative only on int overflow, which is reported instead
                        // of giving a wrong comparison.
                        if (count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                } while (it.hasNext());
                i = count;
            }
        }
        // Example: limit 2 with two loaded smashes gives true, and with one gives false.
        return i >= this.a.b;
    }

    /**
     * Whether the smash is the first one in priority order that has not failed.
     */
    public final boolean a(com.ironsource.mediationsdk.adunit.d.a.c_2<?> smash, List<Smash> waterfall,
            Map<String, com.ironsource.mediationsdk.adunit.a.a_2> waterfallFromServer) {
        Object next;
        Logger2.checkParameterNotNull(smash, "smash");
        Logger2.checkParameterNotNull(waterfall, "waterfall");
        Logger2.checkParameterNotNull(waterfallFromServer, "waterfallFromServer");
        // Walks the priority-sorted waterfall and stops at the first smash whose h() is false.
        Iterator it = a(waterfall, waterfallFromServer).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (true ^ ((com.ironsource.mediationsdk.adunit.d.a.c_2) next).h()) {
                break;
            }
        }
        // If every smash has failed, next stays null, so the result is false for the non-null
        // smash passed in.
        return Logger2.areEqual(next, smash);
    }

    /**
     * Returns the first ready smash in priority order, or null.
     */
    public final Smash b(List<? extends Smash> waterfall,
            Map<String, ? extends com.ironsource.mediationsdk.adunit.a.a_2> waterfallFromServer) {
        Object obj;
        Logger2.checkParameterNotNull(waterfall, "waterfall");
        Logger2.checkParameterNotNull(waterfallFromServer, "waterfallFromServer");
        // Same priority order as above, but it stops at the first smash whose b_() is true.
        Iterator it = a(waterfall, waterfallFromServer).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((com.ironsource.mediationsdk.adunit.d.a.c_2) obj).b_()) {
                break;
            }
        }
        return (Smash) obj;
    }

    /**
     * The manager data is the only state, and every method reads the limit or the strategy flag
     * from it.
     */
    public f_2(com.ironsource.mediationsdk.adunit.c.a.a_2 managerData) {
        Logger2.checkParameterNotNull(managerData, "managerData");
        this.a = managerData;
    }

    /**
     * Sorts the waterfall by server priority; a smash without a server entry counts as Integer.MAX_VALUE.
     */
    public static List a(List waterfall, Map waterfallFromServer) {
        Logger2.checkParameterNotNull(waterfall, "waterfall");
        Logger2.checkParameterNotNull(waterfallFromServer, "waterfallFromServer");
        // Smashes are looked up by n() in the server map. A missing entry counts as
        // Integer.MAX_VALUE and sorts last. Example: A has 2, B has no entry and C has 1, giving
        // C, A, B.
        return Collections2.sortedWith(waterfall, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                com.ironsource.mediationsdk.adunit.d.a.c_2 firstSmash = (com.ironsource.mediationsdk.adunit.d.a.c_2) first;
                com.ironsource.mediationsdk.adunit.a.a_2 firstItem = (com.ironsource.mediationsdk.adunit.a.a_2) waterfallFromServer.get(firstSmash.n());
                Integer firstPriority = firstItem != null ? firstItem.e() : Integer.MAX_VALUE;
                com.ironsource.mediationsdk.adunit.d.a.c_2 secondSmash = (com.ironsource.mediationsdk.adunit.d.a.c_2) second;
                com.ironsource.mediationsdk.adunit.a.a_2 secondItem = (com.ironsource.mediationsdk.adunit.a.a_2) waterfallFromServer.get(secondSmash.n());
                return Comparisons.compareValues(firstPriority, secondItem != null ? secondItem.e() : Integer.MAX_VALUE);
            }
        });
    }
}
