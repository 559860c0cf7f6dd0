/*
 * Holds a level, a verbose flag and a Settings object; write prints each line to standard output.
 */
package app.paging;

public class Logger {
    public int level = 0;
    public boolean verbose = false;
    public Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }

    public void write(String line) {
        System.out.println(line);
    }
}
