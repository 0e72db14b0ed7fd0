/*
 * Never stored. DetailActivity builds one per day from a Have row and that day's BiJi rows, and
 * HomeAdapter renders each as one list row.
 */
package com.example.light.Bean;

import java.util.List;

/**
 * One day's group of notes, as the lists show it.
 */
public class Home {

    private String time;
    private List<BiJi> list;

    public Home(String time, List<BiJi> list) {
        this.time = time;
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public List<BiJi> getList() {
        return list;
    }
}
