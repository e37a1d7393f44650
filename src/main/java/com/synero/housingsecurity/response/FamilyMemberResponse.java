/*
 * Returns the family members that may be picked, each with its id, its name and whether it was
 * picked before.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Family members that can be picked for the application.
 */
public class FamilyMemberResponse {
    private List<MemberBean> Member;

    public List<MemberBean> getMember() {
        return Member;
    }

    public void setMember(List<MemberBean> Member) {
        this.Member = Member;
    }

    public static class MemberBean {
        private String ID;
        private String Name;
        /**
         * "1" when the member was picked before.
         */
        private String Selected;
        /**
         * Client-side tick, set from Selected after loading.
         */
        private boolean isSelect;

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

        public String getSelected() {
            return Selected;
        }

        public void setSelected(String Selected) {
            this.Selected = Selected;
        }

        /**
         * isSelect starts false, as every boolean field does, until it is set from Selected. After
         * that the screen toggles isSelect on its own, and Selected keeps the service's text value
         * unchanged.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
