package com.zensatia.ads.mediation;

/**
 * The format of a network's ad in a slot: a banner, or a 300x250 medium rectangle.
 */
public enum AdType
{
    BANNER,
    BANNER_MRECT
}
