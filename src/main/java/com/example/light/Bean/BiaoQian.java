/*
 * A LitePal row. img holds a drawable resource id that BiaoQianAdapter passes straight to
 * setImageResource; notes find their tag by name, not by this id.
 */
package com.example.light.Bean;

import org.litepal.crud.DataSupport;

/**
 * A tag: its name and the resource id of its icon.
 */
public class BiaoQian extends DataSupport {

    private int id;
    private String name;
    private int img;

    public BiaoQian() {
    }

    public BiaoQian(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
