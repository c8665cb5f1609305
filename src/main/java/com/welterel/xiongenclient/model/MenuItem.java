/*
 * Immutable pair set in the constructor: the label and the icon of one grid cell.
 */
package com.welterel.xiongenclient.model;

/**
 * One cell of the home screen's function grid: an icon resource and its name.
 */
public class MenuItem {
    private String functionName;
    /**
     * An Android resource id, resolved by the code that displays the cell.
     */
    private int imageResId;

    public MenuItem(String functionName, int imageResId) {
        this.functionName = functionName;
        this.imageResId = imageResId;
    }

    public String getFunctionName() { return functionName; }
    public int getImageResId() { return imageResId; }
}
