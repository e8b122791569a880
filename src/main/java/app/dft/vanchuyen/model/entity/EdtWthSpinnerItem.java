/*
 * Describes one form row: a title, an edit field's hint and text, and the list of options offered
 * beside it.
 */
package app.dft.vanchuyen.model.entity;

import java.util.ArrayList;

public class EdtWthSpinnerItem {
    private String title;
    private String edtHint;
    private String edtText;
    private ArrayList<String> childItem;

    /**
     * Leaves every field null, childItem included, until it is set.
     */
    public EdtWthSpinnerItem() {

    }

    /**
     * childItem is kept by reference, so later changes to the caller's list show through
     * getChildItem.
     */
    public EdtWthSpinnerItem(String title, String edtHint, String edtText, ArrayList<String> childItem) {
        this.title = title;
        this.edtHint = edtHint;
        this.edtText = edtText;
        this.childItem = childItem;
    }

    public String getEdtHint() {
        return edtHint;
    }

    public void setEdtHint(String edtHint) {
        this.edtHint = edtHint;
    }

    public String getEdtText() {
        return edtText;
    }

    public void setEdtText(String edtText) {
        this.edtText = edtText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getChildItem() {
        return childItem;
    }

    public void setChildItem(ArrayList<String> childItem) {
        this.childItem = childItem;
    }
}
