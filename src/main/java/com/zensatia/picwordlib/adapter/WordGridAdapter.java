/*
 * Shows an array of dictionaries as a grid of rows, each row holding up to four dictionary buttons
 * with their language names below them. getCount converts the number of dictionaries into a number
 * of rows. getView reuses row views through a ViewHolder tag, clears all four slots, then binds
 * the dictionaries that fall in that row. A click on a bound button goes through dispatchClick to
 * the listener set with setListener, if there is one.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.settings.DictionaryRegistry;
import com.zensatia.picwordlib.settings.DictionaryRegistry.Dictionary;

public class WordGridAdapter extends ArrayAdapter<DictionaryRegistry.Dictionary> {
	
	/**
	 * Backing array read directly by getCount and getView. The list inside ArrayAdapter stays
	 * empty because items are not passed to super.
	 */
	Dictionary[] items;
	
	public WordGridAdapter(Context context, int rowResourceId,Dictionary[] items) {
        super(context, rowResourceId);
        this.items = items;
    }
    
    public class ViewHolder {
    	
    	Button   buttons[];
    	TextView texts[];
    	View rootView;
    	ViewHolder(View convertView) {
    		// Four slots, matching the icon0 to icon3 and text0 to text3 views in the dic_item
    		// layout.
    		buttons = new Button[4];
    		texts   = new TextView[4];
    		buttons[0] = (Button) convertView.findViewById(R.id.icon0);
    		buttons[1] = (Button) convertView.findViewById(R.id.icon1);
    		buttons[2] = (Button) convertView.findViewById(R.id.icon2);
    		buttons[3] = (Button) convertView.findViewById(R.id.icon3);
    		texts[0]   = (TextView) convertView.findViewById(R.id.text0);
    		texts[1]   = (TextView) convertView.findViewById(R.id.text1);
    		texts[2]   = (TextView) convertView.findViewById(R.id.text2);
    		texts[3]   = (TextView) convertView.findViewById(R.id.text3);
    		rootView   = convertView;
    	}
    	
    	void bind(int index, final Dictionary dic) {
    		// index is the slot within the row, from 0 to 3.
    		buttons[index].setBackgroundResource(dic.getIcon());
    		buttons[index].setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View view) {
    				dispatchClick(view, dic);
    			}
    		});
    		String lang = dic.getLanguage();
    		// Capitalizes the first letter, so english becomes English. The language must be
    		// non-empty, or substring throws.
    		lang = lang.substring(0,1).toUpperCase() + lang.substring(1);
    		texts[index].setText(lang);
    	}
    	
    	/**
    	 * Puts every slot back to the default icon, no click handler and no text, so a reused row
    	 * never keeps dictionaries from the row it showed before.
    	 */
    	void reset() {
    		final Button[] btns = buttons;
    		final int N = btns.length;
    		for (int i=0; i < N; i++) {
    			btns[i].setBackgroundResource(R.drawable.dic_default);
        		btns[i].setOnClickListener(null);
    		}
    		final TextView[] _texts = texts;
    		int M = _texts.length;
    		for (int i=0; i < M; i++) {
    			_texts[i].setText("");
    		}
    	}
    }
    
	@Override
	public int getCount() {
		
		// Rounds up: 10 dictionaries give 10/4 = 2 full rows plus one row for the remaining 2, so
		// 3 rows.
		int n = items.length/4;
		if (items.length%4 != 0) {
			n++;
		}
		return n;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater vi = LayoutInflater.from(parent.getContext());
			// Inflated with attachToRoot false, because the grid attaches the row itself.
			convertView = vi.inflate(R.layout.dic_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		// each row shows up to four dictionaries
		int pos = position * 4;
		// Cleared before binding so that slots past the last dictionary stay blank.
		holder.reset();
		// Number of dictionaries for this row. With 10 items, row 2 starts at index 8 and binds
		// min(2, 4) = 2 slots.
		int jlasti = Math.min(items.length - pos, 4);
		for (int i=0; i < jlasti; i++) {
			Dictionary item = items[pos+i];
			holder.bind(i, item);
		}
		return convertView;
	}
	
	public interface OnWordClickListener {
        public void onWordClick(View v, Dictionary dic);
    }
	/**
	 * Null until setListener is called; clicks are ignored until then.
	 */
	private OnWordClickListener listener = null;

    private void dispatchClick(View view, Dictionary word) {
    	
    	// Read into a local once, so the null check and the call use the same listener.
    	OnWordClickListener clistner = listener;
		if (clistner == null) 
			return;
		else {
			clistner.onWordClick(view, word);
		}
    }
    
    public void setListener(OnWordClickListener listener) {
    	this.listener = listener;
    }
    

}
