/*
 * Declares an empty final class that adds nothing to what Object provides.
 */
package app.collect;

public final class ReservedHolderTwo {}
