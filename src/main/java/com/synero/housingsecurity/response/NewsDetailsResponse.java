package com.synero.housingsecurity.response;

/**
 * One news item, shown as a web page.
 */
public class NewsDetailsResponse {
    private String HtmlUrl;

    public String getHtmlUrl() {
        return HtmlUrl;
    }

    public void setHtmlUrl(String HtmlUrl) {
        this.HtmlUrl = HtmlUrl;
    }
}
