/*
 * decode returns text unchanged, ignoring offset, length and key.
 */
package app.paging;

/**
 * 隠された文字列の代替（スタンドイン）。文字列は復号せず、渡された文字列をそのまま返す。
 */
public class StringDecoder
{
	public static String decode(String text, int offset, int length, int key)
	{
		return (text);
	}
}
