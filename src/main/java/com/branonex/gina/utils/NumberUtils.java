package com.branonex.gina.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on number text (BigDecimal), rounded half up to scale places.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    private static BigDecimal parse(Object value) {
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** a / b with scale decimals; "0" when b is zero. */
    public static String divide(Object a, String b, int scale) {
        BigDecimal divisor = parse(b);
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO.setScale(scale, RoundingMode.HALF_UP).toPlainString();
        }
        return parse(a).divide(divisor, scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** a * b with scale decimals. */
    public static String multiply(String a, String b, int scale) {
        return parse(a).multiply(parse(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
