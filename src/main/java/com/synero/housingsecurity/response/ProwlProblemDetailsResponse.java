/*
 * Holds the details of one inspection problem as a flat record: the theme, project and item it
 * belongs to, the deduction standard, the building and an attachment URL, each id next to its
 * name. It implements Serializable so a whole instance can go through standard Java serialization,
 * which works because every field is a primitive or a String. Its theme, project and problem item
 * ids share their names with the nested levels of ProwlProblemListResponse.
 */
package com.synero.housingsecurity.response;

import java.io.Serializable;

public class ProwlProblemDetailsResponse implements Serializable {

    /**
     * ExamThemeId : 1
     * ExamThemeName : 考核主题名称1
     * ExamProjectId : 1
     * ExamProjectName : 考核项名称1
     * ExamItemId : 1
     * ExamItemName : 考核项名称1
     * DescoreStandId : 1
     * DescoreStandDescribe : 扣分标准描述1
     * BuildFileId : 大楼id
     * BuildName : 大楼名称
     * AttachURL : 未知
     */

    private int ExamThemeId;
    private String ExamThemeName;
    private int ExamProjectId;
    private String ExamProjectName;
    private int ExamItemId;
    private String ExamItemName;
    /**
     * DescoreStandId is an int, so a missing id reads as 0 and cannot be told apart from a real id
     * of 0.
     */
    private int DescoreStandId;
    private String DescoreStandDescribe;
    /**
     * BuildFileId is a string while most other ids here are ints, so it keeps whatever text the
     * payload gives for the building.
     */
    private String BuildFileId;
    private String BuildName;
    /**
     * AttachURL is plain text; nothing here checks that it is a well-formed URL.
     */
    private String AttachURL;
    //问题id
    private int ProblemItemId;

    /**
     * RoundDescribe and ProblemItemId are absent from the sample payload, so they stay null and 0
     * until set.
     */
    public String getRoundDescribe() {
        return RoundDescribe;
    }

    public void setRoundDescribe(String roundDescribe) {
        RoundDescribe = roundDescribe;
    }

    private String RoundDescribe;

    public int getProblemItemId() {
        return ProblemItemId;
    }

    public void setProblemItemId(int problemItemId) {
        ProblemItemId = problemItemId;
    }

    public int getExamThemeId() {
        return ExamThemeId;
    }

    public void setExamThemeId(int ExamThemeId) {
        this.ExamThemeId = ExamThemeId;
    }

    public String getExamThemeName() {
        return ExamThemeName;
    }

    public void setExamThemeName(String ExamThemeName) {
        this.ExamThemeName = ExamThemeName;
    }

    public int getExamProjectId() {
        return ExamProjectId;
    }

    public void setExamProjectId(int ExamProjectId) {
        this.ExamProjectId = ExamProjectId;
    }

    public String getExamProjectName() {
        return ExamProjectName;
    }

    public void setExamProjectName(String ExamProjectName) {
        this.ExamProjectName = ExamProjectName;
    }

    public int getExamItemId() {
        return ExamItemId;
    }

    public void setExamItemId(int ExamItemId) {
        this.ExamItemId = ExamItemId;
    }

    public String getExamItemName() {
        return ExamItemName;
    }

    public void setExamItemName(String ExamItemName) {
        this.ExamItemName = ExamItemName;
    }

    public int getDescoreStandId() {
        return DescoreStandId;
    }

    public void setDescoreStandId(int DescoreStandId) {
        this.DescoreStandId = DescoreStandId;
    }

    public String getDescoreStandDescribe() {
        return DescoreStandDescribe;
    }

    public void setDescoreStandDescribe(String DescoreStandDescribe) {
        this.DescoreStandDescribe = DescoreStandDescribe;
    }

    public String getBuildFileId() {
        return BuildFileId;
    }

    public void setBuildFileId(String BuildFileId) {
        this.BuildFileId = BuildFileId;
    }

    public String getBuildName() {
        return BuildName;
    }

    public void setBuildName(String BuildName) {
        this.BuildName = BuildName;
    }

    public String getAttachURL() {
        return AttachURL;
    }

    public void setAttachURL(String AttachURL) {
        this.AttachURL = AttachURL;
    }
}
