/*
 * Recovers a failed ResultFuture by handing the error to a FallbackFunction, whose returned future
 * then supplies this future's outcome.
 */
package ads.internal;

import android.os.RemoteException;

import java.io.IOException;

public final class AsyncFunctionImpl extends CatchingFuture {
    public AsyncFunctionImpl(ResultFuture input, Class exceptionType, FallbackFunction fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    public final Object apply(Object function, Throwable error) throws RemoteException, IOException, ProcessingException, AdapterException, LoadException, EngineException {
        FallbackFunction fallback = (FallbackFunction) function;
        ResultFuture result = fallback.recover(error);
        // The fallback must return a future, never null; the check's message includes the fallback
        // itself.
        Checks.checkNotNull(result, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", fallback);
        return result;
    }

    @Override
    public final void setResult(Object result) {
        // The value from apply is always the fallback's ResultFuture, so this cast holds.
        this.setFuture((ResultFuture) result);
    }
}
