/*
 * Maps an instance id to an InstanceConfiguration by looking the id up in a JSON object keyed by
 * instance id. The default resolver wraps an empty object unless it is given one.
 */
package com.ironsource.mediationsdk.instance;

import com.ironsource.mediationsdk.demandOnly.InstanceConfiguration;

import org.json.JSONObject;

public interface AdInstanceResolver {

    /**
     * Determine the instance configuration based on the instance id.
     *
     * @param instanceId the ID of the instance
     * @return InstanceConfiguration object
     */
    InstanceConfiguration resolve(String instanceId);

    final class DefaultAdInstanceResolver implements AdInstanceResolver {

        public final JSONObject config;

        public DefaultAdInstanceResolver() {
            this(new JSONObject());
        }

        public DefaultAdInstanceResolver(JSONObject config) {
            this.config = config;
        }

        @Override
        public final InstanceConfiguration resolve(String instanceId) {
            // A null config, or an id with no JSON object entry, yields NotConfigured; otherwise
            // the entry's "plumbus" string is wrapped in Configured.
            JSONObject instanceData = config != null ? config.optJSONObject(instanceId) : null;
            String adm = instanceData != null ? instanceData.optString("plumbus") : null;
            return adm != null ? new InstanceConfiguration.Configured(adm) : new InstanceConfiguration.NotConfigured();
        }
    }
}
