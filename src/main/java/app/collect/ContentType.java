/*
 * Four content kinds, each with a fixed integer code from 0 to 3 that getNumber returns.
 */
package app.collect;

public enum ContentType implements EnumValued {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    public final int code;

    ContentType(int i) {
        this.code = i;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
