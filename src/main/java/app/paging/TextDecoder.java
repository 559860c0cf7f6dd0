package app.paging;

/**
 * Stand-in for the hidden-string decoder: the hidden strings are not decoded,
 * decode hands back the text it is given.
 */
public class TextDecoder {

    public static String decode(String text, int offset, int length, int key) {
        return text;
    }
}
