/*
 * Carries a private and public key between callers; encode joins byte arrays in argument order and
 * skips nulls, so {1,2}, null, {3} gives {1,2,3}.
 */
package app.paging;

import java.io.ByteArrayOutputStream;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * 暗号化・復号化のパラメータ。
 */
public class CipherParams
{
	public PrivateKey privateKey;
	public PublicKey publicKey;

	/**
	 * null でないデータを順に結合する。
	 */
	public static byte[] encode(byte[]... parts)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] part : parts)
			if (part != null)
				out.writeBytes(part);
		return (out.toByteArray());
	}
}
