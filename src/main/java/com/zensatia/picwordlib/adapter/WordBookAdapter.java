/*
 * Lists word books grouped by category, each with a checkbox, and stores which books are selected.
 * The constructor copies the book cursor into entries, keeping each category's entries together.
 * Headers show a localized category name and are grouped by the category's index in the supplied
 * list. getView takes each book's word count from one of three sources and enables the checkbox
 * only when the count is positive. Checking writes through onCheckedChanged to the SaveDbAdapter,
 * while checkedStates keeps the last state seen for each book name for countChecked and
 * isFavoriteChecked.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.settings.BookNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordBookAdapter extends BaseAdapter implements StickyListHeadersAdapter, CompoundButton.OnCheckedChangeListener {

	private LayoutInflater inflater;
	private DictDBAdapter wordBookDb;
	private SaveDbAdapter controller;
	private Cursor cursor;
	/**
	 * Gives header ids; a category missing from this list gives -1.
	 */
	private List<String> categories;
	
	class WordBookEntry {
		public long id;
		public String category;
		public String word;
		WordBookEntry(long id, String category, String word) {
			this.id = id;
			this.category = category;
			this.word = word;
		}
	}
	
	private List<WordBookEntry> entries = new ArrayList<WordBookEntry>();
	/**
	 * Keyed by book name and filled only as rows are bound or toggled, so books not yet shown are
	 * absent and not counted.
	 */
	private HashMap<String, Boolean> checkedStates;
			
	public WordBookAdapter(Context context, Cursor cursor, List<String> categories, DictDBAdapter wordBookDb, SaveDbAdapter controller) {
        inflater = LayoutInflater.from(context);
        this.cursor = cursor;
        this.categories = categories;
        this.wordBookDb = wordBookDb;
        this.controller = controller;
        checkedStates = new HashMap<String, Boolean>();
        loadEntries();
	}

	/**
	 * Reads the cursor once, from the constructor. For categories A, B, A, the third entry finds
	 * lastidx 0, and since 1 < 2 it goes in at index 1, giving A, A, B. If the last match is at
	 * the end, or there is none, the entry is appended.
	 */
	private void loadEntries() {
		entries.clear();
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			String name = DictDBAdapter.getBookName(cursor);
			String cat = DictDBAdapter.getCategory(cursor);
			long id = DictDBAdapter.getId(cursor);
			int lastidx = -1;
			// The loop keeps the index of the last matching entry, not the first.
			for (int j = 0; j < entries.size(); j++) {
				if (entries.get(j).category.equals(cat)) lastidx = j;
			}
			WordBookEntry item = new WordBookEntry(id, cat, name);
			// keep entries of one category together: insert right after the last one
			if (lastidx >= 0 && lastidx+1 < entries.size()) {
				entries.add(lastidx+1, item);
			}
			else {
				entries.add(item);
			}
		}
	}
	
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
    	HeaderHolder holder;
    	if (convertView == null) {
    		holder = new HeaderHolder();
    		convertView = inflater.inflate(R.layout.wordbook_item_header, parent, false);
    		holder.label = (TextView) convertView.findViewById(R.id.text);
    		convertView.setTag(holder);
    	}
    	else {
    		holder = (HeaderHolder) convertView.getTag();
    	}
    	WordBookEntry item = entries.get(position);
		// The label comes from the entry at this position, converted to a display name by
		// BookNames.
		String catname = BookNames.getBookCategoryName(convertView.getContext(), item.category);
    	holder.label.setText(catname);
    	return convertView;
    }

	@Override
	public long getHeaderId(int position) {
		WordBookEntry item = entries.get(position);
		return categories.indexOf(item.category);
	}

	/**
	 * Counts only true values; disabled books are stored as false.
	 */
	public int countChecked() {
		int count = 0;
    	for (Map.Entry<String, Boolean> entry : checkedStates.entrySet()) {
			if (entry.getValue())
				count++;
		}
    	return count;
    }
	
	/**
	 * Looks up one fixed book name; a missing key gives null, which Boolean.TRUE.equals treats as
	 * false.
	 */
	public boolean isFavoriteChecked() {
		Boolean res = checkedStates.get("\ub0b4\uac00 \uc990\uaca8\ucc3e\ub294 \ub2e8\uc5b4\uc7a5");
		return Boolean.TRUE.equals(res);
	}
	
	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public Object getItem(int position) {
		return entries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		WordBookItemHolder holder;
		if (convertView == null) {
			holder = new WordBookItemHolder();
			view = inflater.inflate(R.layout.wordbook_item, parent, false);
			holder.label = (TextView) view.findViewById(R.id.text);
			holder.checkBox = (CheckBox) view.findViewById(R.id.checked);
			holder.checkBox.setButtonDrawable(R.drawable.checkbox_selector2);
			view.setTag(holder);
		}
		else {
			view = convertView;
			holder = (WordBookItemHolder) view.getTag();
		}
		WordBookEntry item = entries.get(position);
		long dbId = item.id;
		// Selection comes from the controller's store, not from the checkbox, so a recycled view
		// shows the stored state.
		boolean isSelected = controller.isSelectedWordBookItem(dbId);
		holder.id = dbId;
		holder.category = item.category;
		holder.word = item.word;
		int wordCnt = 0; 
		// Two fixed book names take their counts from the controller; every other book is counted
		// in wordBookDb by its name.
		if ("\ub0b4\uac00 \uc990\uaca8\ucc3e\ub294 \ub2e8\uc5b4\uc7a5".equals(holder.word)) {
			wordCnt = controller.countFavoriteItems();
		}
		else if ("\ub0b4\uac00 \uac80\uc0c9\ud55c \ub2e8\uc5b4".equals(holder.word)) {
			wordCnt = controller.countSearchItems();
		}
		else {
			wordCnt = wordBookDb.countWordsInBook(item.word);
		}
		String name = BookNames.getBookName(view.getContext(), item.word);
		String cntStr = "( "+ wordCnt + " )";
		holder.label.setText(name + cntStr);
		// The holder's id was updated above, and a recycled checkbox may already carry this
		// listener, so setChecked can call onCheckedChanged, which writes back the state just
		// read.
		if (wordCnt > 0) {
			holder.checkBox.setEnabled(true);
			holder.checkBox.setChecked(isSelected);
			checkedStates.put(holder.word, isSelected);
			holder.checkBox.setTag(holder);
			holder.checkBox.setOnCheckedChangeListener(this);
		}
		else {
			// Empty books are disabled and unchecked. The listener is not attached here, but a
			// recycled checkbox keeps any listener from an earlier binding, so setChecked(false)
			// can call onCheckedChanged with this book's id and remove its stored selection.
			holder.checkBox.setEnabled(false);
			holder.checkBox.setChecked(false);
			checkedStates.put(holder.word, false);
			holder.checkBox.setTag(holder);
		}
		return view;
	}

	public class WordBookItemHolder {
		TextView label;
		public CheckBox checkBox;
		public long id = -1;
		public String category;
		public String word;
		/**
		 * Flips the checkbox and the map together; if the listener is attached, setChecked also
		 * stores the change through onCheckedChanged.
		 */
		public void toggleChecked() {
			if (checkBox.isChecked()) {
				checkBox.setChecked(false);
				checkedStates.put(word, false);
			}
			else {
				checkBox.setChecked(true);
				checkedStates.put(word, true);
			}
		}
	}
	public class HeaderHolder {
		TextView label;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		WordBookItemHolder holder = (WordBookItemHolder) buttonView.getTag();
		if (isChecked) {
			if (!controller.existsSelectedWordBookItem(holder.id)) {
				controller.insertSelectedWordBookItem((int) holder.id);
			}
		}
		else {
			controller.removeSelectedWordBookItem(holder.id);
		}
	}
}
