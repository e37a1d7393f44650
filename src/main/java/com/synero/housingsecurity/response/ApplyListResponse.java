/*
 * Holds a user's application list: a record count, a new-application flag with a memo, and rows
 * each giving a File_ID, name, creation time, status and status text. Values are stored as
 * received.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * 个人申请列表
 */
public class ApplyListResponse {


    /**
     * RecordCount is a String, not a number, so it needs parsing before it can be compared with
     * the list size.
     */
    private String RecordCount;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int IsNewApply;
    private String NoApplyMemo;
    private List<UserApplysBean> UserApplys;

    public int getIsNewApply() {
        return IsNewApply;
    }

    public void setIsNewApply(int IsNewApply) {
        this.IsNewApply = IsNewApply;
    }

    public String getNoApplyMemo() {
        return NoApplyMemo;
    }

    public void setNoApplyMemo(String NoApplyMemo) {
        this.NoApplyMemo = NoApplyMemo;
    }

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String RecordCount) {
        this.RecordCount = RecordCount;
    }

    public List<UserApplysBean> getUserApplys() {
        return UserApplys;
    }

    public void setUserApplys(List<UserApplysBean> UserApplys) {
        this.UserApplys = UserApplys;
    }

    public static class UserApplysBean {

        /**
         * Primitive int, so an unset row has a File_ID of 0.
         */
        private int File_ID;
        private String ApplyName;
        private String CreateTime;

        public String getApplyStatusText() {
            return ApplyStatusText;
        }

        public void setApplyStatusText(String applyStatusText) {
            ApplyStatusText = applyStatusText;
        }

        /**
         * Declared between accessors; its position has no effect on the getters and setters around
         * it.
         */
        private String ApplyStatusText;

        /**
         * ApplyStatus and ApplyStatusText are both Strings, and nothing here keeps the two
         * consistent with each other.
         */
        public String getApplyStatus() {
            return ApplyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            ApplyStatus = applyStatus;
        }

        private String ApplyStatus;

        public String getApplyName() {
            return ApplyName;
        }

        public void setApplyName(String ApplyName) {
            this.ApplyName = ApplyName;
        }

        public int getFile_ID() {
            return File_ID;
        }

        public void setFile_ID(int File_ID) {
            this.File_ID = File_ID;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
