/*
 * Holds one stored result with its time in epoch milliseconds; toString shows the time in the
 * default locale's date and time style, followed by the name and the result.
 */
package net.meldario;

import java.text.DateFormat;
import java.util.Date;

/**
 * One check result as RecordStore keeps it.
 */
public class Record {
    public final long time;
    public final String name;
    public final String result;

    public Record(long time, String name, String result) {
        this.time = time;
        this.name = name;
        this.result = result;
    }

    @Override
    public String toString() {
        return DateFormat.getDateTimeInstance().format(new Date(time)) + "  " + name + ": " + result;
    }
}
