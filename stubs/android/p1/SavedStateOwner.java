// Stand-in for AndroidX's SavedStateRegistryOwner under the name the bundled lifecycle code in CryptoHelpers uses.
package p1;

import androidx.savedstate.SavedStateRegistryOwner;

public interface SavedStateOwner extends SavedStateRegistryOwner {
}
