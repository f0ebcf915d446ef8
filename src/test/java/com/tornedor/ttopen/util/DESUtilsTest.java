/*
 * Known-answer tests for DESUtils' static encrypt, decrypt and main: a fixed key and plaintext
 * round trip, null for a malformed key, and main's printed output.
 */
package com.tornedor.ttopen.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DESUtilsTest {

    private static final String KEY = "ASNFZ4mrze/+3LqYdlQyEAEjRWeJq83v";

    @Test
    public void encryptsKnownAnswerAndDecryptsBack() {
        assertEquals("QDvbHLbyrkU=", DESUtils.encrypt(KEY, "12313"));
        assertEquals("12313", DESUtils.decrypt(KEY, "QDvbHLbyrkU="));
    }

    @Test
    public void keyThatIsNotBase64GivesNull() {
        // The test expects null here rather than an exception.
        assertNull(DESUtils.encrypt("not a key!", "12313"));
    }

    @Test
    public void mainDecryptsWithGeneratedKey() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // System.out is swapped to capture main's printout, and the finally block restores it even
        // if main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            DESUtils.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString("UTF-8").trim().endsWith("\n解密:12313"));
    }
}
