// Stand-in for a shaded Guava internal, kept so the decompiled fragments compile.
package ads.internal;

public abstract class CatchingFuture {
    public CatchingFuture(ResultFuture input, Class exceptionType, FallbackFunction fallback) {
    }

    public abstract Object apply(Object function, Throwable error) throws Exception;

    public abstract void setResult(Object result);

    public final boolean setFuture(ResultFuture future) {
        return false;
    }
}
