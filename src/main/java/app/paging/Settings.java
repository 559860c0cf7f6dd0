package app.paging;

// The logger's settings; StatsTracker only keeps them.
public class Settings {
}
