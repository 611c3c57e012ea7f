/*
 * Static logging facade that sends each message both to the common Log and to a file writer. Every
 * level method logs through Log first, then hands writeToFile the shared logFile with the text
 * formatted as tag, SEPARATOR, message. The overloads that take an exception also pass the
 * exception, so its stack trace follows the message line. logFile is static and shared by all
 * callers, and the static initializer runs createNewLogFile once, when the class is first loaded.
 */
package com.ixrerex.nv.nfc.core;

import com.ixrerex.commons.log.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class NfcLogger {
    public static final String SEPARATOR = " :: ";
    public static File logFile;

    static {
        createNewLogFile();
    }

    /**
     * The no-argument form delegates with a null file name.
     */
    public static void createNewLogFile() {
        createNewLogFile(null);
    }

    public static void createNewLogFile(String fileName) {
    }

    public static synchronized void writeToFile(File file, String log) {
    }

    /**
     * Renders the stack trace into a string through a PrintWriter over a StringWriter and also
     * prints it through Log. It then passes the text to the string overload, so both writes go
     * through the same synchronized method.
     */
    public static void writeToFile(File file, Exception ex) {
        StringWriter errors = new StringWriter();
        PrintWriter pw = new PrintWriter(errors);
        ex.printStackTrace(pw);
        Log.printStackTrace(ex);
        writeToFile(file, errors.toString());
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
        writeToFile(logFile, tag + SEPARATOR + message);
    }

    public static void d(String tag, String message, Exception ex) {
        Log.d(tag, message, ex);
        writeToFile(logFile, tag + SEPARATOR + message);
        writeToFile(logFile, ex);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
        writeToFile(logFile, tag + SEPARATOR + message);
    }

    public static void e(String tag, String message, Exception ex) {
        Log.e(tag, message, ex);
        writeToFile(logFile, tag + SEPARATOR + message);
        writeToFile(logFile, ex);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
        writeToFile(logFile, tag + SEPARATOR + message);
    }

    public static void i(String tag, String message, Exception ex) {
        Log.i(tag, message, ex);
        writeToFile(logFile, tag + SEPARATOR + message);
        writeToFile(logFile, ex);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
        writeToFile(logFile, tag + SEPARATOR + message);
    }

    public static void v(String tag, String message, Exception ex) {
        Log.v(tag, message, ex);
        writeToFile(logFile, tag + SEPARATOR + message);
        writeToFile(logFile, ex);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
        writeToFile(logFile, tag + SEPARATOR + message);
    }

    public static void w(String tag, String message, Exception ex) {
        Log.w(tag, message, ex);
        writeToFile(logFile, tag + SEPARATOR + message);
        writeToFile(logFile, ex);
    }
}
