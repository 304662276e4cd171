/*
 * Checked exception thrown when no image cache is registered under a key.
 */
package image.cache.store;

public class CacheNotFoundException extends Exception
{
	private String m_msg;
	
	public CacheNotFoundException(String msg)
	{
		super(msg);
		this.m_msg = msg;
	}
}
