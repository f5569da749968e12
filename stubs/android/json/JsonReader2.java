// Stand-in for Lottie's bundled moshi JsonReader as R8 left it (peek gives the token's ordinal; 1 = BEGIN_ARRAY).
package json;

public abstract class JsonReader2 {
    public abstract int peek() throws JsonException;

    public abstract void beginArray() throws JsonException;

    public abstract void endArray() throws JsonException;

    public abstract double nextDouble() throws JsonException;
}
