/*
 * Stored through LitePal's DataSupport as one row per note. It links to a tag only by its name
 * string in biaoqian, never by BiaoQian's id, and queries match time and biaoqian as exact
 * strings.
 */
package com.example.light.Bean;

import org.litepal.crud.DataSupport;

/**
 * A note: the day it was written (yyyy-MM-dd), its tag's name and its text.
 */
public class BiJi extends DataSupport {

    private int id;
    private String time;
    private String biaoqian;
    private String content;

    public BiJi() {
    }

    public BiJi(String time, String biaoqian, String content) {
        this.time = time;
        this.biaoqian = biaoqian;
        this.content = content;
    }

    public String getBiaoqian() {
        return biaoqian;
    }

    public String getContent() {
        return content;
    }
}
