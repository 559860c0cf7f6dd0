/*
 * Holds counters for a logger and formats them as one line of text. The constructor reads the
 * logger's settings and sets the interval to 12000. log then writes the prefix, a heading and the
 * toString text through that same logger.
 */
package app.paging;

public class StatsTracker {
    public static final String defaultLabel = TextDecoder.decode("", 513, 10, 31);
    public static final String footerText = TextDecoder.decode("", 523, 8, 27);
    public static final String headerText = TextDecoder.decode("", 531, 20, 7);
    public static final String logPrefix = TextDecoder.decode("", 551, 21, 31);

    public long count = 0;
    public long interval = 0;
    public long total = 0;
    /**
     * Starts at Long.MAX_VALUE, which toString prints until something lowers it.
     */
    public long minValue = Long.MAX_VALUE;
    public long offset = 0;
    public Settings settings = null;
    public String label = defaultLabel;
    public Logger logger;

    public StatsTracker(Logger logger)
    {
        this.logger = logger;
        // A null logger throws NullPointerException here.
        settings = logger.getSettings();
        interval = getInterval();
    }

    @Override
    public String toString() {
        return TextDecoder.decode("", 692, 6, 69) + label
                + TextDecoder.decode("", 698, 17, 3) + count
                + TextDecoder.decode("", 715, 20, 113) + interval
                + TextDecoder.decode("", 735, 3, 45)
                + TextDecoder.decode("", 738, 16, 121) + minValue
                + TextDecoder.decode("", 754, 31, 28) + total;
    }

    // Writes the stats only when the logger is enabled at level 3 or above
    public void log(String heading) {
        // verbose must also be true, so level 3 with verbose off writes nothing.
        if(logger.level >= 3 && logger.verbose) {
            logger.write(logPrefix + heading + toString());
        }
    }

    /**
     * final, so the constructor's call can't reach an override.
     */
    public final int getInterval() {
        return 12000;
    }
}
