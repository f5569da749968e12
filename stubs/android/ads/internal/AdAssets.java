// Stand-in for a Google Mobile Ads SDK internal, kept so the decompiled fragments compile.
package ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import java.util.List;

public abstract class AdAssets {
    public IInterface mainInterface;
    public double numericValue;

    public abstract String getPrimaryText();

    public abstract List getItems();

    public abstract String getBodyText();

    public abstract String getActionText();

    public abstract String getAssetString(String key);

    public abstract Bundle getExtras();

    public abstract IInterface getFirstInterface();

    public abstract IInterface getSecondInterface();

    public abstract IInterface getThirdInterface();
}
