/*
 * Checked exception for a failed ad server request, holding only a message.
 */
package jp.lanmenex.rfp.android.sdk.http;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public ApiException(String message) {
        super(message);
    }

}
