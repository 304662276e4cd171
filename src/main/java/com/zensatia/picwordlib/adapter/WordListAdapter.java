/*
 * Feeds a sticky-header list of words from a CombinedWordList, with a header per book. While a
 * filter query is set, an extra row at position 0 offers dictionary lookups for the query. Every
 * position-based method then shifts positions down by one, so list position n maps to wordBook
 * entry n-1. Each word row reads favorite and memorized state from SaveDbAdapter, and may take its
 * book name from DictDBAdapter. Toggling the pin inserts or deletes a FavoriteItem row, and
 * dictionary taps go to an optional OnDicSearchListener.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zensatia.lib.utils.Utils;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dialog.Filterable;
import com.zensatia.picwordlib.model.CombinedWordList;
import com.zensatia.picwordlib.model.WordRecord;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.picwordlib.settings.BookNames;
import com.zensatia.picwordlib.settings.DictionaryRegistry;
import com.zensatia.picwordlib.views.MarkableTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordListAdapter extends BaseAdapter implements StickyListHeadersAdapter, Filterable {
	private LayoutInflater inflater;
	private CombinedWordList wordBook;
	private Context context;
	/**
	 * Book names in header order; getHeaderId turns an item's index in this list into its header
	 * id.
	 */
	private List<String> wordList;
	/**
	 * Compared only when no query is set, against the unshifted position.
	 */
	private int selectedPosition;
	private DictDBAdapter callback;
	/**
	 * Null or empty means no query row; it is set only through filter().
	 */
	private String query;
	private SaveDbAdapter saveDb;

	public WordListAdapter(Context context, CombinedWordList wordBook, List<String> wordList, int selectedPosition,
	        DictDBAdapter callback, SaveDbAdapter saveDb) {
		inflater = LayoutInflater.from(context);
		this.wordBook = wordBook;
		this.context = context;
		this.wordList = wordList;
		this.selectedPosition = selectedPosition;
		this.callback = callback;
		this.saveDb = saveDb;
	}

	public class HeaderViewHolder {
		TextView textView;
		CheckBox checkBox;
		View itemView;
	}

	/**
	 * One inflated layout carries both the plain word row and the expanded query row, and
	 * setExpanded switches between them. Cached views persist across recycling, so every field
	 * must be reset for each position.
	 */
	public class WordViewHolder {
		private boolean isExpanded;
		public TextView numberView;
		public MarkableTextView wordView;
		public CheckBox pinCheckBox;
		public Button dicButton;
		public String searchWord;
		public WordRecord item;
		/**
		 * Four fixed slots: updateDicButtons fills at most this many dictionaries.
		 */
		private Button [] dicIcons = new Button[4];
		private TextView[] dicTexts = new TextView[4]; 
		private View wordItemLayout;
		private View searchItemLayout;
		public boolean isExpanded() {
			return isExpanded;
		}
		
		public boolean isSelectedInWordBook() {
			return wordBook.contains(item.bookName);
		}
		
		/**
		 * Clears all four slots first, so a recycled row never keeps an earlier word's icons or
		 * listeners. Slots are then filled in the order the selected dictionaries are returned,
		 * and stay blank while AppSettings.defaultEnabled is false.
		 */
		public void updateDicButtons() {
			DictionaryRegistry.Dictionary[] dictionaries = AppSettings.getSelectedDictionaries(context);
			
			for(Button b : dicIcons) {
				b.setBackgroundResource(R.drawable.dic_default);
				b.setOnClickListener(null);
			}
			
			for(TextView t : dicTexts)
				t.setText("");
			
			if(!AppSettings.defaultEnabled) {
				return;
			}

			int i = 0;
			// The listener captures this local copy because setExpanded(false) later sets
			// searchWord to null.
			final String word = searchWord;
			for (final DictionaryRegistry.Dictionary dictionary : dictionaries) {
				Button b = dicIcons[i];
				TextView t = dicTexts[i];
				String dictionaryName = dictionary.getLanguage();
				// Capitalizes the first letter, for example "english" becomes "English". The
				// language must be non-empty or substring throws.
				dictionaryName = dictionaryName.substring(0, 1).toUpperCase() + dictionaryName.substring(1);
				
				b.setBackgroundResource(dictionary.getIcon());
				b.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						notifyDicSearchWithEngine(word, dictionary);
					}
				});
				
				t.setText(dictionaryName);
				// Stops once all four slots are used, since extra dictionaries have no button.
				if(++i >= 4)
					break;
			}
		}
		
		/**
		 * Collapsing also clears searchWord and the dictionary slots, so a row reused for a word
		 * shows no stale lookup buttons.
		 */
		public void setExpanded(boolean isExpanded) {
			if(isExpanded) {
				wordItemLayout.setVisibility(View.GONE);
				searchItemLayout.setVisibility(View.VISIBLE);
			}else{
				wordItemLayout.setVisibility(View.VISIBLE);
				searchItemLayout.setVisibility(View.GONE);		
				searchWord = null;
				
				for(Button b : dicIcons) {
					b.setBackgroundResource(R.drawable.dic_default);
					b.setOnClickListener(null);
				}
				for(TextView t : dicTexts)
					t.setText("");
			}
			
			this.isExpanded = isExpanded;
		}
		
		private View noResultView;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView == null) {
			holder = new HeaderViewHolder();
			convertView = inflater.inflate(R.layout.word_item_header, parent, false);
			holder.textView = (TextView) convertView.findViewById(R.id.text);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.checked);
			holder.checkBox.setButtonDrawable(R.drawable.checkbox_selector2);
			holder.checkBox.setEnabled(false);
			holder.itemView = convertView.findViewById(R.id.word_header_item);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		
		// A recycled header may have been hidden for the query row, so it is made visible again
		// first.
		holder.itemView.setVisibility(View.VISIBLE);
		if(!Utils.isNullOrEmpty(query)) {
			// The query row has no real book, so its header view is hidden.
			if(position == 0) {
				holder.itemView.setVisibility(View.GONE);
				return convertView;
			}
			
			// adjust position w/o search item
			position--;
			holder.itemView.setVisibility(View.VISIBLE);
		}
		
		String bookname = wordBook.getAt(position, true).bookName;
		int wordCount = wordBook.countFor(bookname);

		String bookNameText = BookNames.getBookName(convertView.getContext(), bookname);
		// For example, a book with 12 words reads "Name( 12 )".
		String descText = bookNameText + "( " + wordCount + " )";
		holder.textView.setText(descText);
		boolean contains = wordBook.contains(bookname);
		// The checkbox was disabled at inflation, so it only shows whether the book is in the word
		// book.
		holder.checkBox.setChecked(contains);

		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		int offset = 0;
		
		// The query row gets header id 0. Real rows add one to their book's index so they never
		// share that id; for example, the book at index 0 gets 1.
		if(!Utils.isNullOrEmpty(query)) {
			if(position == 0)
				return 0;
			
			offset = 1;
			position--;
		}
		WordRecord item = wordBook.getAt(position, true);
		return wordList.indexOf(item.bookName) + offset;
	}
	
	@Override
	public void filter(String text) {		
		this.query = text;
		// Only records the query and narrows wordBook; getCount, getItem and both view methods
		// read the new state on the next pass.
		wordBook.applyFilter(context, text);
	}
	
	@Override
	public int getCount() {
		// Adds the query row whenever a query is set, even when the filter leaves no words, so
		// that row can show the no-result view.
		int count = wordBook.size();
		if(!Utils.isNullOrEmpty(query))
			count++; // header search + no result text
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Position 0 returns the query String rather than a WordRecord, so callers must check the
		// type.
		if(!Utils.isNullOrEmpty(query)) {
			if(position == 0)
				return query;
			
			position--;
		}
		
		return wordBook.getAt(position, true);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	private void setPinChecked(boolean isFavorite, WordViewHolder holder) {
		holder.pinCheckBox.setChecked(isFavorite);
	}
	
	
	private void notifyDicSearch(String word) {
		// Taps are dropped when no listener is set.
		if(dicSearchListener == null)
			return;
		
		dicSearchListener.onDicSearch(word);
	}
	
	private void notifyDicSearchWithEngine(String word, DictionaryRegistry.Dictionary dictionary) {
		if(dicSearchListener == null)
			return;
		
		dicSearchListener.onDicSearch(word, dictionary);
	}
	
	public interface OnDicSearchListener {
		void onDicSearch(String text);
		void onDicSearch(String text, DictionaryRegistry.Dictionary dictionary);
	}
	
	private OnDicSearchListener dicSearchListener = null;
	
	public void setOnDicSearchListener(OnDicSearchListener listener) {
		dicSearchListener = listener;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WordViewHolder holder;

		if (convertView == null) {
			holder = new WordViewHolder();
			convertView = inflater.inflate(R.layout.word_item, parent, false);
			holder.numberView = (TextView) convertView.findViewById(R.id.number);
			holder.wordView = (MarkableTextView) convertView.findViewById(R.id.text);
			holder.pinCheckBox = (CheckBox) convertView.findViewById(R.id.pinned);
			if (holder.pinCheckBox != null) {
				holder.pinCheckBox.setButtonDrawable(R.drawable.list_pin_selector);
			}
			holder.dicButton = (Button) convertView.findViewById(R.id.dic);
			holder.wordItemLayout = convertView.findViewById(R.id.word_item);
			holder.searchItemLayout = convertView.findViewById(R.id.search_item);
			holder.dicIcons[0] = (Button) convertView.findViewById(R.id.icon0);
			holder.dicIcons[1] = (Button) convertView.findViewById(R.id.icon1);
			holder.dicIcons[2] = (Button) convertView.findViewById(R.id.icon2);
			holder.dicIcons[3] = (Button) convertView.findViewById(R.id.icon3);
			holder.dicTexts[0] = (TextView) convertView.findViewById(R.id.text0);
			holder.dicTexts[1] = (TextView) convertView.findViewById(R.id.text1);
			holder.dicTexts[2] = (TextView) convertView.findViewById(R.id.text2);
			holder.dicTexts[3] = (TextView) convertView.findViewById(R.id.text3);
			holder.noResultView = convertView.findViewById(R.id.noresult);
			holder.searchItemLayout.setClickable(false);
			holder.searchItemLayout.setOnClickListener(null);
			holder.noResultView.setClickable(false);
			holder.noResultView.setOnClickListener(null);
			convertView.setTag(holder);
		} else {
			holder = (WordViewHolder) convertView.getTag();
		}
		
		// The query row reuses the word layout in expanded form, with the no-result view shown
		// only when the filter left wordBook empty.
		if(!Utils.isNullOrEmpty(query)) {
			if(position == 0) { // this is for query item
				holder.setExpanded(true);
				holder.searchWord = query;
				holder.updateDicButtons();
				if(wordBook.size() == 0)
					holder.noResultView.setVisibility(View.VISIBLE);
				else
					holder.noResultView.setVisibility(View.GONE);				
				
				return convertView;
			}

			// Every other row is collapsed, which also clears any lookup buttons left from when
			// this view served as the query row.
			holder.setExpanded(false);
			position--;
		} else {
			holder.setExpanded(false);
		}

		WordRecord word = wordBook.getAt(position, true);
		
		final String wordText = word.word;
		long itemId = word.id;

		holder.item = word;
		
		// Numbering is 1-based over words only, so the first word reads "1." even below the query
		// row.
		holder.numberView.setText(Integer.toString(position + 1) + ".");
		String dbBookName = null;

		// A non-negative rowId means the record lives in the word database. Its book name is read
		// there if possible, and rowId replaces id for the memorized lookup.
		if (word.rowId >= 0) {
			Cursor dbRow = null;
			try {
				dbRow = callback.queryWordById(word.rowId);
				dbBookName = DictDBAdapter.getBookName(dbRow);
			} catch (Exception ex) {
				// the book name from the word database is optional
			} finally {
				if (dbRow != null)
					dbRow.close();
			}
			itemId = word.rowId;
		}	

		// itemId is narrowed to int because isMemorized takes an Integer.
		boolean isMemorized = saveDb.isMemorized((int) itemId);
		
		final String bookName = word.bookName;
		final long id = word.id;
		final long rowId1 = word.rowId;
		String category1 = word.category;
		String pronounce1 = word.pronunciation;
		String imageword1 = word.imageWord;
		
		// Removing the listener before setChecked stops the programmatic check on a recycled row
		// from running the toggle handler below.
		holder.pinCheckBox.setOnCheckedChangeListener(null);
		// The pin is checked if favorites hold this word under the chosen book name, or if the
		// record's book name equals the fixed string constant.
		setPinChecked(saveDb.isFavorite(Utils.isNullOrEmpty(dbBookName) ? bookName : dbBookName, wordText) || "\ub0b4\uac00 \uc990\uaca8\ucc3e\ub294 \ub2e8\uc5b4\uc7a5".equals(bookName), holder);
		
		final String wordBookName = dbBookName;
		holder.pinCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// prefer the book name stored in the word database
				String bookname = Utils.isNullOrEmpty(wordBookName) ? bookName : wordBookName;
				long id1 = id;
				// The database state decides, not isChecked. A tap removes an existing favorite
				// and adds a missing one.
				boolean isFavorite = saveDb.isFavorite(bookname, wordText );
				
				if (isFavorite) {
					Cursor c = saveDb.findFavoriteItem(bookname, wordText);
					// findFavoriteItem left the cursor on the matching row, so its _id can be read
					// before closing.
					long rowId = SaveDbAdapter.getId(c);
					c.close();
					saveDb.removeFavoriteItem(rowId);
				} else {
					// add it to favorite db
					if (rowId1 <= 0) {
						saveDb.insertFavoriteItem((int) id1, category1, bookname, wordText, pronounce1, "", "", imageword1);
					} else {
						saveDb.insertFavoriteItemWithId(id1, (int) rowId1, category1, bookname, wordText, pronounce1, "",
						        "", imageword1);
					}
				}
			}
		});

		holder.dicButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyDicSearch(wordText);
			}
		});
	
		// Highlighting applies only when a query is set and is no longer than the word.
		if (!Utils.isNullOrEmpty(this.query) && !Utils.isNullOrEmpty(wordText) && this.query.length() <= wordText.length()) { // matched text
			// Takes the word's own prefix of query length, so query "ap" on "Apple" gives "Ap".
			String firstWord = wordText.substring(0, query.length());
			
			String wordTextMark;
			
			try {
				// Every case-insensitive occurrence of that prefix is wrapped in an orange font
				// tag, and quoting makes regex characters match literally. For example, "Apple"
				// becomes "<font color=\"#ff9000\">Ap</font>ple" before Html.fromHtml renders it.
				wordTextMark = wordText.replaceAll("(?i)" + Pattern.quote(firstWord), "<font color=\"#ff9000\">" + Matcher.quoteReplacement(firstWord) + "</font>");
			} catch(Exception ex) {
				// the word is then shown unmarked
				wordTextMark = wordText;
			}
			
			holder.wordView.setTextColor(context.getResources().getColor(R.color.word_unselected));
			holder.wordView.setText(Html.fromHtml(wordTextMark));
		}else {
			holder.wordView.setText(wordText);
			// The selected-row color is used only in the unfiltered branch.
			if (position == selectedPosition) {
				holder.wordView.setTextColor(context.getResources().getColor(R.color.word_selected));
			} else {
				holder.wordView.setTextColor(context.getResources().getColor(R.color.word_unselected));
			}			
		}
		
		// Set for every row after the text, so a recycled view never keeps another word's mark.
		holder.wordView.setMarked(isMemorized);
	
		return convertView;
	}

}
