/*
 * Maps characters to the uppercase first letter of their pinyin reading. Each character is encoded
 * to GB2312 bytes and read back as ISO8859-1, so a double-byte character becomes two chars whose
 * values form a section-position code, which is then located in a sorted table of range bounds.
 * Codes outside that table, and characters GB2312 cannot encode, fall back to a containment search
 * over fixed per-letter character strings. Single-byte characters such as ASCII letters pass
 * through, uppercased.
 */
package com.synero.dropdownmenu.util;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class PinyinUtil {
    /**
     * Ascending lower bounds of code ranges: a code in [value[i], value[i+1]) gets
     * lc_FirstLetter[i], so this table has one more entry than the letter table and its last entry
     * closes the final range.
     */
    private static final int li_SecPosValue[] = {1601, 1637, 1833, 2078, 2274, 2302,
            2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858,
            4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * Letters indexed in step with li_SecPosValue; i, u and v have no range of their own.
     */
    private static final String lc_FirstLetter[] = {"a", "b", "c", "d", "e", "f", "g",
            "h", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t",
            "w", "x", "y", "z"};

    /**
     * Letter-to-character-string table searched by containment when the range lookup does not
     * apply; it is filled once in the static block below.
     */
    private static Map<String, String> exceptWords = new HashMap<>();

    static {
        exceptWords.put("a", "\u5eb5\u9ccc");
        exceptWords.put("b", "\u74a7\u4eb3\u4e26\u4fbc\u5225\u5302\u8759");
        exceptWords.put("c", "\u830c\u4e1e\u4e12\u4e33\u5205");
        exceptWords.put("d", "\u6e0e\u7800\u68e3\u510b\u4e1f");
        exceptWords.put("e", "");
        exceptWords.put("f", "\u90a1\u51b9\u515d\u8760");
        exceptWords.put("g", "\u5d2e\u85c1\u839e\u4e10\u4e31\u4e62\u4e81\u4ee0\u51ae\u5303\u5304");
        exceptWords.put("h", "\u9a85\u73f2\u6f62\u6e5f\u4e06\u51b4\u5322\u6cd3");
        exceptWords.put("j", "\u6cfe\u86df\u66a8\u7f19\u65cc\u8392\u9104\u4e0c\u4e29\u4e2e\u4e2f\u4e3c\u4e85\u4f0b\u518f\u530a\u531b\u531e");
        exceptWords.put("k", "\u4e02\u531f");
        exceptWords.put("l", "\u5d02\u6d9e\u683e\u6ea7\u6f2f\u6d4f\u8012\u91b4\u6cf8\u9606\u5d03\u4e21\u5222\u52bd\u5570");
        exceptWords.put("m", "\u6e11\u6c68\u4e0f\u5190\u51ba\u515e\u5187");
        exceptWords.put("n", "");
        exceptWords.put("o", "\u74ef");
        exceptWords.put("p", "\u90b3\u6fee\u90eb\u4e15\u4f02\u51b8");
        exceptWords.put("q", "\u55ac\u7da6\u8862\u5c90\u6710\u909b\u4e20\u4e2c\u4e9d\u51be\u515b\u5324");
        exceptWords.put("r", "\u6995\u5204");
        exceptWords.put("s", "\u6cd7\u7762\u6cad\u5d4a\u6b59\u8398\u5d69\u912f\u4e04\u4e17\u4fba\u5159");
        exceptWords.put("t", "\u6f7c\u6ed5\u90ef\u4ea3\u4fb9\u4fbb");
        exceptWords.put("w", "\u5a7a\u6da0\u6c76\u4ebe\u4efc\u534d\u5350");
        exceptWords.put("x", "\u946b\u76f1\u6d54\u8365\u6dc5\u6d60\u4eb5\u4e05\u4f08\u5147");
        exceptWords.put("y", "\u61ff\u7719\u9edf\u988d\u5156\u90d3\u5043\u9122\u664f\u4e23\u4e9c\u4f07\u5050\u5186\u531c");
        exceptWords.put("z", "\u6893\u6dbf\u8bcf\u67d8\u79ed\u5733\u4f00\u5191\u5223");
    }

    /**
     * 获取字符串中每个字符拼音的首字母，如果不是汉字则原样返回
     *
     * @param chinese String
     * @return String
     */
    public static String getAllFirstLetter(String chinese) {
        String pinyinName = "";
        if (chinese == null || chinese.trim().length() == 0) {
            return pinyinName;
        }
        char[] charArray = chinese.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // Converts one char at a time; whitespace chars add nothing because getFirstLetter
            // returns an empty string for blank input, and ASCII letters come back uppercased.
            pinyinName += getFirstLetter(chinese.substring(i, i + 1));
        }
        return pinyinName;
    }

    /**
     * 获取字符串中第一个字符拼音的首字母，如果不是汉字则原样返回
     *
     * @param chinese
     */
    public static String getFirstLetter(String chinese) {
        if (chinese == null || chinese.trim().length() == 0) {
            return "";
        }
        // Encoding to GB2312 and decoding as ISO8859-1 turns each byte into one char of the same
        // value, so a Chinese character becomes two chars and an ASCII one stays one; a character
        // GB2312 cannot encode is replaced by "?".
        String name = conversionStr(chinese, "GB2312", "ISO8859-1");
        // 双字节字符，按 GB2312 区位码查找
        if (name.length() > 1) {
            int li_SectorCode = (int) name.charAt(0);
            int li_PositionCode = (int) name.charAt(1);
            // Subtracting 160 from each byte value gives the GB2312 section and position; for
            // example bytes 176 and 161 give 16 and 1, so the code is 1601.
            li_SectorCode = li_SectorCode - 160;
            li_PositionCode = li_PositionCode - 160;
            int li_SecPosCode = li_SectorCode * 100 + li_PositionCode;
            // Code 1601 lands in the first range, [1601, 1637), and maps to "a"; codes outside
            // (1600, 5590) skip the range table.
            if (li_SecPosCode > 1600 && li_SecPosCode < 5590) {
                // Only 23 iterations, so that i + 1 stays inside the 24-entry bounds table.
                for (int i = 0; i < 23; i++) {
                    if (li_SecPosCode >= li_SecPosValue[i] && li_SecPosCode < li_SecPosValue[i + 1]) {
                        name = lc_FirstLetter[i];
                        break;
                    }
                }
            } else
            // 不在区位码区间内，查找例外字表
            {
                name = matchPinYin(name);
            }
        }
        // 仍未匹配时，不转换编码再匹配一次
        if (name.equals("?")) {
            // A "?" here comes either from GB2312 being unable to encode the character or from a
            // failed exception-table search, so the original text is searched directly.
            name = matchPinYin(chinese, false);
        }
        // Letter keys are lowercase, so this uppercases them; "?" and non-letters are unaffected.
        return name.toUpperCase();
    }

    /**
     * 在例外字表中匹配字符拼音首字母，未匹配到时返回 "?"
     */
    private static String matchPinYin(String chinese, boolean isCvt) {
        String name = chinese;
        if (isCvt) {
            // Reverses the encoding step, turning the two byte-valued chars back into the original
            // character before searching.
            name = conversionStr(chinese, "ISO8859-1", "GB2312");
        }
        // Only the first character is searched for.
        name = name.substring(0, 1);
        //依次检查所有组合词是否包含该汉字
        for (Map.Entry<String, String> word : exceptWords.entrySet()) {
            if (word.getValue().indexOf(name) != -1) {
                name = word.getKey();
                break;
            }
        }
        // With no match, name is still the searched character, so "?" comes back only when that
        // equals the whole input; otherwise the unmatched character itself is returned.
        return chinese.equals(name) ? "?" : name;
    }

    private static String matchPinYin(String name) {
        // Form used for converted input from getFirstLetter, always decoding back from ISO8859-1
        // before searching.
        return matchPinYin(name, true);
    }

    private static String conversionStr(String str, String code1, String code2) {
        try {
            // On an unsupported charset name the exception is printed and the input comes back
            // unchanged.
            str = new String(str.getBytes(code1), code2);
        } catch (UnsupportedEncodingException e) {
            System.out.println("字符串编码转换异常：" + e.getMessage());
        }
        return str;
    }

    /**
     * Demo entry point that prints results for two sample strings.
     */
    public static void main(String[] args) {
        System.out.println("获取字符串每个汉字拼音首字母：" + getAllFirstLetter("\u8759\u8760顶顶顶顶顶顶顶顶撒发生访问服务的说法是"));
        System.out.println("获取拼音首字母：" + getFirstLetter("\u8759\u8760"));
    }
}
