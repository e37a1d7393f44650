package com.synero.housingsecurity.request;

import java.util.List;

/**
 * Declares the family members of one application file (SubmitApplyFamilyMembers). Member
 * lists only the ticked members; File_Id is sent as a number.
 */
public class SubmitFamilyMemberRequest {

    private String UserId;
    private int File_Id;
    private String AuthOaSelect;
    private List<MemberBean> Member;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getFile_Id() {
        return File_Id;
    }

    public void setFile_Id(int file_Id) {
        File_Id = file_Id;
    }

    public String getAuthOaSelect() {
        return AuthOaSelect;
    }

    public void setAuthOaSelect(String authOaSelect) {
        AuthOaSelect = authOaSelect;
    }

    public List<MemberBean> getMember() {
        return Member;
    }

    public void setMember(List<MemberBean> member) {
        Member = member;
    }

    /**
     * One declared family member, by ID.
     */
    public static class MemberBean {
        private String ID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
