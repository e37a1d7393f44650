/*
 * Pairs a list of member entries, each with ID, Name and IsRight text, with a separate list of
 * occupation strings. The two lists are independent, and nothing links an occupation to a member
 * by index.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class MemberListResponse {


    /**
     * Null until setMember runs; getMember returns the same reference.
     */
    private List<MemberBean> Member;
    /**
     * 用工性质
     */
    private List<String> Occupations;

    public List<MemberBean> getMember() {
        return Member;
    }

    public void setMember(List<MemberBean> Member) {
        this.Member = Member;
    }

    public List<String> getOccupations() {
        return Occupations;
    }

    public void setOccupations(List<String> occupations) {
        Occupations = occupations;
    }

    public static class MemberBean {
        /**
         * ID : id
         * Name : 姓名
         */

        private String ID;
        private String Name;

        /**
         * IsRight is declared below its accessors, which Java allows. It is a String, so any yes
         * or no test compares text.
         */
        public String getIsRight() {
            return IsRight;
        }

        public void setIsRight(String isRight) {
            IsRight = isRight;
        }

        private String IsRight;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
