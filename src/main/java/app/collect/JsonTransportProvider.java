/*
 * Supplies a transport from the injected TransportSource, named by a fixed SDK string, with a
 * "json" EncodingTransformer and CacheUtils.TRANSFORMER. Each get call invokes create again.
 */
package app.collect;

import transport.EncodingTransformer;
import transport.TransportSource;
import json.CacheUtils;
import inject.Provider2;

public final class JsonTransportProvider implements Provider2 {
    public final TransportSource transport;

    public JsonTransportProvider(TransportSource factory) {
        transport = factory;
    }

    @Override
    public final Object get() {
        return transport.create("FIREBASE_ML_SDK", new EncodingTransformer("json"), CacheUtils.TRANSFORMER);
    }
}
