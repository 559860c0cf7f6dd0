/*
 * select ignores its three arguments and returns the same constant string on every call.
 */
package app.paging;

/**
 * 隠された文字列の代替（スタンドイン）。文字列は復号せず、常に空文字列を返す。
 */
public class Constants
{
	public static String select(int first, int second, int third)
	{
		return ("");
	}
}
