/*
 * Uses reflection to check that every field of each class nested in R holds an id with top byte
 * 0x7f. All ids in one nested class must share the second byte, no two classes may share it, and
 * no id may repeat.
 */
package com.telbefen.mdf_note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndOneTypeByteEachAndNeverRepeat() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        // The unsigned shift keeps the top byte positive, so 0x7f010003 gives 0x7f.
        assertEquals(name, 0x7f, id >>> 24);
        typeBytes.add((id >> 16) & 0xff);
        assertTrue(name + " repeats", ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, typeBytes.size());
      // addAll returns false only when this class's single byte was already taken.
      assertTrue(type.getSimpleName() + " shares a type byte", types.addAll(typeBytes));
    }
    assertEquals(6, types.size());
  }
}
