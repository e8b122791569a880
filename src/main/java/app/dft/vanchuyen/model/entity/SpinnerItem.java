/*
 * Pairs a title with a list of CommonData children. The two-argument constructor and the setter
 * store the given list reference itself, and the no-argument constructor leaves both fields null.
 */
package app.dft.vanchuyen.model.entity;

import java.util.ArrayList;

public class SpinnerItem {
  private String title;
  private ArrayList<CommonData> childItem;

  public SpinnerItem() {
  }

  public SpinnerItem(String title, ArrayList<CommonData> childItem) {
    this.title = title;
    this.childItem = childItem;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ArrayList<CommonData> getChildItem() {
    return childItem;
  }

  public void setChildItem(ArrayList<CommonData> childItem) {
    this.childItem = childItem;
  }
}
