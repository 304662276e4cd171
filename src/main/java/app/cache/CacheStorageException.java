/*
 * Checked exception built from a single message string.
 */
package app.cache;

public class CacheStorageException extends Exception {
    private String m_msg;
    public CacheStorageException(String msg){
        super(msg);
        this.m_msg = msg;
    }
}
