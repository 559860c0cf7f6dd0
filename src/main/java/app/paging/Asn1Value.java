package app.paging;

/**
 * An ASN.1 value. A caller decodes by setting data and length and calling decode().
 */
public abstract class Asn1Value {

    public int tag;

    /** The content bytes. */
    public byte[] data;

    /** How many of the content bytes there are. */
    public int length;

    public abstract void encode(Encoder u) throws DecodeException;

    public abstract void decode();
}
