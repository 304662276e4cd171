package com.zensatia.picwordlib.spec;

/**
 * A banner picture of w by h shown above a list (StickyListDialog).
 */
public class CustomBanner {
    public int w;
    public int h;
    public String image;

    public String getImage() {
        return image;
    }
}
