// Stand-in for play-services-measurement's flag supplier (not served): hands out the current config value.
package services;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static final ServiceLocator instance = INSTANCE;

    public Value get() {
        return new Value();
    }

    public static final class Value {
        public Object value() {
            return null;
        }

        public Object getValue() {
            return null;
        }
    }
}
