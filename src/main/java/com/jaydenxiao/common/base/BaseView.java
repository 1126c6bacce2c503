package com.jaydenxiao.common.base;

/**
 * MVP 中的 View
 */
public interface BaseView {
}
