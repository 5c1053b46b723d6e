/*
 * Uses reflection to check that every field of each class nested in R is an app resource id, that
 * no id repeats, and that each nested class has its own single type.
 */
package com.sellerex.books23830;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreAppResourceIdsOfOneTypeEachAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                // The top byte must be 0x7f; for example, 0x7f040003 >>> 24 is 0x7f.
                assertEquals(kind.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                // Keeps the package and type bytes, so 0x7f040003 gives 0x7f04.
                kindTypes.add(id >>> 16);
                assertTrue("repeated id " + id, ids.add(id));
            }
            assertEquals(kind.getSimpleName(), 1, kindTypes.size());
            // The set holds one value, so addAll is false only when an earlier nested class
            // already used this type.
            assertTrue("shared type of " + kind.getSimpleName(), types.addAll(kindTypes));
        }
    }
}
