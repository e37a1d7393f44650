/*
 * Collects fifteen string constants, each value identical to its field name. As compile-time
 * constants their text is copied into every class that reads them, so a changed value only takes
 * effect once those callers are recompiled.
 */
package com.synero.housingsecurity.net.Action;

/**
 * 办事记录接口
 */

public class ExamRecordAction {  
    //住房--办事记录界面1.GetExamTheme2.GetExamThemeProjectItems（获取项目）3.GetExamThemeProItemsDetail（检验项目内容）
    public static final String GetExamRecordList = "GetExamRecordList";//办事记录界面获取待处理的办事记录列表
    public static final String GetExamRecordDoubtful = "GetExamRecordDoubtful";//办事记录界面获取待处理的疑似问题
    public static final String HandleExamRecordByID = "HandleExamRecordByID";//根据ID处理办事记录
    public static final String GetExamTheme = "GetExamTheme";//获取办事记录界面问题主题
    public static final String GetExamThemeProjectItems = "GetExamThemeProjectItems";//获取问题主题下项目
    public static final String GetExamThemeProItemsDetail = "GetExamThemeProItemsDetail";//获取检验项目内容
    public static final String GetExamRecordQueList = "GetExamRecordQueList";//获取办事记录项目问题列表
    public static final String GetExamRecordQueDetail = "GetExamRecordQueDetail";//获取办事记录项目问题的详情
    /**
     * UpdateExamRecordQueDetail, GetExamRecordQueDetail and AddExamRecordQueDetail share one stem
     * and differ only in the leading verb.
     */
    public static final String UpdateExamRecordQueDetail = "UpdateExamRecordQueDetail";//更新办事记录项目问题的详情
    public static final String GetExamRecordAllPosition = "GetExamRecordAllPosition";//获取办事记录项目问题所有选项
    public static final String GetHisExamRecordQueList = "GetHisExamRecordQueList";//获取办事记录问题的修改历史记录
    public static final String DeleteProblemItemByID = "DeleteProblemItemByID";//根据问题ID删除问题项目
    public static final String OperatorRentRate = "OperatorRentRate";//计算公积金应当缴存数
    public static final String AddExamRecordQueDetail = "AddExamRecordQueDetail";//添加办事记录项目问题
    /**
     * Holds the OperatorRentRate text with a Get prefix; the two are separate values, not aliases.
     */
    public static final String GetOperatorRentRate = "GetOperatorRentRate";//获取较验规则
}
