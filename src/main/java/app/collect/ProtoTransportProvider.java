/*
 * Supplies a transport from the injected TransportSource, named by a fixed SDK string, with a
 * "proto" EncodingTransformer and Strings.TRANSFORMER. Each get call invokes create again.
 */
package app.collect;

import transport.EncodingTransformer;
import transport.TransportSource;
import proto.Strings;
import inject.Provider2;

public final class ProtoTransportProvider implements Provider2 {
    public final TransportSource transport;

    public ProtoTransportProvider(TransportSource factory) {
        transport = factory;
    }

    @Override
    public final Object get() {
        return transport.create("FIREBASE_ML_SDK", new EncodingTransformer("proto"), Strings.TRANSFORMER);
    }
}
