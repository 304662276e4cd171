/*
 * Receives a search task's result object, or null, with its recorded error.
 */
package com.zensatia.picwordlib.remote;

public interface SearchCallback {
    void onComplete(Object object, Error error);
}
