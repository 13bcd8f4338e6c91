/*
 * Plain holder for three Strings, strPartName, strQno and strImage, set through setters; the
 * fields are package-private, so other classes in this package may also write them directly, and a
 * new instance has every field null.
 */
package com.galtanor.autogarage.model;

public class PartsSelectList {
    String strPartName,strQno,strImage;

    public String getStrPartName() {
        return strPartName;
    }

    public void setStrPartName(String strPartName) {
        this.strPartName = strPartName;
    }

    public String getStrQno() {
        return strQno;
    }

    public void setStrQno(String strQno) {
        this.strQno = strQno;
    }

    public String getStrImage() {
        return strImage;
    }

    public void setStrImage(String strImage) {
        this.strImage = strImage;
    }

}
