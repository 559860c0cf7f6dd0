/*
 * Unchecked decode error that keeps a numeric code beside its message and cause.
 */
package app.paging;

public class DecodeException extends RuntimeException {

    public final int code;

    public DecodeException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }
}
