/*
 * Holds a parsed query response made of word blocks plus pager offset ranges, and can merge a
 * following response into this one.
 */
package com.zensatia.picwordlib.model;

import java.util.ArrayList;
import java.util.List;

public class QueryResult {

	public static class Marker {

	}

	public static class Header2 {
		public String label;
	}

	public static class WordBlock {
		public String title;
		public Header2 header;
	}

	public static class OffsetRange {
		public int start;
		public int end;
	}

	public static class PageIndex {
		public OffsetRange[] ranges;
	}

	public Marker info;
	public PageIndex pager;
	public WordBlock[] groups;

	public int getFristOffset() {
		try {
			// Returns 0 when pager, ranges or the first range is missing.
			return pager.ranges[0].end;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Adds the other result's first start to this one, takes its end and appends its groups after
	 * these groups; both results need non-null groups and a first range.
	 */
	public void merge(QueryResult _res) {
		Marker info1 = _res.info;
		pager.ranges[0].start += _res.pager.ranges[0].start;
		pager.ranges[0].end = _res.pager.ranges[0].end;
		List<WordBlock> merged = new ArrayList<WordBlock>();
		for (WordBlock g : groups) {
			merged.add(g);
		}
		for (WordBlock g : _res.groups) {
			merged.add(g);
		}
		this.groups = merged.toArray(new WordBlock[] {});
	}

}
