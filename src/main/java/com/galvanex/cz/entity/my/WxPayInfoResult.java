package com.galvanex.cz.entity.my;

/**
 * Has no fields or methods, so an instance carries no data.
 */
public class WxPayInfoResult {
}
