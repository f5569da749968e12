// Stand-in for play-services-basement's support lifecycle fragment (zzd) as k9 names it: lifecycle state reached
// and saved state (private in the served library).
package k9;

import android.os.Bundle;

public class e1_2 {
    public int v0;
    public Bundle w0;
}
