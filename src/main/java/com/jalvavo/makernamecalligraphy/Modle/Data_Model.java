/*
 * Holds one image resource id, set once and read through getImage.
 */
package com.jalvavo.makernamecalligraphy.Modle;

public class Data_Model {

    private int image;

    public Data_Model(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
