/*
 * Checks ObjectIdentifier against hand-computed DER, then decodes the content after the two-byte
 * header in a fresh object and expects the original text back.
 */
package app.paging;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class ObjectIdentifierTest {

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    // Encodes the OID, checks the DER bytes, then decodes their content back.
    private static void roundTrip(String text, byte[] der) {
        ObjectIdentifier oid = new ObjectIdentifier();
        oid.oid = text;
        Encoder encoder = new Encoder();
        oid.encode(encoder);
        assertArrayEquals(der, encoder.toByteArray());
        assertEquals(text, decode(Arrays.copyOfRange(der, 2, der.length)));
    }

    private static String decode(byte[] content) {
        ObjectIdentifier oid = new ObjectIdentifier();
        oid.data = content;
        oid.length = content.length;
        oid.decode();
        return oid.oid;
    }

    @Test
    public void encodesAndDecodes() {
        // 40*1+2 = 42 gives 0x2A, 840 = 6*128+72 gives 0x86 0x48, and 113549 = 6*128^2+119*128+13
        // gives 0x86 0xF7 0x0D.
        roundTrip("1.2.840.113549", bytes(0x06, 0x06, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D));
    }

    @Test
    public void handlesArcTwoAboveForty() {
        // The first two arcs merge into 40*2+999 = 1079 = 8*128+55, so they take two bytes, 0x88
        // 0x37.
        roundTrip("2.999.3", bytes(0x06, 0x03, 0x88, 0x37, 0x03));
    }

    @Test
    public void refusesEmptyAndOversizedContent() {
        assertThrows(DecodeException.class, () -> decode(new byte[0]));
        // These six bytes form one subidentifier of 16*128^5 = 2^39, which decode must refuse.
        assertThrows(DecodeException.class, () -> decode(bytes(0x90, 0x80, 0x80, 0x80, 0x80, 0x00)));
    }
}
