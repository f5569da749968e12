/*
 * Creates one shared instance on the first call to getInstance, guarded by the class lock.
 */
package app.collect;

public final class LazySingleton {

    public static LazySingleton instance;

    public static synchronized LazySingleton getInstance() {
        if (instance == null) {
            instance = new LazySingleton();
        }
        return instance;
    }
}
