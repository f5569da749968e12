// Stand-in for kotlinx.coroutines' internal Incomplete job state (Kotlin-internal, not public API).
package kh;

public interface Payload {
}
