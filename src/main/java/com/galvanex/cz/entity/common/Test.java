package com.galvanex.cz.entity.common;

/**
 * Answer of the wisdom page request, which nothing reads. Has no fields.
 */
public class Test {
}
