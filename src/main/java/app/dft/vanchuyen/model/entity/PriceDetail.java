/*
 * Holds a title, a money amount and an int STT. Title starts as an empty string rather than null,
 * while Money and STT start at 0.
 */
package app.dft.vanchuyen.model.entity;

public class PriceDetail {
  private int STT;
  private String Title = "";
  private double Money;

  public int getSTT() {
    return STT;
  }

  public void setSTT(int STT) {
    this.STT = STT;
  }

  public String getTitle() {
    return Title;
  }

  public void setTitle(String title) {
    Title = title;
  }

  public double getMoney() {
    return Money;
  }

  public void setMoney(double money) {
    Money = money;
  }
}
