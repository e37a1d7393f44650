package com.synero.dropdownmenu;

/**
 * One name of a {@link WaveSidePopWindow}: its position in the array the popup was given, the
 * upper-case pinyin first letter it is grouped under ("#" when it has none) and whether it is
 * checked.
 */
public class WaveSideModel {
    private final String name;
    private final int index;
    private final String letter;
    private boolean checked;

    public WaveSideModel(String name, int index, String letter) {
        this.name = name;
        this.index = index;
        this.letter = letter;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public String getLetter() {
        return letter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
