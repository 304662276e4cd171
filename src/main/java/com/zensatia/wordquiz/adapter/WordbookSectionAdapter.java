/*
 * Builds a checklist of wordbooks from a book cursor, grouped under sticky category headers and
 * labelled with word counts, with the books named in initialNames starting checked. The
 * constructor reads the cursor once into items, skipping one fixed book name and placing each book
 * right after the last earlier book of its category so every category forms one contiguous run.
 * getView records each row's checked state in checkedMap as it binds, and ItemHolder.toggle flips
 * the checkbox and the map together. countChecked, getCheckedNames and isChanged read only that
 * map, so they know only books bound at least once, and getHeaderId groups rows by their
 * category's index in categoryOrder.
 */
package com.zensatia.wordquiz.adapter;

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
import com.zensatia.picwordlib.adapter.DictDBAdapter;
import com.zensatia.picwordlib.settings.BookNames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WordbookSectionAdapter extends BaseAdapter implements StickyListHeadersAdapter, CompoundButton.OnCheckedChangeListener {
    class WordItem {
        public long id;
        public String category;
        public String name;

        WordItem(long _id, String _category, String _name) {
            id = _id;
            category = _category;
            name = _name;
        }
    }

    /**
     * Books in display order; header grouping depends on same-category books being next to each
     * other here.
     */
    private List<WordItem> items = new ArrayList<WordItem>();
    private LayoutInflater inflater;
    private Cursor cursor;
    private List<String> categoryOrder;
    /**
     * Book name to checked state; all selection results are computed from this map.
     */
    private HashMap<String, Boolean> checkedMap;

    private LinkedHashMap<Integer, CheckBox> checkBoxMap;
    private LinkedHashMap<String, Integer> positionMap;
    private List<String> initialNames;
    private List<String> selectedNames;

    private DictDBAdapter dbHelper;

    public WordbookSectionAdapter(Context context,
    		Cursor cursor,
            List<String> categoryOrder,
            DictDBAdapter dbHelper,
            List<String> initialNames) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.cursor = cursor;
        this.categoryOrder = categoryOrder;
        this.dbHelper = dbHelper;
        this.initialNames = initialNames;
        this.checkedMap = new HashMap<String,Boolean>();
        this.positionMap = new LinkedHashMap<String,Integer>();
        this.checkBoxMap = new LinkedHashMap<Integer,CheckBox>();

        loadItems();
    }

    /**
     * Both lists are sorted in place, so the caller's lists, initialNames among them, are
     * reordered. After the size check this is an order-free comparison: [B, A] and [A, B] are the
     * same.
     */
    private static boolean isSameList(List<String> list1, List<String> list2) {

    	if (list1.size() != list2.size()) {
    		return false;
    	}
 
    	Collections.sort(list1);
    	Collections.sort(list2);

        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).equals(list2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the names mapped to true, in the HashMap's iteration order, which is not fixed.
     */
    private static List<String> getCheckedKeys(Map<String, Boolean> status) {
    	List<String> ret = new ArrayList<String>();
    	for (Map.Entry<String, Boolean> e : status.entrySet()) {
    		if (e.getValue()) {
    			ret.add(e.getKey());
    		}
    	}
    	return ret;
    }

    private void loadItems() {
        items.clear();

        // Each row is reached with moveToPosition, so the cursor is left on its last row.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            String name = DictDBAdapter.getBookName(cursor);
            if ("내가 즐겨찾는 단어장".equals(name)) {
            	continue;
            }
            String category = DictDBAdapter.getCategory(cursor);
            long id = DictDBAdapter.getId(cursor);

            // 같은 카테고리의 마지막 항목 바로 뒤에 넣는다.
            int idx = -1;
            // Finds the last existing book of the same category. For cursor order A1 (X), B1 (Y),
            // A2 (X), A1 and B1 are appended, then A2 matches index 0 and is inserted at 1, giving
            // A1, A2, B1.
            for (int j = 0; j < items.size(); j++) {
            	if (items.get(j).category.equals(category)) {
            		idx = j;
            	}
            }
            WordItem item = new WordItem(id, category, name);

            if (idx >= 0) {
            	idx++;
            	// When the last match is the final item, idx equals the size and the book is
            	// appended.
            	if (idx < items.size()) {
            		items.add(idx, item);
            	} else {
                    items.add(item);
            	}
            } else {
                items.add(item);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ItemHolder holder;
        // New rows are inflated and their views cached in an ItemHolder tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = inflater.inflate(R.layout.wordbook_item, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text);

            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checked);
            holder.checkBox.setButtonDrawable(R.drawable.checkbox_selector2);

            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        WordItem item = items.get(position);

        holder.id = item.id;
        holder.category = item.category;
        holder.name = item.name;

        // A book starts checked when any initial name equals its name. Once bound,
        // it keeps the state recorded in checkedMap, so a toggle survives the next bind.
        boolean checked = false;

        for (String name : initialNames) {
        	if (name.equals(holder.name)) {
        		checked = true;
        		break;
        	}
        }
        if (checkedMap.containsKey(holder.name)) {
        	checked = checkedMap.get(holder.name);
        }

        // The two named books are shown with 0 words without a database query, which disables
        // their checkbox below; every other book is counted through dbHelper.
        int numWords = 0;
        if ("내가 즐겨찾는 단어장".equals(holder.name) ||
        	"내가 검색한 단어".equals(holder.name)) {
        	numWords = 0;
        } else {
        	numWords = dbHelper.countWordsInBook(item.name);
        }

        // The stored name is mapped to a display name, giving a label such as "Name( 12 )".
        String bookName = BookNames.getBookName(convertView.getContext(), item.name);
        holder.text.setText(bookName + "( " + numWords + " )");

        // A book with no words is disabled, forced unchecked and recorded as false, so it never
        // counts as checked.
        if (numWords > 0) {
            holder.checkBox.setEnabled(true);
            holder.checkBox.setChecked(checked);
            checkedMap.put(holder.name, checked);
            // The holder goes on the checkbox so a handler can get from the checkbox back to its
            // book.
            holder.checkBox.setTag(holder);
            holder.checkBox.setOnCheckedChangeListener(this);
        } else {
        	holder.checkBox.setEnabled(false);
        	holder.checkBox.setChecked(false);
        	checkedMap.put(holder.name, false);
        	holder.checkBox.setTag(holder);
        }
        checkBoxMap.put(position, holder.checkBox);

        positionMap.put(holder.name, position);

        return convertView;
    }

    /**
     * Left empty, so checkedMap changes only through getView and ItemHolder.toggle.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Counts true entries only, and books never bound are not in the map.
     */
    public int countChecked() {
    	int cnt = 0;
    	for (Map.Entry<String, Boolean> e : checkedMap.entrySet()) {
    		if (e.getValue()) {
    			cnt++;
    		}
    	}
    	return cnt;
    }

    public List<String> getCheckedNames() {
    	return getCheckedKeys(checkedMap);
    }

    /**
     * An empty selection gives false even when initialNames is not empty. Otherwise the current
     * selection is kept in selectedNames and compared without regard to order: initial [A, B]
     * against current [B, A] is unchanged, while [A] against [A, C] differs by size and gives
     * true.
     */
    public boolean isChanged() {

    	List<String> curr = getCheckedKeys(checkedMap);
    	if (curr == null || curr.size() == 0) {
    		return false;
    	}

    	selectedNames = curr;

    	return !isSameList(initialNames, curr);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final HeaderHolder holder;
        if (convertView == null) {
            holder = new HeaderHolder();
            convertView = inflater.inflate(R.layout.wordbook_item_header, parent,
                    false);
            holder.title = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (HeaderHolder) convertView.getTag();
        }

        WordItem item = items.get(position);

        // The header text is the display name of the category of the book at this position.
        String section = BookNames.getBookCategoryName(convertView.getContext(), item.category);
        holder.title.setText(section);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        WordItem item = items.get(position);
        // indexOf returns -1 for a category missing from categoryOrder, so all such books share
        // the header id -1.
        return categoryOrder.indexOf(item.category);
    }

    public class HeaderHolder {
        TextView title;
    }

    public class ItemHolder {
        public String category;
        public String name;
        public long id;
        public CheckBox checkBox;
        TextView text;    

        /**
         * Flips the checkbox and checkedMap together; checkBox and name are set only by getView,
         * so the holder must have been bound first.
         */
        public void toggle() {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                checkedMap.put(name, false);
            } else {
                checkBox.setChecked(true);
                checkedMap.put(name, true);
            }
        }
        
    }

}
