/*
 * Formats seconds as minutes and leftover seconds: 125 gives "2m 5s".
 */
package io.valvonix;

public class TimeFormat {

    public static String toString(int seconds) {
        return seconds / 60 + "m " + seconds % 60 + "s";
    }
}
