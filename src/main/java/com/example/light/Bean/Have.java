/*
 * A LitePal row for a day. InsertActivity keeps one per date, but Screens.note saves one on every
 * call.
 */
package com.example.light.Bean;

import org.litepal.crud.DataSupport;

/**
 * A day (yyyy-MM-dd) that has notes, one row per day.
 */
public class Have extends DataSupport {

    private int id;
    private String time;

    public Have() {
    }

    public Have(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
