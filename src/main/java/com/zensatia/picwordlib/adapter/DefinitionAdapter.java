/*
 * Turns dictionary search results into a list of definitions under sticky headers. setQuery closes
 * any earlier cursor and asks the dictionary database for matches. buildRows then copies every
 * cursor row into a DefinitionRow, numbered within each run of one part of speech, and getView
 * binds each row through a DefinitionHolder. Header ids group rows by where their part of speech
 * falls in a fixed list, while the header view holds no row data. Speak buttons on example
 * sentences pass their text to an optional SpeakListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatia.lib.utils.Utils;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import com.zensatia.picwordlib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DefinitionAdapter extends BaseAdapter implements StickyListHeadersAdapter {
	
    /**
     * Rebuilt in full by buildRows; getCount, getItem and getView read only this list, never the
     * cursor.
     */
    List<DefinitionRow> rows = new ArrayList<DefinitionRow>();
	private ExtraDictDBAdapter dictionaryDb;
	private Cursor cursor;
	private Context context;

	public interface SpeakListener {
		void onSpeakClicked(String text);
	}
	
	/**
	 * Null until setSpeakListener is called, and speak drops clicks while it is null.
	 */
	private SpeakListener speakListener;
	
	/**
	 * number is the 1-based place of the row within a run of rows that share a part of speech;
	 * bind shows the heading only when it is 1.
	 */
	class DefinitionRow {
		public int number;
		public String partOfSpeech;
		public String word;
		public String definitions;
		DefinitionRow(int number, String partOfSpeech, String word, String definitions) {
			this.number = number;
			this.partOfSpeech = partOfSpeech;
			this.word = word;
			this.definitions = definitions;
		}
	}
	
	/**
	 * Sets header grouping: getHeaderId returns the index in this list, so a part of speech not
	 * listed, such as "pron", gives -1 and all such rows share one group.
	 */
	private List<String> posOrder = new ArrayList<String>();
	
	public DefinitionAdapter(Context context, ExtraDictDBAdapter dictionaryDb) {
		super();
		this.context = context;
		this.dictionaryDb = dictionaryDb;
		this.cursor = null;
		posOrder.add("noun");
		posOrder.add("adj");
		posOrder.add("adv");
		posOrder.add("verb");
	}
	
	/**
	 * Reads the cursor in its own order, and numbering restarts whenever the type differs from the
	 * row before, so types noun, noun, verb, noun get 1, 2, 1, 1. A null cursor leaves rows empty.
	 */
	private void buildRows() {
		rows.clear();
		if (cursor == null) return;
		
		String lastType = null;
		int typeIdx = 0;
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			String word = ExtraDictDBAdapter.getWordText(cursor);
			String type = ExtraDictDBAdapter.getType(cursor);
			String def = ExtraDictDBAdapter.getDefinition(cursor);
			// numbering restarts with each part of speech
			if (!type.equals(lastType)) {
				typeIdx = 0;
			}
			DefinitionRow item = new DefinitionRow(++typeIdx, type, word, def);
			rows.add(item);
			lastType = type;
		}
	}
	
	private void speak(String text) {
		if (speakListener == null) return;
		speakListener.onSpeakClicked(text);
	}
	

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		DefinitionHeaderHolder hold = null;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.def_list_item_header, parent, false);
			hold = new DefinitionHeaderHolder(convertView);
			convertView.setTag(hold);
		}
		else {
			hold = (DefinitionHeaderHolder) convertView.getTag();
		}
		return hold.root;
	}

	/**
	 * The part of speech is lowercased before lookup, so "Noun" and "noun" both map to index 0.
	 */
	@Override
	public long getHeaderId(int position) {
		DefinitionRow item = rows.get(position);
		return posOrder.indexOf(item.partOfSpeech.toLowerCase());
	}

	public void setSpeakListener(SpeakListener speakListener) {
		this.speakListener = speakListener;
	}
	
	/**
	 * Only one cursor is kept open, because the old one is closed before it is replaced. A null or
	 * empty query empties the list. Rows are rebuilt before notifyDataSetChanged so the list reads
	 * the new rows.
	 */
	public void setQuery(String q) {
		if (cursor != null) {
			cursor.close();
			cursor = null;
		}
		if (!Utils.isNullOrEmpty(q))
			cursor = dictionaryDb.searchWords(q);
		else
			cursor = null;
		buildRows();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A recycled view brings its holder in its tag, and bind rebuilds all of its definition
	 * children each time.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DefinitionHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.def_list_item, parent, false);
			holder = new DefinitionHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (DefinitionHolder) convertView.getTag();
		}
		
		DefinitionRow item = rows.get(position); 
		holder.bind(item);
		return holder.root;
	}

	public class DefinitionHeaderHolder {
		View root;
		DefinitionHeaderHolder(View root) {
			this.root = root;
		}
	}
	
	public class DefinitionHolder {
		TextView headingText;
		LinearLayout defsContainer;
		View typeContainer;
		View root;
		
		DefinitionHolder(View root) {
			this.defsContainer = (LinearLayout) root.findViewById(R.id.defs);
			this.headingText = (TextView) root.findViewById(R.id.text);
			this.typeContainer = root.findViewById(R.id.type_cont);
			this.root = root;
		}

		void bind(DefinitionRow row) {
			String definitions = row.definitions;
			String word = row.word;
			// The heading shows only on the first row of a part-of-speech run, with its first
			// letter capitalised, e.g. "verb" becomes "Verb". Other rows hide it so a recycled
			// view does not keep an old heading.
			if (row.number == 1) {
				String ps = row.partOfSpeech;
				String os = ps.substring(0, 1).toUpperCase() + ps.substring(1);
				headingText.setText(os);
				typeContainer.setVisibility(View.VISIBLE);
			}				
			else {
				typeContainer.setVisibility(View.GONE);
			}
			

			// Clears children left by the row this view showed before.
			defsContainer.removeAllViews();
			// Splits on semicolons, e.g. 'to run; "he runs fast"' gives the meaning "to run" and
			// one example sentence.
			String[] defs = definitions.split("[;]");
			LayoutInflater inflater = LayoutInflater.from(defsContainer.getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Within a row, only the first meaning shows the row number; later meanings get an
			// empty number.
			boolean type_label_set = false;
			for (String def : defs) {
				def = def.trim();

				View view = null;
				// quoted parts are example sentences, the rest are meanings
				if (def.startsWith("\"")) {
					view = inflater.inflate(R.layout.def_sample, null);
					TextView exText = (TextView) view.findViewById(R.id.sample);
					String text = def;
					// Strips the enclosing quotes; if there is no closing quote, only the leading
					// one is removed.
					if (def.endsWith("\""))
						text = def.substring(1, def.length()-1);
					else
						text = def.substring(1);
					
					String sample;
					// Matching ignores case, and the word is quoted so its regex characters match
					// literally. Each match is replaced by the word as stored, so "Run" in a
					// sentence becomes bold "run" when the stored word is "run".
					sample = text.replaceAll("(?i)" + Pattern.quote(word), "<b><font color=\"#faa71a\">" + Matcher.quoteReplacement(word) + "</font></b>");

					exText.setTextColor(context.getResources().getColor(R.color.lightgrey5));
					exText.setText(Html.fromHtml(sample));
					
					// The speak text is the unquoted sentence without the HTML markup.
					final String speakText = text;
					Button btn_speak = (Button) view.findViewById(R.id.btn_speak);
					btn_speak.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							speak(speakText);
						}
					});
				}
				else {
					view = inflater.inflate(R.layout.def_meaning, null);
					TextView meaningText = (TextView) view.findViewById(R.id.meaning);
					TextView numberText = (TextView) view.findViewById(R.id.number);
					meaningText.setText(def);
					if (!type_label_set) {
						numberText.setText(Integer.toString(row.number));
						type_label_set = true;
					}
					else {
						numberText.setText("");
					}
				}
				
				if (view != null)
					defsContainer.addView(view, params);
			}
		}
	}
}
