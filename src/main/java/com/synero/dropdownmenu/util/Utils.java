/*
 * Static helpers: converts dp to pixels using the system display density, and reorders a model
 * list by name under Chinese collation, in place.
 */
package com.synero.dropdownmenu.util;

import android.content.res.Resources;

import com.synero.dropdownmenu.WaveSideModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {
    /**
     * dp和px转换
     */
    public static int dp2px(float dpValue) {
        // Resources.getSystem() gives the device density without a Context; adding 0.5 before the
        // cast rounds to nearest, e.g. 1 dp at density 2.75 gives 3.25, so 3 px.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 按名称以中文排序规则排序
     *
     * @param list 待排序列表
     * @return 排序后的列表，列表为空时返回 null
     */
    public static List<WaveSideModel> listToSortByName(List<WaveSideModel> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        // Models are grouped by name in their original order, so duplicates can be handed back one
        // at a time once the names are sorted.
        Map<String, List<WaveSideModel>> waveMaps = new HashMap<>();
        String[] temp = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            temp[i] = list.get(i).getName();
            if (!waveMaps.containsKey(temp[i])) {
                waveMaps.put(temp[i], new ArrayList<WaveSideModel>());
            }
            waveMaps.get(temp[i]).add(list.get(i));
        }
        Arrays.sort(temp, Collator.getInstance(Locale.CHINA));

        // The caller's list is cleared and refilled, so it is reordered in place and the same
        // object is returned.
        list.clear();
        for (int i = 0; i < temp.length; i++) {
            String name = temp[i];
            if (waveMaps.containsKey(name)) {
                // Removing index 0 hands out equal-named models in their original order; e.g.
                // names B, A, B yield A, the first B, then the second B.
                list.add(waveMaps.get(name).remove(0));
            }
        }
        return list;
    }
}
