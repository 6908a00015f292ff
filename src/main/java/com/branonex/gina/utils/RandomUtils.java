/*
 * Supplies number strings that drift randomly around a base. randomInRange is the shared helper.
 */
package com.branonex.gina.utils;

import java.util.Random;

public class RandomUtils {

    private static int sessionNumber = 0;

    public static String nextSessionNumber() {
        // A value outside 1000..10000 (or zero) is reset to 3100..5099, then moved by -100..99.
        if (sessionNumber == 0 || sessionNumber > 10000 || sessionNumber < 1000) {
            sessionNumber = 3000 + randomInRange(100, 2000);
        }
        sessionNumber += randomInRange(-100, 100);
        return sessionNumber + "";
    }

    /**
     * max is exclusive, so (100, 2000) gives 100..1999. min > max returns 0.
     */
    public static int randomInRange(int min, int max) {
        if (min > max) {
            return 0;
        }
        if (min == max) {
            return min;
        }
        Random r = new Random();
        return r.nextInt(max - min) + min;
    }

}
