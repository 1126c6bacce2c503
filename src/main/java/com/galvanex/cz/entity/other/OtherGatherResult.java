package com.galvanex.cz.entity.other;

/**
 * Answer of the device gather request, which nothing reads. Has no fields.
 */
public class OtherGatherResult {
}
