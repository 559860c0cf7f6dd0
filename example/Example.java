/*
 * Runs three demonstrations in order: two parties with their own EC key pairs encrypt and decrypt
 * a message, an OID is DER-encoded and its content decoded back to dotted text, and a PageQuery is
 * written and then read into a fresh object. It ends by handing a level 3, verbose Logger to a
 * StatsTracker.
 */
import app.paging.*;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;

// Run after the build: java -cp target/classes example/Example.java
public class Example {

    public static void main(String[] args) throws Exception {
        CipherWrapper alice = new CipherWrapper(), bob = new CipherWrapper();
        for (CipherWrapper side : new CipherWrapper[] { alice, bob }) {
            KeyPair pair = KeyPairGenerator.getInstance("EC").generateKeyPair();
            CipherParams params = new CipherParams();
            params.privateKey = pair.getPrivate();
            params.publicKey = pair.getPublic();
            side.init(params);
        }
        byte[] iv = new byte[12];
        new java.security.SecureRandom().nextBytes(iv);
        // 1 and 2 are the values of Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE; each side passes
        // the other's parameters, and both calls must use the same iv.
        byte[] sent = alice.crypt(bob.getParameters(), 1, "hello bob".getBytes(), iv, null);
        System.out.println("decrypted: " + new String(bob.crypt(alice.getParameters(), 2, sent, iv, null)));

        ObjectIdentifier oid = new ObjectIdentifier();
        oid.oid = "1.2.840.113549";
        Encoder encoder = new Encoder();
        oid.encode(encoder);
        // Dropping the first two bytes, the tag and the one-byte length, leaves only the content
        // bytes that decode reads.
        oid.data = Arrays.copyOfRange(encoder.toByteArray(), 2, encoder.size());
        oid.length = oid.data.length;
        oid.oid = null;
        oid.decode();
        System.out.println("oid: " + oid.oid);

        PageQuery query = new PageQuery();
        query.cursor = 5;
        query.pageIndex = 3;
        query.pageSize = 50;
        query.writeFields();
        PageQuery read = new PageQuery();
        read.setData(query.data);
        read.readFields();
        System.out.println("page: cursor " + read.cursor + ", index " + read.pageIndex + ", size " + read.pageSize);

        Logger logger = new Logger();
        logger.level = 3;
        logger.verbose = true;
        new StatsTracker(logger).log("stats: ");
    }
}
