package app.util;

import services.ServiceLocator;

public final class ConfigIdSupplier implements Provider {
    public static final ConfigIdSupplier INSTANCE = new ConfigIdSupplier();

    @Override
    public final Object getInstanceId() {
        // Reading the field makes sure DeepLinkConfig is initialized.
        LogEvent logEvent = DeepLinkConfig.logEvent;
        // Resolved through the service locator on every call; nothing is cached here.
        return ServiceLocator.INSTANCE.get().value();
    }
}
