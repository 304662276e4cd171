/*
 * Tracks a 1-based page number against a total item count, assuming 20 items per page.
 */
package com.zensatia.picwordlib.model;

public class Pager {
	public int page = 1;
	public int total;

	public static class PageItem {
		public String word;
		public String meaning;
	}

	public PageItem[] items;

	public int nextPage() {
		// Example: with total 50 on page 1, 50 > 40 holds, so page becomes 2; on the next call 50
		// > 60 fails, so it returns 0 and leaves page unchanged.
		if (total > (page + 1) * 20) {
			return ++page;
		}
		return 0;
	}

	public boolean hasMore() {
		return total > (page + 1) * 20;
	}

}
