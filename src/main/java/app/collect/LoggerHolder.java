package app.collect;

import java.util.logging.Logger;

public final class LoggerHolder {

    /**
     * Always 0. It is set once in the static block below.
     */
    public static final int initialValue;

    static {
        initialValue = 0;
        // The logger is created but not kept.
        String name = LoggerHolder.class.getName();
        Logger.getLogger(name);
    }
}
