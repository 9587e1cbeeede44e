/*
 * Checks that many helper classes behave alike: each decoder XORs a slice of a short array with a
 * key, each hash method matches String.hashCode, empty input decodes to empty, and each key or
 * mask accessor returns a fixed value. It also checks that the typed accessors cast their Object
 * argument and throw ClassCastException on a wrong type. Finally it checks that SchedulerConfig
 * validates its system properties when the class initializes, reloading that class once per
 * property.
 */
package helpers;

import static org.junit.Assert.*;

import app.decoder.AltStringDecoder;
import codec.ByteDecoder;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import config.SchedulerConfig;
import config.SiteHelper;
import decoder.HexDecoder;
import metadata.MetadataUtil;
import sysprop.Processors;
import text.codec.TextCodec;
import textcodec.TextDecoder;
import util.ConfigUtils;
import util.StringUtils;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class HelpersTest {
    /**
     * Arguments are the array, start offset, element count and key; each selected element is XORed
     * with the key, so 'h' (104) ^ 5 = 109 gives back 104 after decoding.
     */
    interface Dec { String of(short[] s, int o, int n, int k); }
    interface Hash { int of(Object o); }

    @Test
    public void twins() {
        Dec[] decs = {charset.StringDecoder::decodeShorts, SiteHelper::decodeShorts, ConfigUtils::decodeShorts,
                StringUtils::decodeShorts, ByteDecoder::decodeShorts, HexDecoder::decodeShorts, TextDecoder::decodeShorts,
                MetadataUtil::decodeChars, TextCodec::decodeChars, app.decoder.StringDecoder::decodeChars,
                AltStringDecoder::decodeChars};
        // Index 0 and 3 hold zeros outside the slice, so a decoder that ignored the offset or
        // count would not give "hi".
        for (Dec d : decs) assertEquals("hi", d.of(new short[]{0, 'h' ^ 5, 'i' ^ 5, 0}, 1, 2, 5));
        Hash[] hashes = {MetadataUtil::hashOf, SiteHelper::hashOf, ByteDecoder::hashOf, HexDecoder::hashOf,
                TextDecoder::hashOf, TextCodec::hashOf, app.decoder.StringDecoder::hashOf, AltStringDecoder::hashOf,
                charset.StringDecoder::hashCodeOf, ConfigUtils::hashCodeOf, StringUtils::hashCodeOf};
        // "hi".hashCode() is 104 * 31 + 105 = 3329, and every hash helper must return it.
        for (Hash h : hashes) assertEquals("hi".hashCode(), h.of("hi"));
        // The joined result is empty only if each decode call returns an empty string.
        assertEquals("", MetadataUtil.decodeString("") + charset.StringDecoder.decode("") + StringUtils.decode("")
                + ByteDecoder.decodeString("") + HexDecoder.decodeString("") + TextDecoder.decodeString("")
                + app.decoder.StringDecoder.decode(""));
        // Each value is the expected result of the accessor at the same position in the second
        // array, so the two orders must be kept in step.
        assertArrayEquals(new int[]{0xFFFFFF10, 0x2c9, 0x1a, 78, 0xfffffdcc, 0x3a8, 0xffffffdb, 0xfffffdd0, 0x1be, 0x263,
                0x1D7}, new int[]{MetadataUtil.getFlagMask(), charset.StringDecoder.xorKey(), SiteHelper.mask(),
                ConfigUtils.xorKey(), StringUtils.xorKey(), ByteDecoder.mask(), HexDecoder.mask(), TextDecoder.mask(),
                TextCodec.getSeedMask(), app.decoder.StringDecoder.mask(), AltStringDecoder.mask()});
    }

    @Test
    public void guardedAccessors() {
        Site site = new Site();
        site.jar = "a.jar";
        Parse parse = new Parse();
        parse.name = "p";
        Config config = new Config();
        config.url = "u";
        // Given an object of the matching type, each accessor returns the field set just above.
        assertArrayEquals(new String[]{"a.jar", "p", "u"}, new String[]{SiteHelper.jarOf(site),
                ConfigUtils.getNameOrNull(parse), ConfigUtils.getUrlOrNull(config)});
        boolean[] released = {false};
        // The lambda implements the Releasable method, so the flag turns true only if release
        // calls it.
        ConfigUtils.release((lifecycle.Releasable) () -> released[0] = true);
        assertTrue(released[0]);
        // Full-width letters, digits and the exclamation mark must come back as their ASCII forms.
        assertEquals("AB12!", StringUtils.convertOrNull("ＡＢ１２！"));
        Config first = new Config(), same = new Config();
        first.url = same.url = "f";
        assertSame(first, MetadataUtil.findConfig(first, 1));
        // With 1, asking with same, whose url equals first's, still yields first.
        assertSame(first, MetadataUtil.findConfig(same, 1));
        assertSame(same, MetadataUtil.findConfig(same, 2));
        // Each call passes an object of the wrong type; fail() throws AssertionError, which the
        // ClassCastException catch does not swallow, so a call that returns normally fails the
        // test.
        for (Runnable r : new Runnable[]{() -> SiteHelper.jarOf(parse), () -> ConfigUtils.getNameOrNull(site),
                () -> ConfigUtils.getUrlOrNull(site), () -> ConfigUtils.release(site),
                () -> StringUtils.convertOrNull(site), () -> MetadataUtil.findConfig(site, 1)}) {
            try {
                r.run();
                fail();
            } catch (ClassCastException e) {
            }
        }
    }

    // Whether SchedulerConfig, loaded afresh with property "name=value" set, rejects it.
    static boolean rejects(String property) throws Exception {
        // "keep.alive.sec=x" splits into the name "keep.alive.sec" and the value "x".
        String[] p = property.split("=");
        System.setProperty("kotlinx.coroutines.scheduler." + p[0], p[1]);
        URL classes = SchedulerConfig.class.getProtectionDomain().getCodeSource().getLocation();
        try {
            // A null parent means SchedulerConfig is loaded from this location by a fresh loader,
            // so its static initializer runs again with the property set instead of reusing the
            // already initialized class.
            Class.forName("config.SchedulerConfig", true, new URLClassLoader(new URL[]{classes}, null));
            return false;
        } catch (ExceptionInInitializerError e) {
            // An exception thrown by a static initializer arrives wrapped in
            // ExceptionInInitializerError; only an IllegalStateException cause counts as a
            // rejection.
            return e.getCause() instanceof IllegalStateException;
        } finally {
            // Clearing the property keeps each check independent of the ones before it.
            System.clearProperty("kotlinx.coroutines.scheduler." + p[0]);
        }
    }

    @Test
    public void schedulerProperties() throws Exception {
        assertNotNull(SchedulerConfig.config);
        for (String ok : new String[]{"core.pool.size=3000000", "max.pool.size=1", "keep.alive.sec=5"})
            assertFalse(rejects(ok));
        // Zero sizes, a zero resolution and a non-numeric keep-alive must each make initialization
        // fail.
        for (String bad : new String[]{"core.pool.size=0", "max.pool.size=2097151", "resolution.ns=0", "keep.alive.sec=x"})
            assertTrue(rejects(bad));
        assertEquals(Runtime.getRuntime().availableProcessors(), Processors.count);
    }
}
