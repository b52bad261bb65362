/*
 * sumOfLongs adds boxed values, wraps on overflow and throws NullPointerException on a null
 * element; last returns null for an empty list.
 */
package com.belrorix.adkit.internal;

import java.util.List;

public final class CollectionUtils {
    public static long sumOfLongs(Iterable<Long> values) {
        long sum = 0L;
        for (Long value : values) {
            sum += value;
        }
        return sum;
    }

    public static <T> T last(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
