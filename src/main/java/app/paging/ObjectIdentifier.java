package app.paging;

import java.util.Arrays;

public class ObjectIdentifier extends Asn1Value {

    public String oid;

    public ObjectIdentifier() { tag = 6; }

    /**
     * Method encode.
     * @param encoder Encoder
     * @throws DecodeException
     */
    @Override
    public void encode(final Encoder encoder) throws DecodeException {
        encoder.write(Encoder.toBytes(oid), tag);
    }

    /**
     * Given the content bytes, store the string representation of the OID.
     */
    @Override
    public void decode(){
        final int FIRST_ARC_STEP = 40;      // Need to find the first number.

        if (length == 0) {
            throw new DecodeException(
                    null,
                    446,
                    Strings.get("", 162, 15, 14));
        }

        // Slot 0 is left free for the first number split off below.
        int[] t = new int[255];
        int n = 1;
        int i = 0;

        for (int i2 = 0; i2 < length; ) {
            int k = 0;
            int j = 0;

            do {
                j = data[i++] & 0x00FF;

                if ((k & 0xFE000000) != 0) {
                    throw new DecodeException(
                            null,
                            446,
                            Strings.get("", 177, 40, 118));
                }
                k = k << 7;
                k += (j & 0x07F);
                i2++;
            } while ((j & 0x080) != 0);
            if (n == 255) {
                throw new DecodeException(
                        null,
                        446,
                        Strings.get("", 217, 32, 41)
                                + Strings.get("", 249, 19, 84));
            }

            t[n++] = k;
        }
        t = Arrays.copyOf(t, n);

        // Here, t[1] needs to be split into two numbers, the first of which can be
        // 0, 1
        // or 2.
        // The second can be 0 - 39 if the first is 0 or 1, but any number if the
        // first is 2.

        int n1 = Math.min(t[1] / FIRST_ARC_STEP, 2);
        int n2 = t[1] - n1 * FIRST_ARC_STEP;

        t[0] = n1;
        t[1] = n2;

        StringBuffer s = new StringBuffer();

        for (int i1 = 0; i1 < t.length; i1++) {
            s.append(0xFFFFFFFFL & t[i1]);
            if (i1 < t.length - 1) {
                s.append('.');
            }
        }
        oid = s.toString();

    }

}
