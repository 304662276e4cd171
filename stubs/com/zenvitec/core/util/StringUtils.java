// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree).
package com.zenvitec.core.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
