/*
 * Holds a menu description: a MemoText plus a list of controls, each an int Code with three int
 * switches covering click, edit and edited state. The class stores these values as received and
 * does not decide what any of them means.
 */
package com.synero.housingsecurity.response;

import java.util.List;

public class ApplyMenuResponse {


    private String MemoText;
    private List<ControlsBean> Controls;

    public List<ControlsBean> getControls() {
        return Controls;
    }

    public void setControls(List<ControlsBean> Controls) {
        this.Controls = Controls;
    }

    public String getMemoText() {
        return MemoText;
    }

    /**
     * The lowercase parameter lets the bare name MemoText refer to the field.
     */
    public void setMemoText(String memoText) {
        MemoText = memoText;
    }

    public static class ControlsBean {

        /**
         * All four are primitive ints, so an unset flag reads 0, and nothing here limits them to 0
         * and 1.
         */
        private int Code;
        private int IsCanClick;
        private int IsCanEdit;

        public int getIsEdited() {
            return IsEdited;
        }

        public void setIsEdited(int isEdited) {
            IsEdited = isEdited;
        }

        private int IsEdited;

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public int getIsCanClick() {
            return IsCanClick;
        }

        public void setIsCanClick(int IsCanClick) {
            this.IsCanClick = IsCanClick;
        }

        public int getIsCanEdit() {
            return IsCanEdit;
        }

        public void setIsCanEdit(int IsCanEdit) {
            this.IsCanEdit = IsCanEdit;
        }
    }
}
