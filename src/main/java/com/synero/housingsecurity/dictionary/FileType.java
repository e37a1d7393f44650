/*
 * Maps document type codes, held as strings, to the names of supporting documents for an
 * application, with OTHER_CODE ("-1", empty name) as the fallback. The codes are not in numeric
 * order, so getByValue scans every value.
 */
package com.synero.housingsecurity.dictionary;

public enum FileType {

    OTHER_CODE("-1", ""),
    PROMISS_LETTER("37", "履约承诺书"),
    NOTARIZATION("87", "公证书"),
    IDCARD("85", "申请人及家庭成员身份证"),
    PROPERTY("86", "收入财产核查单"),
    DISABILITY_CARD("93", "第二代残疾人证"),
    FUND_CERT("36", "住房公积金个人查询单"),
    SPECIAL_CARE("155","《公租房优先组优抚军人类相关证件》"),
    MILITARY("164","《公租房优先组优抚对象类相关证件》"),
    SUPPORT("99", "《抚助证》"),
    MODEL_WORKER("108", "《天津市市级及以上劳动模范身份证明》"),
    BRAVE("88", "见义勇为身份证明"),
    FIRE_CONTROL("153", "国家消防队伍《干部证》/《消防员证》/《学员证》");


    private String FileTypeCode;
    private String FileTypeName;

    FileType(String stepnum, String typeName) {
        FileTypeCode = stepnum;
        FileTypeName = typeName;
    }

    /**
     * For example, "86" returns PROPERTY; a null or unknown code returns OTHER_CODE, because
     * equals on the stored code is false for both.
     */
    public static FileType getByValue(String id) {
        for (FileType c : values()) {
            if (c.getFileTypeCode().equals(id)) {
                return c;
            }
        }
        return OTHER_CODE;
    }


    public String getFileTypeCode() {
        return FileTypeCode;
    }

    public String getFileTypeName() {
        return FileTypeName;
    }

}
