/*
 * Declares a source that supplies two byte arrays: a payload and a set of auxiliary bytes.
 */
package app.bytes;

public interface BytesProvider {
    byte[] getPayload();
    byte[] getAuxiliaryBytes();
}
