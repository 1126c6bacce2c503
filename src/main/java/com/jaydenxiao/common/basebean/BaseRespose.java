package com.jaydenxiao.common.basebean;

import java.io.Serializable;

/**
 * 服务器返回的外层包装：{"code": "1", "msg": "...", "data": T}
 */
public class BaseRespose<T> implements Serializable {
    public String code;
    public String msg;
    public T data;

    /**
     * code 为 "1" 时成功
     */
    public boolean success() {
        return "1".equals(code);
    }
}
