/*
 * Prints messages to standard output with an "[Urban]" tag; warn and error only change the tag,
 * not the stream.
 */
package me.obsaro.urban.client.utils;

public class Logger {
    public static void log(Object msg){
        System.out.println("[Urban] " + msg);
    }
    public static void warn(Object msg){
        System.out.println("[Urban WARN] " + msg);
    }
    public static void error(Object msg){
        System.out.println("[Urban ERROR] " + msg);
    }
}
