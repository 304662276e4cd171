package com.zensatia.picwordlib.dialog;

/**
 * An interface to facilate keyword filtering
 *
 */
public interface Filterable {
	/**
	 * Called on each text change, including with an empty keyword.
	 */
	void filter(String keyword);
}
