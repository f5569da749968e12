// Stand-in for kotlinx.coroutines' internal Symbol (Kotlin-internal, not public API): a named marker object.
package oh;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
