package com.synero.housingsecurity.bean;

/**
 * One picture slot of an attachment grid: the server attachment it is, where its picture comes
 * from, and how the grid shows it.
 */
public class ImageData {
    private int attachmentId;
    private String url;
    /**
     * "default" marks the placeholder tile that opens the picker; real pictures carry "".
     */
    private String type;
    /**
     * Local file of a newly picked picture.
     */
    private String path;
    /**
     * Base64 of the picture as uploaded.
     */
    private String base64;
    /**
     * True when the picture cannot be deleted, so its delete badge is hidden.
     */
    private boolean del;
    /**
     * True when the reviewer marked the picture as needing to be supplied again.
     */
    private boolean wrong;

    public ImageData() {
    }

    public ImageData(int attachmentId, String url, String type) {
        this.attachmentId = attachmentId;
        this.url = url;
        this.type = type;
    }

    public int getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(int attachmentId) {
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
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
