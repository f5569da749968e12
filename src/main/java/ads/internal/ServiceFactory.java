/*
 * A Provider whose provide() builds one of six kinds of object, chosen by the type given at
 * construction, from three held dependencies. With the four-argument constructor the caller picks
 * the type; values 0 to 4 have their own branches and any other value falls to the default. The
 * two-argument constructor always sets type 5. Each branch casts first, second and third to the
 * source kinds it needs, so the holders passed in must match the chosen type or a
 * ClassCastException follows.
 */
package ads.internal;

import android.content.Context;

import java.math.BigInteger;
import java.util.Set;

import authapi.Serializer;

import checks.Holder;

import navigation.NavHelper;

import sizing.AdSize;

public final class ServiceFactory implements Provider {
    public final int type;
    public final ProviderHolder first;
    public final ProviderHolder second;
    public final Object third;

    public ServiceFactory(ProviderHolder a, ProviderHolder b, ProviderHolder c, int type) {
        this.type = type;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final Object provide() {
        switch (this.type) {
            case 0: {
                // Both candidates are provided before the choice, so each is created even though
                // only one is returned. The signal object is returned when the config has view
                // options, the bundle otherwise.
                AdRequestConfig config = ((ConfigSource) this.first).getConfig();

                Object serviceA = ((SignalProvider) this.second).provide();
                SignalBundle serviceB = ((BundleSource) (ProviderHolder) this.third).provide();

                AdViewOptions options = config.getViewOptions();

                return options == null ? serviceB : serviceA;
            }
            case 1: {
                AdSize size = (AdSize) this.first.provide();
                SessionState state = ((SessionSource) this.second).provide();
                String adUnitId = ((ConfigSource) (ProviderHolder) this.third).getConfig().adUnitId;

                SessionCounter counter = state.counter;
                String sessionId;

                // Reading, incrementing and recording the counter under its lock keeps two threads
                // in this code from getting the same id. For example, with value 41 this session
                // gets "41", and the counter moves to 42 with lastValue "41".
                synchronized (counter) {
                    sessionId = ((BigInteger) counter.value).toString();
                    counter.value = ((BigInteger) counter.value).add(BigInteger.ONE);
                    counter.lastValue = sessionId;
                }

                return new Session(size, state, sessionId, adUnitId);
            }
            case 2: {
                Context context = (Context) this.first.provide();
                ConfigStore store = ((StoreSource) this.second).getStore();
                AdRequestConfig config = ((ConfigSource) (ProviderHolder) this.third).getConfig();

                return new ServiceImpl(context, store, config);
            }
            case 3: {
                ProviderHolder primary = this.first;
                ProviderHolder fallback = this.second;

                int value = ((ConfigSource) (ProviderHolder) this.third).getConfig().targetingInfo.value;

                // The targeting value selects the branch: 1 selects the primary provider and any
                // other non-zero value the fallback.
                if (value == 0) {
                    throw null;
                }

                if (value - 1 != 0) {
                    return ((FallbackProvider) fallback).provide();
                }

                return ((FallbackProvider) primary).provide();
            }
            case 4: {
                TaskRunner context = Defaults.DEFAULT_CONTEXT;
                Holder.checkNotNull(context);

                ((Warmable) this.second).warmUp();

                Set services = (Set) ((ProviderHolder) this.third).provide();
                return new ServiceSet(context, services);
            }
            default: {
                EventSink sink = (EventSink) this.first.provide();
                TaskRunner context = Defaults.DEFAULT_CONTEXT;
                Holder.checkNotNull(context);
                Set groups = NavHelper.listenerSet(sink, context);
                Holder.checkNotNull(groups);
                return groups;
            }
        }
    }

    /**
     * Fixes type to 5, storing the provider as first, the NavHelper as third and the default
     * scheduler as second.
     */
    public ServiceFactory(NavHelper navHelper, ProviderHolder provider) {
        Scheduler scheduler = Serializer.DEFAULT_SCHEDULER;
        this.type = 5;
        this.third = navHelper;
        this.first = provider;
        this.second = scheduler;
    }
}
