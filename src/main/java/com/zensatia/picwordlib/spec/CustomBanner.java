package com.zensatia.picwordlib.spec;

/**
 * A banner shown in a list dialog: its image and the image's width and height (the aspect ratio).
 */
public class CustomBanner {
    public int w;
    public int h;
    public String image;

    public String getImage() {
        return image;
    }
}
