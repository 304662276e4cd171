/*
 * Single-method callback that receives a result of type T.
 */
package app.core.common.net;

public interface ResultCallback<T>
{
	public void onResult(T t);
}
