/*
 * Builds a TransportComponent for the TransportContext passed to create. It reads the Android
 * context and a Dependency from the shared Component, and uses a TransportBuilder made from that
 * context and the transport context.
 */
package app.collect;

import android.content.Context;
import common.Component;
import common.Dependency;
import factories.BaseFactory;

public final class ServiceFactory extends BaseFactory {
    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object create(Object instance) {
        // The cast throws ClassCastException if create is given anything other than a
        // TransportContext.
        TransportContext transportContext = (TransportContext) instance;
        Object key = TransportComponent.KEY;
        Component component = Component.getInstance();
        Context context = Component.getInstance().getContext();
        TransportBuilder builder = new TransportBuilder(context, transportContext);
        String name = transportContext.getName();
        Context componentContext = component.getContext();
        // The Dependency is looked up by its class on the shared component.
        Dependency dependency = component.get(Dependency.class);
        return new TransportComponent(componentContext, dependency, builder, name);
    }
}
