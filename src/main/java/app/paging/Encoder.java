package app.paging;

import java.io.ByteArrayOutputStream;

/**
 * Collects DER bytes; toByteArray() gives the result.
 */
public class Encoder extends ByteArrayOutputStream {

    // Writes the tag, the definite length (long form above 127) and the content.
    public void write(byte[] content, int tag) {
        write(tag);
        int n = content.length;
        if (n > 127) {
            int bytes = (39 - Integer.numberOfLeadingZeros(n)) / 8;
            write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                write(n >>> (8 * i));
            }
        } else {
            write(n);
        }
        writeBytes(content);
    }

    // The first two numbers as one (40 * first + second), each number in base 128
    // with the high bit set on all but its last byte.
    public static byte[] toBytes(String oid) {
        String[] parts = oid.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int p = 1; p < parts.length; p++) {
            long value = Long.parseLong(parts[p]) + (p == 1 ? 40 * Long.parseLong(parts[0]) : 0);
            for (int shift = (63 - Long.numberOfLeadingZeros(value | 1)) / 7 * 7; shift > 0; shift -= 7) {
                out.write((int) (0x80 | (value >>> shift)));
            }
            out.write((int) (value & 0x7F));
        }
        return out.toByteArray();
    }
}
