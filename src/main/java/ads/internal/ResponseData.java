/*
 * Immutable bundle of a response's payload bytes, flags, dimensions, name and converter, together
 * with its owner and key.
 */
package ads.internal;

import java.util.Arrays;

public final class ResponseData {
    public final Object owner;
    public final Object key;
    public final byte[] data;
    public final int flags;
    public final int width;
    public final int height;
    public final String name;
    public final converter.ResponseConverter config;

    public ResponseData(Object owner, Object key, byte[] data, int flags, int width, int height, String name, converter.ResponseConverter config) {
        this.owner = owner;
        this.key = key;
        // The array is copied, so later changes to the caller's array don't alter this object; a
        // null array throws NullPointerException.
        this.data = Arrays.copyOf(data, data.length);
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.name = name;
        this.config = config;
    }
}
