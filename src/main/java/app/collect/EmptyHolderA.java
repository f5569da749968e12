package app.collect;

/**
 * A final class that declares no fields or methods.
 */
public final class EmptyHolderA {
}
