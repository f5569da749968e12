// Stand-in for Hawk's Encryption (package-private in the served Hawk), as MultiHandler implements it.
package xf;

import java.io.IOException;

public interface c_2 {
    String d(String key, String value) throws j7.a_2, IOException;

    String g(String key, String value) throws j7.a_2, IOException;
}
