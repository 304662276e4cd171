/*
 * Checked exception that carries only a caller-supplied message.
 */
package app.cache;

public class CacheException extends Exception {
    private String m_msg;
    public CacheException(String msg){
        super(msg);
        this.m_msg = msg;
    }
}
