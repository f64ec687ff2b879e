package com.alvovik.taskdaily.present;

/**
 * 描述: Present基类
 */

public abstract class BasePresent {
    /**
     * Set before a request starts and cleared by its observer; while it is set, further calls are
     * dropped, not queued.
     */
    boolean isLoading; //控制请求数据的开关

    /**
     * 释放接口,在destroy调用防止内存泄漏
     */
    public abstract void dispose();

}
