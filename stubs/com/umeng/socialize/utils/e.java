package com.umeng.socialize.utils;

/**
 * Stand-in (UMeng's share SDK is not served by any registry here): the short name the share code
 * uses for SocializeUtils; its b(Dialog) and a(Dialog) are SocializeUtils'.
 */
public class e extends SocializeUtils {
}
