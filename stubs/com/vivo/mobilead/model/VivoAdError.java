package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's error report. */
public class VivoAdError {

    private final int code;
    private final String message;

    public VivoAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", message=" + message + "}";
    }
}
