/*
 * Declares no methods, so implementing it only marks a type with this interface.
 */
package ads.internal;

public interface ObserverMarker {
}
