/*
 * Sends raw events to a transport runtime, picking a JSON sender or a proto sender by the code of
 * the transport context. The constructor initializes the runtime with the Android context and gets
 * a factory for the default target. It then wraps each sender provider in a Lazy. toEvent turns a
 * RawEvent into an encoded message, with bytes produced for the context code and a priority chosen
 * from the event's flags.
 */
package app.collect;

import events.RawEvent;
import android.content.Context;
import transport.EncodedEvent;
import transport.EncodedMessage;
import transport.EncodingTransformer;
import transport.EventSender;
import transport.Priority;
import transport.TransportFactory;
import backend.Target;
import runtime.TransportRuntime;
import components.Lazy;

public final class EventTransport implements TransportSender {
    public final TransportContext context;
    /**
     * Stays null when the default target does not list JSON among its supported encodings. In that
     * case send drops events whose context code is 0.
     */
    public Lazy jsonTransport;
    public final Lazy protoTransport;

    public EventTransport(Context context, TransportContext transportContext) {
        this.context = transportContext;
        Target target = Target.DEFAULT;
        // The runtime is initialized before getInstance is asked for a factory.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(target);
        EncodingTransformer encodingJson = new EncodingTransformer("json");

        // The JSON transport is only set up when the target supports that encoding.
        if (Target.SUPPORTED_ENCODINGS.contains(encodingJson)) {
            jsonTransport = new Lazy<>(new JsonTransportProvider(factory));
        }

        Lazy protoSupplier = new Lazy<>(new ProtoTransportProvider(factory));
        protoTransport = protoSupplier;
    }

    public static EncodedEvent toEvent(TransportContext context, RawEvent event) {
        int code = context.getCode();
        int flags = event.flags;
        byte[] bytes = event.bytes(code);
        Priority priority;

        // Any non-zero flags value, such as 1 or -1, gives DEFAULT priority; only 0 gives
        // VERY_LOW.
        if (flags != 0) {
            priority = Priority.DEFAULT;
        } else {
            priority = Priority.VERY_LOW;
        }

        return new EncodedMessage<>(bytes, priority);
    }

    @Override
    public final void send(RawEvent event) {
        Lazy protoTransport;
        // Code 0 selects the JSON sender and any other code selects the proto sender. With no JSON
        // sender, an event with code 0 returns here and is not sent.
        if (context.getCode() == 0) {
            protoTransport = jsonTransport;
            if (protoTransport == null) return;
        } else {
            protoTransport = this.protoTransport;
        }

        EventSender eventSender = (EventSender) protoTransport.get();
        eventSender.send(toEvent(context, event));
    }
}
