// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.Bundle;

public abstract class NativeAppInstallAdImpl extends NativeAppInstallAdStub {
    public Controller controller;
    public AdAssets assets;
    public String label;

    public interface Controller {
        void execute();

        void onBundle(Bundle bundle);

        boolean accepts(Bundle bundle);

        void handleBundle(Bundle bundle);
    }
}
