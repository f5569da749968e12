// Stand-in for ironSource's demand-only InstanceConfiguration (not served): an instance's ad markup, if configured.
package com.ironsource.mediationsdk.demandOnly;

public abstract class InstanceConfiguration {
    public static final class Configured extends InstanceConfiguration {
        public final String adm;

        public Configured(String adm) {
            this.adm = adm;
        }
    }

    public static final class NotConfigured extends InstanceConfiguration {
    }
}
