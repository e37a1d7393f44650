/*
 * Carries a single detail record as seven string fields, with one getter and one setter per field
 * and no logic between them.
 */
package com.synero.housingsecurity.response;

public class GetGzfDetailResponse {

    /**
     * Field names start with a capital letter, except status, so a mapper that binds by field name
     * looks for keys spelled exactly this way.
     */
    private String Fileid;

    /**
     * 编号
     */
    private String Register_num;

    /**
     * 申请时间
     */
    private String ApplyTime;

    /**
     * 状态
     */
    private String status;

    /**
     * 申请人姓名
     */
    private String Applier;

    /**
     * 与户主关系
     */
    private String Relation;

    /**
     * 意见
     */
    private String Advice;

    public String getFileid() {
        return Fileid;
    }

    /**
     * The parameter is lower-case while the field is capitalized, which lets the bare assignment
     * reach the field; renaming the parameter to match would turn it into a self-assignment.
     */
    public void setFileid(String fileid) {
        Fileid = fileid;
    }

    public String getRegister_num() {
        return Register_num;
    }

    public void setRegister_num(String register_num) {
        Register_num = register_num;
    }

    public String getApplyTime() {
        return ApplyTime;
    }

    public void setApplyTime(String applyTime) {
        ApplyTime = applyTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status shares its name with the parameter, so this setter needs the explicit this.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getApplier() {
        return Applier;
    }

    public void setApplier(String applier) {
        Applier = applier;
    }

    public String getRelation() {
        return Relation;
    }

    public void setRelation(String relation) {
        Relation = relation;
    }

    public String getAdvice() {
        return Advice;
    }

    public void setAdvice(String advice) {
        Advice = advice;
    }
}
