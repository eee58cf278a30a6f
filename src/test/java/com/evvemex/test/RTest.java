/*
 * Verifies by reflection the id layout of the generated R class. For each nested class other than
 * styleable, every id must have 0x7f as its top byte and a second byte no other class uses. Its
 * low 16 bits must number the entries densely from zero. Each styleable int[] table must have
 * exactly one index constant per slot, naming the attribute whose id that slot holds.
 */
package com.evvemex.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackedByTypeAndNumberedFromZero() throws Exception {
        Set<Integer> prefixes = new HashSet<>();
        int types = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            types++;
            Field[] fields = type.getDeclaredFields();
            // The first field fixes the expected type prefix, so 0x7f030002 gives 0x7f030000; a
            // class without fields would throw here.
            int prefix = fields[0].getInt(null) & 0xffff0000;
            assertEquals(type.getSimpleName() + " package byte", 0x7f000000, prefix & 0xff000000);
            assertTrue(type.getSimpleName() + " shares its type byte", prefixes.add(prefix));
            boolean[] taken = new boolean[fields.length];
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " type", prefix, id & 0xffff0000);
                int entry = id & 0xffff;
                // With n fields every entry must lie in 0..n-1, and with the taken check below
                // each value is then used exactly once.
                assertTrue(name + " entry past " + (fields.length - 1), entry < fields.length);
                assertFalse(name + " entry taken twice", taken[entry]);
                taken[entry] = true;
            }
        }
        assertEquals(11, types);
    }

    @Test
    public void styleableIndexesNameEachSlotOfTheirTable() throws Exception {
        Field[] fields = R.styleable.class.getDeclaredFields();
        int tables = 0;
        for (Field table : fields) {
            if (table.getType() != int[].class) {
                continue;
            }
            tables++;
            int[] attrs = (int[]) table.get(null);
            String[] slots = new String[attrs.length];
            String prefix = table.getName() + "_";
            for (Field index : fields) {
                // Index constants are int fields named after the table plus an underscore, such as
                // PagerSlidingTabStrip_pstsIndicatorColor.
                if (index.getType() != int.class || !index.getName().startsWith(prefix)) {
                    continue;
                }
                String attr = index.getName().substring(prefix.length());
                int slot = index.getInt(null);
                assertNull(index.getName() + " names the slot of " + slots[slot], slots[slot]);
                slots[slot] = attr;
                // The slot must hold the id of the R.attr field whose name follows the prefix;
                // getField throws if there is none.
                assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), attrs[slot]);
            }
            // A null slot means some table entry has no index constant naming it.
            assertFalse(table.getName() + " has a slot that no index names", Arrays.asList(slots).contains(null));
        }
        assertEquals(2, tables);
    }
}
