/*
 * Runs AES/GCM with a 128-bit tag in the Cipher mode given by type, and reports a cipher's block
 * size in bits; JCA failures become CryptoException.
 */
package app.paging;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 暗号化・復号化のユーティリティ。
 */
public class CipherUtil
{
	/**
	 * AES/GCM で処理する。type は Cipher のモード、salt は IV、tag は null でなければ追加認証データ。
	 */
	public static byte[] transform(int type, byte[] bits, byte[] key, byte[] salt, byte[] tag)
		throws CryptoException
	{
		try
		{
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(type, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, salt));
			if (tag != null)
				cipher.updateAAD(tag);
			// Encryption appends the 16-byte tag to the output; during decryption an altered byte
			// or a different key, IV or AAD makes doFinal fail.
			return (cipher.doFinal(bits));
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptoException(e.toString());
		}
	}

	/**
	 * 指定された暗号のブロックサイズ（ビット）を返す。
	 */
	public static int blockSize(String name)
		throws CryptoException
	{
		try
		{
			return (Cipher.getInstance(name).getBlockSize() * 8);
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptoException(e.toString());
		}
	}
}
