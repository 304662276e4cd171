package com.zensatia.picwordlib.spec;

/**
 * The place of an MRECT ad among the examples.
 */
public class MrectAd implements IExample {
    @Override
    public int getViewType() {
        return 3;
    }
}
