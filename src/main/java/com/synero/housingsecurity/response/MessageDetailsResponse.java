/*
 * Holds the title, release time and body text of one message as plain strings; ReleaseTime is
 * text, so ordering by it or doing date arithmetic needs parsing first.
 */
package com.synero.housingsecurity.response;

/**
 * One message of the user.
 */
public class MessageDetailsResponse {
    private String Title;
    private String ReleaseTime;
    private String Text;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }
}
