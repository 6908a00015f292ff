/*
 * Static helpers that build short strings from a prefix, a number and a suffix, format a
 * millisecond time, inflate a row, write Android debug log lines, and derive intent extras or
 * keyword matches from an anchor's id. Several of them take a caller's StringBuilder, append to it
 * and then read all of it, so whatever the builder already held becomes part of the result and the
 * builder keeps growing across calls. The last helper stores a value in UserStore before it
 * returns the default EventBus.
 */
package shared.helper.text.util;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branonex.gina.utils.UserStore;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import pb.Usertype;

/**
 * Small text, log, inflate and intent helpers that many screens share (the build had factored
 * them out of their callers; every caller now names them here).
 */
public final class StringBuilderHelper {

    /**
     * The class holds only static members, so it is never instantiated.
     */
    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    /**
     * For example ("Lv", 3, "!") builds "Lv3!".
     */
    public static StringBuilder newBuilderWithInt(String start, int value, String next) {
        return new StringBuilder(start).append(value).append(next);
    }

    /**
     * For example ("", 2, "/", 5, "") builds "2/5".
     */
    public static StringBuilder concatWithInts(String start, int first, String middle, int second, String next) {
        return new StringBuilder(start).append(first).append(middle).append(second).append(next);
    }

    public static String concatInt(String start, int value) {
        return start + value;
    }

    public static String concatLong(String start, long value) {
        return start + value;
    }

    public static String intToString(int value, String end) {
        return value + end;
    }

    public static String longToString(long value, String end) {
        return value + end;
    }

    /**
     * The milliseconds are counted from the epoch and rendered in the format's own pattern and
     * time zone; a SimpleDateFormat must not be shared across threads at the same time.
     */
    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /** Inflates a row for parent without attaching it. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root) {
        // A null root falls back to parent, which supplies the layout params; attachToRoot is
        // false, so the caller must add the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root == null ? parent : root, false);
    }

    /**
     * The builder keeps its earlier content, so a builder holding "Lv" with (3, "") shows "Lv3".
     */
    public static void setAppendedText(StringBuilder builder, int value, String end, TextView textView) {
        builder.append(value);
        builder.append(end);
        textView.setText(builder.toString());
    }

    public static void logDebug(String start, int value, String tag) {
        Log.d(tag, start + value);
    }

    public static void logWithPrefix(String start, String value, String tag) {
        Log.d(tag, start + value);
    }

    /**
     * The logged line is everything the builder holds after the append, not only the value.
     */
    public static void appendAndLogDebug(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Log.d(tag, builder.toString());
    }

    /** Puts extra key = "" + anchor id + end, as a String. */
    public static void putAnchorExtra(Usertype.AnchorInfo anchor, StringBuilder builder, String end, Intent intent, String key) {
        // On an empty builder, anchor id 2002 with end "" stores the String "2002", not an int.
        builder.append(anchor.getId());
        builder.append(end);
        intent.putExtra(key, builder.toString());
    }

    /**
     * The int extra goes under key, and the returned builder is new and empty, with no tie to the
     * intent.
     */
    public static StringBuilder putTypeExtra(Intent intent, String key, int value) {
        intent.putExtra(key, value);
        return new StringBuilder();
    }

    /** Whether "" + anchor id + end is one of the whole numbers in keywords. */
    public static boolean containsKeyword(Usertype.AnchorInfo anchor, StringBuilder builder, String end, String keywords) {
        builder.append(anchor.getId());
        builder.append(end);
        // Splitting on runs of non-digits turns ",12002" into "" and "12002"; the match is on
        // whole strings, so id 2002 is not found there.
        return Arrays.asList(keywords.split("\\D+")).contains(builder.toString());
    }

    /** Stores the reported anchors' list and gives the default EventBus to post the report on. */
    public static EventBus withReportHosts(String hosts) {
        // The hosts are stored before the bus is handed back.
        UserStore.getInstance().setReportHosts(hosts);
        return EventBus.getDefault();
    }
}
