/*
 * One word entry as read from the dictionary or saved-item cursors, holding display text and two
 * ids.
 */
package com.zensatia.picwordlib.model;

public class WordRecord  {
    public long id;
	public String category;
    public String bookName;
    public String word;
    public String imageWord;
    public String pronunciation;
    public String meanings;

    /**
     * Stays -1 unless the record was read from a saved-item row.
     */
    public long rowId = -1;
    public String extra;

    /**
     * Replaces each '|' with ',', so "a|b" becomes "a,b"; meanings must be set, and simple reads
     * leave it null.
     */
    public String getMeaningsText() {
        return meanings.replaceAll("[|]", ",");
    }
    /**
     * Prefers the saved-item row id when one is set, otherwise returns the word id.
     */
    public long resolveId() {
		if(rowId >=0) return rowId;
		return id;
	}
    
    /******************************************************
     * toString
     *****************************************************/
    @Override
    public String toString() {
        // Omits meanings, rowId and extra.
        StringBuffer sb = new StringBuffer();
        sb.append("id=" + id).append("\n");
        sb.append("cat=" + category).append("\n");
        sb.append("bookName=" + bookName).append("\n");
        sb.append("word=" + word).append("\n");
        sb.append("imageWord=" + imageWord).append("\n");
        sb.append("pronounce=" + pronunciation);
        return sb.toString();
    }
}
