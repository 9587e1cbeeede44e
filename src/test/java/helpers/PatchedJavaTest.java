/*
 * Runs the same decoder, hash, fixed-value and guarded-accessor checks against five helper classes
 * that are declared in java.base packages. Each decoder is given the same three-element array, and
 * each hash method the string "hi".
 */
package helpers;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;

import java.nio.channels._u6dfu6e1u6e7u6e6u6e8;
import java.nio.channels._u6dfu6e5u6e5u6e4u6df;
import java.nio.channels._u6e8u6e5u6e6u6e6;
import java.nio.file.u6e6u6e8u6e1u6e8;
import java.util.Arrays;
import java.util.function._u6dfu6e2u6e5u6e0u6e4;

import org.junit.Test;

// Runs with java.base patched (see pom.xml).
public class PatchedJavaTest {
    @Test
    public void twins() {
        short[] hi = {0, 'h' ^ 5, 'i' ^ 5};
        // Each of the five decoders turns the slice at offset 1 into "hi", so the joined string is
        // "hi" five times.
        assertEquals("hihihihihi", _u6dfu6e1u6e7u6e6u6e8._ۣ۟ۨۥ(hi, 1, 2, 5)
                + _u6dfu6e5u6e5u6e4u6df._ۧۢۥۨ(hi, 1, 2, 5)
                + _u6e8u6e5u6e6u6e6._۟۠ۢۧۢ(hi, 1, 2, 5)
                + u6e6u6e8u6e1u6e8._ۣۢۡ۟(hi, 1, 2, 5)
                + _u6dfu6e2u6e5u6e0u6e4._۟ۤ۟ۧۤ(hi, 1, 2, 5));
        int h = "hi".hashCode();
        assertArrayEquals(new int[]{h, h, h, h, h}, new int[]{_u6dfu6e1u6e7u6e6u6e8._۟ۥ۟ۤۢ("hi"),
                _u6dfu6e5u6e5u6e4u6df._ۡ۠ۦ("hi"), _u6e8u6e5u6e6u6e6._ۣ۟ۦ۠ۧ("hi"),
                u6e6u6e8u6e1u6e8._۟۟ۨ۟۟("hi"), _u6dfu6e2u6e5u6e0u6e4._ۣۧ۟ۨ("hi")});
        // Each expected value lines up with the accessor at the same position.
        assertArrayEquals(new int[]{0xFFFFFD4D, 0xFFFFFEF7, 0xFFFFFF33, 0xA2, 0xFFFFFF5E},
                new int[]{_u6dfu6e1u6e7u6e6u6e8._۟ۡۤ۟ۥ(), _u6dfu6e5u6e5u6e4u6df._ۣ۟ۢ۠ۢ(),
                        _u6e8u6e5u6e6u6e6._ۨۥ۠ۤ(), u6e6u6e8u6e1u6e8._ۡۢۥۢ(), _u6dfu6e2u6e5u6e0u6e4._ۣۤۡ()});
        // Empty input must decode to an empty string.
        assertEquals("", _u6e8u6e5u6e6u6e6.ۥۡۧۨ(""));
        assertEquals("", u6e6u6e8u6e1u6e8._۟ۡۤۢۦ(""));
    }

    @Test
    public void guardedAccessors() {
        JsonObject json = new JsonObject();
        json.addProperty("k", "v");
        assertEquals("v", u6e6u6e8u6e1u6e8._ۣۧۡ۟(json, "k"));
        // A key that is absent gives an empty string, not null.
        assertEquals("", u6e6u6e8u6e1u6e8._ۣۧۡ۟(json, "x"));
        // Index 1 of the list is returned.
        assertEquals("b", _u6dfu6e2u6e5u6e0u6e4._ۧۥۢ۟(Arrays.asList("a", "b"), 1));
        // A String where a JsonObject is needed, and a JsonObject where a list is needed, must
        // each throw ClassCastException.
        for (Runnable r : new Runnable[]{() -> u6e6u6e8u6e1u6e8._ۣۧۡ۟("k", "k"),
                () -> _u6dfu6e2u6e5u6e0u6e4._ۧۥۢ۟(json, 0)}) {
            try {
                r.run();
                fail();
            } catch (ClassCastException e) {
            }
        }
    }
}
