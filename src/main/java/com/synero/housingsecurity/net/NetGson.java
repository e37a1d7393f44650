package com.synero.housingsecurity.net;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Builds the body posted to Api.URL: the service and the action that select the server
 * operation, with the request JSON as Data.
 */
public class NetGson {

    /**
     * Returns {"Service": service, "Action": action, "Data": <json>}. The json is embedded as a
     * JSON value, not as a quoted string.
     */
    public static String gson(String service, String action, String json) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Service", service);
        envelope.addProperty("Action", action);
        envelope.add("Data", JsonParser.parseString(json));
        return envelope.toString();
    }
}
