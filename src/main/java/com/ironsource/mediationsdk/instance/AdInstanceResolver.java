package com.ironsource.mediationsdk.instance;

import com.ironsource.mediationsdk.demandOnly.InstanceConfiguration;

import gi.c_2;

public interface AdInstanceResolver {

    /**
     * Determine the instance configuration based on the instance id.
     *
     * @param instanceId the ID of the instance
     * @return InstanceConfiguration object
     */
    InstanceConfiguration resolve(String instanceId);

    final class DefaultAdInstanceResolver implements AdInstanceResolver {

        public final c_2 config;

        public DefaultAdInstanceResolver() {
            this(new c_2());
        }

        public DefaultAdInstanceResolver(c_2 config) {
            this.config = config;
        }

        @Override
        public final InstanceConfiguration resolve(String instanceId) {
            // A null config or a missing entry for the id both count as not configured.
            c_2 instanceData = config != null ? config.optJSONObject(instanceId) : null;
            // optString gives an empty string, not null, for a missing key, so an existing entry
            // yields a Configured result.
            String adm = instanceData != null ? instanceData.optString("plumbus") : null;
            return adm != null ? new InstanceConfiguration.Configured(adm) : new InstanceConfiguration.NotConfigured();
        }
    }
}
