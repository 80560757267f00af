/*
 * Holds one font asset path, set once and returned unchanged by getFont.
 */
package com.jalvavo.makernamecalligraphy.Modle;

public class Data_Model_Font {

    private String font;

    public Data_Model_Font(String font) {
        this.font = font;
    }

    public String getFont() {
        return font;
    }
}
