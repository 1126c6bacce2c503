/*
 * Returns length random digits 0-9 as text; zero or a negative length gives an empty string.
 */
package com.galvanex.cz.util;

public class RandomDigits {

    public static String generateDigits(int length){
        String result = "";
        for (int i = 0; i < length; i++) {
            result += (int)(10 * Math.random());
        }
        return result;
    }
}
