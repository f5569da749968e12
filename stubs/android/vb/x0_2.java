// Stand-in for an SDK component registry internal (not served): the registered entries by name.
package vb;

import java.util.HashMap;
import java.util.Map;

public class x0_2 {
    public final Map<String, u0_2> e = new HashMap<>();
}
