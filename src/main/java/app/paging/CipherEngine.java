/*
 * Holds an EC key pair copied from CipherParams by setup and uses it in two ways: check verifies a
 * SHA256withECDSA signature over bits with the public key, and the static deriveKey runs ECDH
 * between one side's private key and the other side's public key. Because ECDH gives both sides
 * the same secret, deriveKey returns matching bytes on each side. It returns either the raw secret
 * or, when hash is set, SHA-256 over the secret, the UTF-8 prefix and data, which then match only
 * if both sides pass the same prefix and data. JCA failures become CryptoException carrying the
 * original exception's text.
 */
package app.paging;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import javax.crypto.KeyAgreement;

/**
 * 暗号化・復号化エンジン。名前は隠されているため、固定の JDK アルゴリズムを使う。
 */
public class CipherEngine
{
	public String name;
	public PrivateKey privateKey;
	public PublicKey publicKey;

	public CipherEngine(String name)
	{
		this.name = name;
	}

	/**
	 * パラメータの鍵を取り込む。
	 */
	public void setup(CipherParams params)
	{
		this.privateKey = params.privateKey;
		this.publicKey = params.publicKey;
		return;
	}

	/**
	 * 鍵を保持するパラメータを作成する。
	 */
	public CipherParams buildParams(PrivateKey privateKey, PublicKey publicKey)
	{
		CipherParams params = new CipherParams();
		params.privateKey = privateKey;
		params.publicKey = publicKey;
		return (params);
	}

	/**
	 * 公開鍵で SHA256withECDSA の署名を検証する。
	 */
	public boolean check(byte[] bits, String prefix, byte[] tag, boolean flag)
		throws CryptoException
	{
		try
		{
			Signature signature = Signature.getInstance("SHA256withECDSA");
			signature.initVerify(this.publicKey);
			signature.update(bits);
			return (signature.verify(tag));
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptoException(e.toString());
		}
	}

	/**
	 * ECDH の共有秘密を返す。hash が true の場合は共有秘密、名前、データの SHA-256 を返す。
	 */
	public static byte[] deriveKey(CipherParams own, CipherParams peer, String prefix,
			boolean flag, boolean hash, byte[] data)
		throws CryptoException
	{
		try
		{
			KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
			agreement.init(own.privateKey);
			agreement.doPhase(peer.publicKey, true);
			byte[] secret = agreement.generateSecret();
			if (!hash)
				return (secret);

			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(secret);
			digest.update(prefix.getBytes(StandardCharsets.UTF_8));
			digest.update(data);
			return (digest.digest());
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptoException(e.toString());
		}
	}
}
