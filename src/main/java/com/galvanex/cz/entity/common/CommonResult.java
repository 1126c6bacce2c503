package com.galvanex.cz.entity.common;

/**
 * Result of a request whose answer the app does not read; only success or failure counts. Has no
 * fields.
 */
public class CommonResult {
}
