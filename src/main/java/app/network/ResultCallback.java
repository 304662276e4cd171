/*
 * Receives a response, which may be null, together with a ResultCode describing how the request
 * ended.
 */
package app.network;

public interface ResultCallback<T>
{
    public abstract void onResult(T response, ResultCode code);
}
