package org.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for xUtils3's RequestParams: the address, query/form parameters, headers, a raw body
 * and the download options of one request. Only the members the app uses.
 */
public class RequestParams {

    private final String uri;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String bodyContent;
    private String saveFilePath;
    private boolean autoResume = true;
    private boolean autoRename = false;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Sent in the query of a GET, or as a form field of a POST without a body content.
     */
    public void addParameter(String name, Object value) {
        parameters.put(name, value == null ? "" : String.valueOf(value));
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Raw request body; its type comes from the "Content-Type" header (JSON when none is given).
     */
    public void setBodyContent(String content) {
        this.bodyContent = content;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    /**
     * When set, the response is written to this file and the callback receives the File.
     */
    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    /**
     * With a partial file already at the save path, asks the server for the rest only.
     */
    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    /**
     * Kept for the callers; this stand-in always saves under the given path.
     */
    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    @Override
    public String toString() {
        return uri;
    }
}
