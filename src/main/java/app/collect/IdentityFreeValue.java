/*
 * Final class whose equals and hashCode overrides are both declared final.
 */
package app.collect;

public final class IdentityFreeValue {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
