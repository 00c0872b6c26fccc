// Stand-in for Play services' FreezableUtils.
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.Collection;

public class FreezableUtils {
    /**
     * Copies without freezing items.
     */
    public static <T> ArrayList<T> freezeIterable(Collection<T> items) { return new ArrayList<>(items); }
}
