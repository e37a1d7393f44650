/*
 * Holds four string constants, each equal to its own field name. QualificationInformation and
 * ProgressList hold the same text as constants of those names in RentalAction.
 */
package com.synero.housingsecurity.net.Action;

public class AllowanceAction {
    public static final String QualificationInformation = "QualificationInformation";//保障资格记录列表
    public static final String ProgressList = "ProgressList";//享受记录
    public static final String AnnualExamination = "AnnualExamination";//年审资料
    public static final String DetailList = "DetailList";//保障资格记录详情
}
