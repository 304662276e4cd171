/*
 * Shows dictionary words that match a typed prefix, all under one sticky header. filter stores the
 * keyword, closes any earlier cursor and opens a new one from listWordPrefixes. getView moves that
 * shared cursor to each position and highlights the part of the word whose length matches the
 * keyword. With no query or no matches, the count is 1 and that row shows the no-result string
 * with a null word.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zensatia.lib.utils.Utils;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dialog.Filterable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultAdapter extends BaseAdapter implements StickyListHeadersAdapter, Filterable {
	
	private ExtraDictDBAdapter dictionaryDb;
	private Cursor cursor;
	private Context context;
	/**
	 * Last filter string; getView uses its length to decide how much of each word to highlight.
	 */
	private String keyword;
	
	public SearchResultAdapter(Context context, ExtraDictDBAdapter dictionaryDb) {
		super();
		this.context = context;
		this.dictionaryDb = dictionaryDb;
		this.cursor = null;
	}
	
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		SearchHeaderHolder hold = null;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.dict_list_item_header, parent, false);
			hold = new SearchHeaderHolder(convertView);
			convertView.setTag(hold);
		}
		else {
			hold = (SearchHeaderHolder) convertView.getTag();
		}
		return hold.root;
	}

	@Override
	public long getHeaderId(int position) {
		// A constant id puts every row under a single header.
		return 0;
	}

	/**
	 * A null or empty keyword leaves the cursor null, so getCount reports the single no-result
	 * row.
	 */
	@Override
	public void filter(String q) {
		this.keyword = q;
		if (cursor != null) {
			cursor.close();
			cursor = null;
		}
		if (!Utils.isNullOrEmpty(this.keyword)) {
			cursor = dictionaryDb.listWordPrefixes(q);
		}

		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// one row is always shown, for the "no result" message
		if (cursor == null || cursor.getCount() <= 0)
			return 1;
		
		return cursor.getCount();
	}

	/**
	 * Ignores position and returns the shared cursor, positioned wherever the last getView left
	 * it.
	 */
	@Override
	public Object getItem(int position) {
		return cursor;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchResultHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.dict_list_item, parent, false);
			holder = new SearchResultHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (SearchResultHolder) convertView.getTag();
		}
		
		// The word is cleared so a recycled holder does not keep a word from an earlier row.
		if (cursor == null || cursor.getCount() <= 0) {
			holder.titleText.setText(context.getResources().getText(R.string.str_noresult));
			holder.word = null;
			return holder.root;
		}
		
		cursor.moveToPosition(position);
		String word = ExtraDictDBAdapter.getWordText(cursor);
		holder.word = word;
		
		// Takes the first keyword.length() characters of the stored word and highlights every
		// case-insensitive match of them. For example, keyword "pa" and word "Papa" give start
		// "Pa", so both "Pa" and "pa" are wrapped, and both take the casing "Pa".
		if (!Utils.isNullOrEmpty(keyword)) {
			String start = word.substring(0, keyword.length());
			String sample = word.replaceAll("(?i)" + Pattern.quote(start), "<font color=\"#ff9000\">" + Matcher.quoteReplacement(start) + "</font>");
			holder.titleText.setTextColor(context.getResources().getColor(R.color.word_unselected));
			holder.titleText.setText(Html.fromHtml(sample));
		}
		else {
			holder.titleText.setTextColor(context.getResources().getColor(R.color.word_unselected));
			holder.titleText.setText(word);
		}
		return holder.root;
	}

	public class SearchHeaderHolder {
		View root;
		public SearchHeaderHolder(View root) {
			this.root = root;
		}
	}
	
	/**
	 * word is null on the no-result row, otherwise the word shown in titleText.
	 */
	public class SearchResultHolder {
		public TextView titleText;
		public String word;
		View root;

		public SearchResultHolder(View root) {
			this.titleText = (TextView) root.findViewById(R.id.text);
			this.root = root;
		}
	}

}
