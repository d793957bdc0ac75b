/*
 * Checks by reflection that every static int in each nested class of R has top byte 0x7f, one type
 * byte per class that no other class shares, and no repeated value.
 */
package com.sellerex.books24586;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachGroupHoldsUniqueAppIdsOfItsOwnType() throws Exception {
        Set<Integer> types = new HashSet<Integer>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<Integer>();
            int type = -1;
            for (Field field : group.getDeclaredFields()) {
                // Passing null reads a static field; an instance field would make getInt throw.
                int id = field.getInt(null);
                String name = group.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type < 0) {
                    // The first field sets the type from bits 16 to 23, so 0x7f030001 gives 3.
                    type = (id >> 16) & 0xff;
                    assertTrue(name + " shares its type byte", types.add(type));
                }
                assertEquals(name, type, (id >> 16) & 0xff);
                assertTrue(name + " repeats", ids.add(id));
            }
        }
    }
}
