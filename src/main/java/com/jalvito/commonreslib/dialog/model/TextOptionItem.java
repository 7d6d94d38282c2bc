/*
 * Describes a titled option with a kind, an alias that starts equal to kind, and row and column
 * counts.
 */
package com.jalvito.commonreslib.dialog.model;

public class TextOptionItem {
    public int alias;
    public int kind;
    public int colCount;
    public int rowCount;
    public String title;

    public TextOptionItem(String title) {
        // The title-only form sets kind, alias and both counts to 0.
        this(0, title, 0, 0);
    }

    public TextOptionItem(int kind, String title, int rowCount, int colCount) {
        this.kind = kind;
        this.alias = kind;
        this.title = title;
        this.rowCount = rowCount;
        this.colCount = colCount;
    }
}
