/*
 * Flattens either a QueryResult or a Pager into one array of word and meaning pairs, replacing any
 * previous items.
 */
package com.zensatia.picwordlib.model;

public class WordGroup {

	public static class WordItem {
		public String word;
		public String meaning;

	}

	public WordItem[] items;

	public void fromQueryResult(QueryResult res) {
		items = new WordItem[res.groups.length];
		for (int i = 0; i < res.groups.length; i++) {
			QueryResult.WordBlock g = res.groups[i];
			WordItem e = new WordItem();
			// A block's title becomes the meaning and its header label becomes the word, so every
			// block needs a non-null header.
			e.meaning = g.title;
			e.word = g.header.label;
			items[i] = e;
		}
	}

	public void fromPager(Pager pager) {
		items = new WordItem[pager.items.length];
		for (int i = 0; i < pager.items.length; i++) {
			Pager.PageItem _it = pager.items[i];
			WordItem e = new WordItem();
			e.meaning = _it.meaning;
			e.word = _it.word;
			items[i] = e;
		}
	}
}
