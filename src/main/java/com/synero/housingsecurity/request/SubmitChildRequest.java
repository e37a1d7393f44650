/*
 * Holds a user id, a file id, an int HasUnmarried value and a list of UnmarriedsBean entries. Each
 * entry describes one person with name, id card, gender and address, three EffectData strings, a
 * SignDepName, an int Marriage_Status, an OperType and two attachment lists. The first attachment
 * list carries an int CardType per item; the second has the same Base64, OperType and OperID
 * fields without a card type. Every level is a plain holder: lists are stored by reference as
 * given, primitives default to 0, and nothing checks that HasUnmarried agrees with the contents of
 * Unmarrieds.
 */
package com.synero.housingsecurity.request;

import java.util.List;

public class SubmitChildRequest {

    private String UserId;
    private int File_Id;
    /**
     * An int kept apart from the list below; setting either one does not change the other.
     */
    private int HasUnmarried;
    /**
     * Null until set; an empty list and a null list are both accepted and stored as given.
     */
    private List<UnmarriedsBean> Unmarrieds;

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

    public int getHasUnmarried() {
        return HasUnmarried;
    }

    public void setHasUnmarried(int hasUnmarried) {
        HasUnmarried = hasUnmarried;
    }

    public List<UnmarriedsBean> getUnmarrieds() {
        return Unmarrieds;
    }

    public void setUnmarrieds(List<UnmarriedsBean> unmarrieds) {
        Unmarrieds = unmarrieds;
    }

    /**
     * Fields are declared in a different order from their accessors; Name and IdCard are not among
     * the sample keys but are carried like the rest.
     */
    public static class UnmarriedsBean {
        /**
         * Gender : 1
         * Address : 1
         * EffectDataBegin :
         * EffectDataEnd :
         * EffectDataIsLong : 1
         * SignDepName :
         * Attachment : [{"CardType":"5","Base64":"1","OperType":"U","OperID":"1"},{"CardType":"6","Base64":"1","OperType":"U","OperID":"1"}]
         * Oth_Attachment : [{"Base64":"1","OperType":"U","OperID":""}]
         * Marriage_Status : 1
         * OperType : U
         */

        private String Name;
        private String IdCard;
        private String Gender;
        private String Address;
        private String EffectDataBegin;
        private String EffectDataEnd;
        /**
         * A String, not a boolean or int, so a sample value such as 1 is stored and returned as
         * text.
         */
        private String EffectDataIsLong;
        private String SignDepName;
        /**
         * The only int field in this bean, so unset it reads as 0; every other scalar here
         * defaults to null.
         */
        private int Marriage_Status;
        /**
         * This bean's own OperType, separate from the one on each attachment below; no check links
         * them.
         */
        private String OperType;
        private List<AttachmentBean> Attachment;
        private List<Oth_AttachmentBean> Oth_Attachment;

        public String getSignDepName() {
            return SignDepName;
        }

        public void setSignDepName(String signDepName) {
            SignDepName = signDepName;
        }

        public String getEffectDataBegin() {
            return EffectDataBegin;
        }

        public void setEffectDataBegin(String effectDataBegin) {
            EffectDataBegin = effectDataBegin;
        }

        public String getEffectDataEnd() {
            return EffectDataEnd;
        }

        public void setEffectDataEnd(String effectDataEnd) {
            EffectDataEnd = effectDataEnd;
        }

        public String getEffectDataIsLong() {
            return EffectDataIsLong;
        }

        public void setEffectDataIsLong(String effectDataIsLong) {
            EffectDataIsLong = effectDataIsLong;
        }

        public String getOperType() {
            return OperType;
        }

        public void setOperType(String operType) {
            OperType = operType;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String idCard) {
            IdCard = idCard;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String gender) {
            Gender = gender;
        }


        public int getMarriage_Status() {
            return Marriage_Status;
        }

        public void setMarriage_Status(int marriage_Status) {
            Marriage_Status = marriage_Status;
        }

        public List<AttachmentBean> getAttachment() {
            return Attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            Attachment = attachment;
        }

        public List<Oth_AttachmentBean> getOth_Attachment() {
            return Oth_Attachment;
        }

        public void setOth_Attachment(List<Oth_AttachmentBean> oth_Attachment) {
            Oth_Attachment = oth_Attachment;
        }

        /**
         * Named in full as SubmitChildRequest.UnmarriedsBean.AttachmentBean; it is distinct from
         * the AttachmentBean classes in other requests and, unlike Oth_AttachmentBean, carries an
         * int CardType.
         */
        public static class AttachmentBean {
            /**
             * CardType : 5
             * Base64 : 1
             * OperType : U
             * OperID : 1
             */

            private int CardType;
            private String Base64;
            private String OperType;
            /**
             * Held as a String although the sample shows a digit, so leading zeros or an empty
             * value are kept as given.
             */
            private String OperID;

            public int getCardType() {
                return CardType;
            }

            public void setCardType(int cardType) {
                CardType = cardType;
            }

            public String getBase64() {
                return Base64;
            }

            public void setBase64(String base64) {
                Base64 = base64;
            }

            public String getOperType() {
                return OperType;
            }

            public void setOperType(String operType) {
                OperType = operType;
            }

            public String getOperID() {
                return OperID;
            }

            public void setOperID(String operID) {
                OperID = operID;
            }
        }

        /**
         * Same Base64, OperType and OperID fields as AttachmentBean but without CardType; the
         * sample shows an empty OperID, which is kept as an empty string.
         */
        public static class Oth_AttachmentBean {
            /**
             * Base64 : 1
             * OperType : U
             * OperID :
             */

            private String Base64;
            private String OperType;
            private String OperID;

            public String getBase64() {
                return Base64;
            }

            public void setBase64(String base64) {
                Base64 = base64;
            }

            public String getOperType() {
                return OperType;
            }

            public void setOperType(String operType) {
                OperType = operType;
            }

            public String getOperID() {
                return OperID;
            }

            public void setOperID(String operID) {
                OperID = operID;
            }
        }
    }
}
