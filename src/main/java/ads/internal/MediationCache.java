/*
 * Records, per adapter name, the adapter's version, its SDK version and whether it is initialized,
 * the first time that name is registered. It also looks entries up by name or by the first
 * matching name in a list. Registration and single lookups are synchronized on the cache.
 */
package ads.internal;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MediationCache {
    public final HashMap adapters = new HashMap();

    public final synchronized void register(String name, AdapterWrapper wrapper) {
        // Only the first registration of a name is stored; later calls with that name, even with
        // another wrapper, change nothing.
        if (!this.adapters.containsKey(name)) {
            VersionInfo sdkVersion = null;
            VersionInfo adapterVersion;
            // A version lookup that throws leaves that version null instead of failing
            // registration, and a null wrapper gives null for both versions.
            if (wrapper != null) {
                try {
                    adapterVersion = wrapper.adapter.getAdapterVersion();
                } catch (Throwable e) {
                    try {
                        throw new AdapterException(e);
                    } catch (AdapterException ignored) {
                    }
                    adapterVersion = null;
                }
            } else {
                adapterVersion = null;
            }

            if (wrapper != null) {
                try {
                    sdkVersion = wrapper.adapter.getSdkVersion();
                } catch (Throwable e) {
                    try {
                        throw new AdapterException(e);
                    } catch (AdapterException ignored) {
                    }
                }
            }

            ConfigKey checkKey = ConfigKeys.ADAPTER_INIT_CHECK;
            boolean checkEnabled = (Boolean) zzba.zzc().get(checkKey);
            boolean initialized = false;
            // With the config check off, every adapter counts as initialized. With it on, an
            // adapter counts only if verifyInitialized returns without an AdapterException, and a
            // null wrapper counts as not initialized.
            if (checkEnabled) {
                if (wrapper != null) {
                    try {
                        wrapper.verifyInitialized();
                        initialized = true;
                    } catch (AdapterException ignored) {
                    }
                }
            } else {
                initialized = true;
            }

            AdapterInfo info = new AdapterInfo(name, adapterVersion, sdkVersion, initialized);
            this.adapters.put(name, info);
            return;
        }
    }

    public final synchronized AdapterInfo getEntry(String name) {
        return (AdapterInfo) this.adapters.get(name);
    }

    /**
     * Returns the entry for the earliest name in list order that has one, or null for an empty
     * list or no match. For example, names [a, b] with only b registered yield b's entry.
     */
    public final AdapterInfo findFirstEntry(List names) {
        Iterator iterator = names.iterator();

        AdapterInfo info;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            info = this.getEntry((String) iterator.next());
        } while (info == null);

        return info;
    }
}
