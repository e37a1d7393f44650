package com.synero.housingsecurity.util;

import java.util.List;

/**
 * Conversions between lists and display text.
 */
public class TypeConvertUtil {

    private TypeConvertUtil() {
    }

    /**
     * Joins the items with "," in list order, e.g. [a, b] gives "a,b"; null or empty gives "".
     */
    public static String ListToString(List<String> list) {
        if (list == null) {
            return "";
        }
        return String.join(",", list);
    }
}
