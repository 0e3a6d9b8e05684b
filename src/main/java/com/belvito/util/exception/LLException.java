package com.belvito.util.exception;

/**
 * A failed scan, open or QR generation: the door SDK's status code, the open type it was tried
 * with, and its description.
 */
public class LLException extends Exception {

    private final int errorCode;
    private final int type;

    public LLException(String msg) {
        this(0, 0, msg);
    }

    public LLException(int errorCode, String msg) {
        this(errorCode, 0, msg);
    }

    public LLException(int errorCode, int type, String msg) {
        super(msg);
        this.errorCode = errorCode;
        this.type = type;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "LLException{" +
                "errorCode=" + errorCode +
                ", type=" + type +
                ", msg='" + getMessage() + '\'' +
                '}';
    }
}
