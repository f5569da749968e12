// Stand-in for a shaded Tink internal, kept so the decompiled fragments compile.
package converter;

public final class ResponseConverter {
}
