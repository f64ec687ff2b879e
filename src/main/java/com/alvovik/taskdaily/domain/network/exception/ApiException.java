/*
 * Unchecked exception carrying the server's code and msg. msg is also passed to the superclass, so
 * getMessage returns the same text.
 */
package com.alvovik.taskdaily.domain.network.exception;

/**
 * 服务器拒绝请求: 携带服务器返回的 code 和 msg
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
