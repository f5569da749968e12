// Stand-in for Play Asset Delivery's IAssetModuleService stub class (not served).
package yb;

public final class AssetProtocol {
    public static final int b = 0;
}
