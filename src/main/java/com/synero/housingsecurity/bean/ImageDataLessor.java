package com.synero.housingsecurity.bean;

/**
 * One picture slot of a lessor attachment grid; like ImageData, with a text attachment id.
 */
public class ImageDataLessor {
    private String attachmentId;
    private String url;
    /**
     * "default" marks the placeholder tile that opens the picker; real pictures carry "".
     */
    private String type;
    /**
     * True when the picture cannot be deleted, so its delete badge is hidden.
     */
    private boolean del;
    /**
     * True when the reviewer marked the picture as needing to be supplied again.
     */
    private boolean wrong;

    public ImageDataLessor() {
    }

    public ImageDataLessor(String attachmentId, String url, String type) {
        this.attachmentId = attachmentId;
        this.url = url;
        this.type = type;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public boolean isWrong() {
        return wrong;
    }

    public void setWrong(boolean wrong) {
        this.wrong = wrong;
    }
}
