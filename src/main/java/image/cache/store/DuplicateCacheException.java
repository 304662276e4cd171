/*
 * Checked exception thrown when an image cache key is already registered.
 */
package image.cache.store;

public class DuplicateCacheException extends Exception
{
	private String m_msg;
	
	public DuplicateCacheException(String msg)
	{
		super(msg);
		this.m_msg = msg;
	}
}
