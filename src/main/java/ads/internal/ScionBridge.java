package ads.internal;

import android.app.Activity;
import android.os.Bundle;

import analytics.AppInstanceIdTask;
import analytics.BlockingResult;
import analytics.ConsentTask;
import analytics.CurrentScreenClassTask;
import analytics.CurrentScreenNameTask;
import analytics.GmpAppIdTask;
import analytics.LogScreenNameTask;
import analytics.MeasurementClient;
import analytics.SetCurrentScreenTask;
import analytics.UserIdTask;
import measurement.MeasurementSdk;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Objects;

/**
 * Maps MeasurementProxy calls onto a MeasurementSdk and its client. Logging and setter calls
 * enqueue a task on the client and return without waiting. The getters for instance id, screen
 * class, screen name and GMP app id each enqueue a task with a BlockingResult and wait for its
 * string up to a bound: 50 for the instance id, 500 for the others. getAppId and
 * getCurrentTimeMillis read the client directly.
 */
public final class ScionBridge extends MeasurementProxy {

    public final MeasurementSdk bridge;

    public ScionBridge(MeasurementSdk bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void logAnalyticsEvent(String name, Bundle params) {
        // Events go to the SDK's logEvent rather than the client's task queue, with "am" as the
        // first argument.
        this.bridge.logEvent("am", name, params);
    }

    @Override
    public final void setConsent(Bundle consent) {
        MeasurementClient client = this.bridge.client;
        // With no client on the SDK this throws NullPointerException before any task is built; the
        // same check guards every queued call here.
        Objects.requireNonNull(client);
        client.enqueue(new ConsentTask(client, consent, 0));
    }

    @Override
    public final void logScreenName(String name) {
        MeasurementClient client = this.bridge.client;
        Objects.requireNonNull(client);
        client.enqueue(new LogScreenNameTask(client, name));
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper wrappedActivity, String screenName, String screenClass) {
        MeasurementSdk sdk = this.bridge;
        Activity activity;
        if (wrappedActivity != null) {
            // A null wrapper gives a null activity, which the task receives unchanged.
            activity = (Activity) ObjectWrapper.unwrap(wrappedActivity);
        } else {
            activity = null;
        }

        MeasurementClient client = sdk.client;
        Objects.requireNonNull(client);
        client.enqueue(new SetCurrentScreenTask(client, activity, screenName, screenClass));
    }

    @Override
    public final void setUserId(String userId) {
        MeasurementClient client = this.bridge.client;
        Objects.requireNonNull(client);
        client.enqueue(new UserIdTask(client, userId));
    }

    @Override
    public final String getAppId() {
        // No null check here, so a missing client surfaces as a NullPointerException from the
        // field read itself.
        return this.bridge.client.appId;
    }

    @Override
    public final String getAppInstanceId() {
        MeasurementClient client = this.bridge.client;
        Objects.requireNonNull(client);
        BlockingResult result = new BlockingResult();
        client.enqueue(new AppInstanceIdTask(client, result));
        // The caller blocks until the queued task supplies the id or the bound of 50 runs out, a
        // tenth of the bound the other getters use.
        return result.awaitString(50L);
    }

    @Override
    public final String getCurrentScreenClass() {
        MeasurementClient client = this.bridge.client;
        Objects.requireNonNull(client);
        BlockingResult result = new BlockingResult();
        client.enqueue(new CurrentScreenClassTask(client, result));
        // The same pattern of a queued task plus a blocking wait with a bound of 500 is repeated
        // for the screen name and GMP app id.
        return result.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        MeasurementClient client = this.bridge.client;
        Objects.requireNonNull(client);
        BlockingResult result = new BlockingResult();
        client.enqueue(new CurrentScreenNameTask(client, result));
        return result.awaitString(500L);
    }

    @Override
    public final String getGmpAppId() {
        MeasurementClient client = this.bridge.client;
        Objects.requireNonNull(client);
        BlockingResult result = new BlockingResult();
        client.enqueue(new GmpAppIdTask(client, result));
        return result.awaitString(500L);
    }

    @Override
    public final long getCurrentTimeMillis() {
        // The time comes from the client itself, read directly without queueing.
        return this.bridge.client.currentTimeMillis();
    }
}
