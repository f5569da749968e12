// Stand-in for Conceal 1.x's CryptoInitializationException/KeyChainException (the served Conceal is 2.0.2).
package j7;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
