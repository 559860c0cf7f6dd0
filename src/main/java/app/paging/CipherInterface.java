/*
 * Contract for a cipher object configured through init from CipherParams; crypt and seal each take
 * a second CipherParams for the other party, and every method except getParameters and reset
 * declares CryptoException.
 */
package app.paging;

/**
 * 暗号化・復号化のインタフェース。
 */
public interface CipherInterface
{
	public CipherParams getParameters();

	public void init(CipherParams params)
		throws CryptoException;

	public void reset();

	public boolean verify(byte[] bits, byte[] tag)
		throws CryptoException;

	public boolean verifyWithFlag(byte[] bits, byte[] tag, boolean ignore, byte[] alert)
		throws CryptoException;

	public byte[] crypt(CipherParams params, int type, byte[] bits, byte[] salt, byte[] tag)
		throws CryptoException;

	public byte[] seal(CipherParams params, String prefix, byte[] data,
			byte[] key, byte[] iv, byte[] mac, byte[] sign)
		throws CryptoException;
}
