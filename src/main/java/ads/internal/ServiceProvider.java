/*
 * Supplies storage, network, AdRequestConfig and scheduling components through getters.
 */
package ads.internal;

public interface ServiceProvider {
    StorageComponent getStorage();

    NetworkComponent getNetwork();

    AdRequestConfig getClock();

    SchedulingComponent getScheduler();
}
