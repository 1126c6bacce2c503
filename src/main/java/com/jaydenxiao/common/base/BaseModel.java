package com.jaydenxiao.common.base;

/**
 * MVP 中的 Model
 */
public interface BaseModel {
}
