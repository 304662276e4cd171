package com.zensatia.ads.mediation.common;

import android.content.Context;
import android.graphics.Point;

public class Utils
{
    /**
     * "WIDTHxHEIGHT" in dp (times scale) to a size in px; null when size is missing or malformed.
     */
    public static Point parseSize(Context context, String size, int scale)
    {
        if (size == null)
        {
            return null;
        }
        String[] parts = size.split("x");
        try
        {
            return new Point((int) pxFromDP(context, Integer.parseInt(parts[0].trim()) * scale),
                    (int) pxFromDP(context, Integer.parseInt(parts[1].trim()) * scale));
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    public static float pxFromDP(Context context, float dp)
    {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
