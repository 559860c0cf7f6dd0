package app.paging;

/**
 * Stand-in for the hidden-string table: the hidden strings are not decoded,
 * get hands back the text it is given.
 */
public class Strings {

    public static String get(String text, int offset, int length, int key) {
        return text;
    }
}
