package common.lib.base.util;

/**
 * The platform the app runs on, with the code the server knows it by.
 */
public enum Platform {
    ANDROID((byte) 1);

    private final byte code;

    Platform(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
