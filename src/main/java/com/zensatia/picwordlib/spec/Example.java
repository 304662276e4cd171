package com.zensatia.picwordlib.spec;

/**
 * An example sentence of a word with its translation. An empty contentId shows the speech icon
 * instead of the picture at imageUrl.
 */
public class Example implements IExample {
    public String contentId;
    public String sentence;
    public String translation;
    public String imageUrl;

    @Override
    public int getViewType() {
        return 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
