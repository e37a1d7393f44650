/*
 * Holds a reward-contract reply decoded with Gson, where each @SerializedName fixes the JSON key
 * for a field whatever its Java name or the naming policy. The top level carries a step flag, two
 * identifiers, a user number, a selected file id and a list of contract entries. Each entry keeps
 * the contract's text fields beside an unannotated isSelect flag, so a screen can mark entries
 * while the decoded data stays untouched.
 */
package com.synero.housingsecurity.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRewardContractResponse {

    /**
     * A boxed Boolean is null when the key is missing, and unboxing that null straight into a
     * boolean throws a NullPointerException.
     */
    @SerializedName("IsNextStep")
    private Boolean IsNextStep;
    @SerializedName("ID")
    private String ID;
    /**
     * Integer rather than int, so an absent key leaves null instead of 0.
     */
    @SerializedName("UserId")
    private Integer UserId;

    /**
     * Stays null if the reply omits the key, so check it before iterating.
     */
    @SerializedName("RewardContractInfoList")
    private List<RewardContractInfoListBean> RewardContractInfoList;
    /**
     * Read from the top level, separate from the RewardFileId carried by each entry in the list.
     */
    @SerializedName("SelectRewardFileId")
    private String SelectRewardFileId;

    public String getSelectRewardFileId() {
        return SelectRewardFileId;
    }

    public void setSelectRewardFileId(String selectRewardFileId) {
        SelectRewardFileId = selectRewardFileId;
    }

    /**
     * Named isIsNextStep because the field itself starts with Is; it returns the boxed value
     * unchanged, null included.
     */
    public Boolean isIsNextStep() {
        return IsNextStep;
    }

    public void setIsNextStep(Boolean IsNextStep) {
        this.IsNextStep = IsNextStep;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer UserId) {
        this.UserId = UserId;
    }

    public List<RewardContractInfoListBean> getRewardContractInfoList() {
        return RewardContractInfoList;
    }

    public void setRewardContractInfoList(List<RewardContractInfoListBean> RewardContractInfoList) {
        this.RewardContractInfoList = RewardContractInfoList;
    }

    /**
     * One contract row; every field except isSelect is a String taken as-is from the reply, dates
     * included, so no date parsing happens here.
     */
    public static class RewardContractInfoListBean {
        @SerializedName("ContractNo")
        private String ContractNo;
        @SerializedName("RewardFileId")
        private String RewardFileId;
        @SerializedName("RegisterNum")
        private String RegisterNum;
        @SerializedName("Applyer")
        private String Applyer;
        @SerializedName("Address")
        private String Address;
        @SerializedName("Renter")
        private String Renter;
        @SerializedName("ReceiverName")
        private String ReceiverName;
        @SerializedName("ReceiverIdCard")
        private String ReceiverIdCard;
        @SerializedName("Account")
        private String Account;
        @SerializedName("BeginDate")
        private String BeginDate;
        @SerializedName("EndDate")
        private String EndDate;
        /**
         * Unannotated and primitive, so it starts false, and if a reply ever has a matching key,
         * its JSON name comes from the Gson naming policy in use rather than a fixed key.
         */
        private boolean isSelect;

        /**
         * Together with setSelect, this is the only state the class adds beyond the decoded
         * fields.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getRewardFileId() {
            return RewardFileId;
        }

        public void setRewardFileId(String rewardFileId) {
            RewardFileId = rewardFileId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getRegisterNum() {
            return RegisterNum;
        }

        public void setRegisterNum(String RegisterNum) {
            this.RegisterNum = RegisterNum;
        }

        public String getApplyer() {
            return Applyer;
        }

        public void setApplyer(String Applyer) {
            this.Applyer = Applyer;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getRenter() {
            return Renter;
        }

        public void setRenter(String Renter) {
            this.Renter = Renter;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String ReceiverName) {
            this.ReceiverName = ReceiverName;
        }

        public String getReceiverIdCard() {
            return ReceiverIdCard;
        }

        public void setReceiverIdCard(String ReceiverIdCard) {
            this.ReceiverIdCard = ReceiverIdCard;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String BeginDate) {
            this.BeginDate = BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }
    }
}
