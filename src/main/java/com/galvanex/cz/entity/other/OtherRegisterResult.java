package com.galvanex.cz.entity.other;

/**
 * Answer of the device register request, which nothing reads. Has no fields.
 */
public class OtherRegisterResult {
}
