package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * One answer of the server: its code, message and data (handed on as JSON text).
 */
public class NetWordResult {
    private int code;
    private String message;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data == null ? null : data.toString();
    }
}
