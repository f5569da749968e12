// Stand-in for play-services-basement's lifecycle fragment (zzb) as k9 names it: lifecycle state reached and
// saved state (private in the served library).
package k9;

import android.os.Bundle;

public class c1_2 {
    public int b;
    public Bundle c;
}
