/*
 * Returns the applicant's unmarried children with each child's id card data, card images and
 * marriage images, and also serves as the working state of the screen that edits them. Next to the
 * service's fields, each child carries three client-side fields, isNew, isSixteen and Update, that
 * record how the child was entered and what has changed. Stored card images and newly captured
 * ones share AttachmentBean and are told apart by AttachmentId, while marriage images use the
 * simpler Oth_AttachmentBean.
 */
package com.synero.housingsecurity.response;

import java.util.List;

/**
 * Unmarried children of the applicant.
 */
public class GetChildrenResponse {
    /**
     * "1" when the applicant has children.
     */
    private String HasUnmarried;
    /**
     * Unmarrieds is null until set. HasUnmarried is text, so checking it means comparing it with
     * "1" rather than testing a boolean.
     */
    private List<UnmarriedsBean> Unmarrieds;

    public String getHasUnmarried() {
        return HasUnmarried;
    }

    public void setHasUnmarried(String HasUnmarried) {
        this.HasUnmarried = HasUnmarried;
    }

    public List<UnmarriedsBean> getUnmarrieds() {
        return Unmarrieds;
    }

    public void setUnmarrieds(List<UnmarriedsBean> Unmarrieds) {
        this.Unmarrieds = Unmarrieds;
    }

    /**
     * One child. The last three fields are client-side state of the edit screen.
     */
    public static class UnmarriedsBean {
        private String Name;
        private String Gender;
        private String IdCard;
        private String Address;
        /**
         * 0 when the child never married; other values need marriage images.
         */
        private int Marriage_Status;
        /**
         * The validity dates, the lifetime flag and the issuing office repeat the card fields of
         * ApplyInformResponse, all held as text.
         */
        private String EffectDataBegin;
        private String EffectDataEnd;
        private String EffectDataIsLong;
        private String SignDepName;
        /**
         * Attachment holds the card sides and Oth_Attachment holds the marriage images. Both are
         * null until set, and Oth_Attachment applies only when Marriage_Status is not 0.
         */
        private List<AttachmentBean> Attachment;
        private List<Oth_AttachmentBean> Oth_Attachment;
        /**
         * True for a child added on this screen.
         */
        private boolean isNew;
        /**
         * True when the child is over sixteen, by the id card number.
         */
        private boolean isSixteen;
        /**
         * 0 unchanged, 1 front scanned, 2 back scanned, 3 edited.
         */
        private int Update;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getMarriage_Status() {
            return Marriage_Status;
        }

        public void setMarriage_Status(int Marriage_Status) {
            this.Marriage_Status = Marriage_Status;
        }

        public String getEffectDataBegin() {
            return EffectDataBegin;
        }

        public void setEffectDataBegin(String EffectDataBegin) {
            this.EffectDataBegin = EffectDataBegin;
        }

        public String getEffectDataEnd() {
            return EffectDataEnd;
        }

        public void setEffectDataEnd(String EffectDataEnd) {
            this.EffectDataEnd = EffectDataEnd;
        }

        public String getEffectDataIsLong() {
            return EffectDataIsLong;
        }

        public void setEffectDataIsLong(String EffectDataIsLong) {
            this.EffectDataIsLong = EffectDataIsLong;
        }

        public String getSignDepName() {
            return SignDepName;
        }

        public void setSignDepName(String SignDepName) {
            this.SignDepName = SignDepName;
        }

        public List<AttachmentBean> getAttachment() {
            return Attachment;
        }

        public void setAttachment(List<AttachmentBean> Attachment) {
            this.Attachment = Attachment;
        }

        public List<Oth_AttachmentBean> getOth_Attachment() {
            return Oth_Attachment;
        }

        public void setOth_Attachment(List<Oth_AttachmentBean> Oth_Attachment) {
            this.Oth_Attachment = Oth_Attachment;
        }

        public boolean isNew() {
            return isNew;
        }

        /**
         * The boolean field is named isNew, so its accessors are isNew and setNew. Calling
         * setNew(true) marks a child that was added on this screen.
         */
        public void setNew(boolean isNew) {
            this.isNew = isNew;
        }

        public boolean isSixteen() {
            return isSixteen;
        }

        public void setSixteen(boolean sixteen) {
            isSixteen = sixteen;
        }

        public int getUpdate() {
            return Update;
        }

        /**
         * Update is a single int, not a set of flags, so it holds only one of its four states at a
         * time, and each call to setUpdate overwrites the one before.
         */
        public void setUpdate(int Update) {
            this.Update = Update;
        }

        /**
         * An id card image. CardType 0 is the front, 1 the back; AttachmentId 0 is a new image
         * that carries Path and Base64 instead of a Url.
         */
        public static class AttachmentBean {
            /**
             * AttachmentId reads 0 until it is set, which is the same value that marks a new
             * image. A bean that was never filled in therefore looks like a new capture.
             */
            private int AttachmentId;
            private String Path;
            private String Base64;
            private String Url;
            /**
             * FileTypeName and FileTypeCode label the image's attachment type and use the same
             * field names as the upload requests.
             */
            private String FileTypeName;
            private String FileTypeCode;
            /**
             * CardType is an int here, while ApplyInformResponse sends it as the text "0" or "1",
             * so code that handles both must convert between them.
             */
            private int CardType;

            public int getAttachmentId() {
                return AttachmentId;
            }

            public void setAttachmentId(int AttachmentId) {
                this.AttachmentId = AttachmentId;
            }

            public String getPath() {
                return Path;
            }

            public void setPath(String Path) {
                this.Path = Path;
            }

            public String getBase64() {
                return Base64;
            }

            public void setBase64(String Base64) {
                this.Base64 = Base64;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getFileTypeName() {
                return FileTypeName;
            }

            public void setFileTypeName(String FileTypeName) {
                this.FileTypeName = FileTypeName;
            }

            public String getFileTypeCode() {
                return FileTypeCode;
            }

            public void setFileTypeCode(String FileTypeCode) {
                this.FileTypeCode = FileTypeCode;
            }

            public int getCardType() {
                return CardType;
            }

            public void setCardType(int CardType) {
                this.CardType = CardType;
            }
        }

        /**
         * A stored marriage image.
         */
        public static class Oth_AttachmentBean {
            /**
             * A marriage image carries only an id and a Url, with no Path or Base64, so this bean
             * can only describe an image that is already stored.
             */
            private int AttachmentId;
            private String Url;

            public int getAttachmentId() {
                return AttachmentId;
            }

            public void setAttachmentId(int AttachmentId) {
                this.AttachmentId = AttachmentId;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
