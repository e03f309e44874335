/*
 * Decimal rounding of doubles; going through Double.toString makes 2.675 round to 2.68, not 2.67.
 */
package com.bg.baseutillib.tool;

import java.math.BigDecimal;

public class MathDataUtil {

    /**
     * Rounds half up to the given number of decimals.
     */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
