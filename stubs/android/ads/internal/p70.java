// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a component built from ad settings.
package ads.internal;

import xd.c_2;

public class p70 implements rt1 {
    public p70(Object context, rt1 source, Object first, Object second, u70 settings, c_2 task) {
    }
}
