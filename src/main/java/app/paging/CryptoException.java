/*
 * Checked error with a message only; the cipher classes fill it with the cause's toString.
 */
package app.paging;

/**
 * 暗号化・復号化のエラー。
 */
public class CryptoException
	extends Exception
{
	public CryptoException(String message)
	{
		super(message);
	}
}
