/*
 * Three lifecycle hooks a delegate host implements; AppCompatDialog leaves all three empty.
 */
package app.compat;

public interface LifecycleCallbacks {
    void onCreateDelegate();

    void onPostResume();

    void onStopDelegate();
}
