/*
 * Exercises CipherWrapper with two wrappers built from fresh EC key pairs before each test, so a
 * and b act as two parties and each call passes the other's parameters. The tests cover an encrypt
 * and decrypt round trip with refusals, seals that match from both sides, signature checks against
 * a's own key pair, and reset.
 */
package app.paging;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class CipherWrapperTest
{
	/**
	 * pairA is kept so that a test can sign with the private key behind a.
	 */
	private KeyPair pairA;
	private CipherWrapper a, b;
	private final byte[] message = "hello".getBytes(StandardCharsets.UTF_8);
	private final byte[] salt = new byte[12], aad = { 1, 2 };

	private static CipherWrapper wrapper(KeyPair pair)
		throws CryptoException
	{
		CipherParams params = new CipherParams();
		params.privateKey = pair.getPrivate();
		params.publicKey = pair.getPublic();
		CipherWrapper wrapper = new CipherWrapper();
		wrapper.init(params);
		return (wrapper);
	}

	@Before
	public void setUp()
		throws Exception
	{
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
		pairA = generator.generateKeyPair();
		a = wrapper(pairA);
		b = wrapper(generator.generateKeyPair());
	}

	@Test
	public void cryptRoundTripAndRefusals()
		throws Exception
	{
		byte[] sent = a.crypt(b.getParameters(), 1, message, salt, aad);
		assertArrayEquals(message, b.crypt(a.getParameters(), 2, sent, salt, aad));

		byte[] changed = sent.clone();
		// Flipping one bit of the ciphertext must make decryption fail rather than return altered
		// bytes.
		changed[0] ^= 1;
		assertThrows(CryptoException.class, () -> b.crypt(a.getParameters(), 2, changed, salt, aad));
		// 12 is neither the encrypt mode (1) nor the decrypt mode (2), so it must be refused.
		assertThrows(CryptoException.class, () -> a.crypt(b.getParameters(), 12, message, salt, aad));
	}

	@Test
	public void sealAgreesOnBothSides()
		throws Exception
	{
		byte[] sealA = a.seal(b.getParameters(), "AES", message, null, salt, aad, null);
		assertEquals(16, sealA.length);
		assertArrayEquals(sealA, b.seal(a.getParameters(), "AES", message, null, salt, aad, null));
		assertFalse(Arrays.equals(sealA, a.seal(b.getParameters(), "AES", aad, null, salt, aad, null)));
	}

	@Test
	public void verifyChecksSignature()
		throws Exception
	{
		Signature signer = Signature.getInstance("SHA256withECDSA");
		signer.initSign(pairA.getPrivate());
		signer.update(message);
		byte[] signature = signer.sign();
		assertTrue(a.verify(message, signature));
		assertFalse(a.verify(aad, signature));
		// With ignore false and a null alert, verifyWithFlag must throw rather than return.
		assertThrows(CryptoException.class, () -> a.verifyWithFlag(message, signature, false, null));
	}

	@Test
	public void resetDropsKeys()
	{
		a.reset();
		assertThrows(CryptoException.class, () -> a.crypt(b.getParameters(), 1, message, salt, aad));
	}
}
