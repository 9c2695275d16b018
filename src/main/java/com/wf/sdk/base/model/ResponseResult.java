/*
 * Gson fills this envelope from each reply; check success before reading data.
 */
package com.wf.sdk.base.model;

/**
 * The WF server's answer: code 0 is success.
 */
public class ResponseResult<T> {
    public int code;
    public String message;
    public T data;

    public boolean success() {
        return code == 0;
    }
}
