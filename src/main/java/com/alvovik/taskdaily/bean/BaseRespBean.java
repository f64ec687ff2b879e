/*
 * Holds a single avatar string read from the response, exposed only through a getter.
 */
package com.alvovik.taskdaily.bean;

/**
 * 上传头像的返回
 */
public class BaseRespBean {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
