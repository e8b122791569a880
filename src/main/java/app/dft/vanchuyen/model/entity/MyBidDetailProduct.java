/*
 * Each product row holds only strings, with a getter and setter for each field. Nothing is parsed
 * or checked, so every value is kept exactly as the caller passed it.
 */
package app.dft.vanchuyen.model.entity;

/**
 * A product line shown in a bid's detail. Every field is display text and stays null until set.
 */
public class MyBidDetailProduct {
    private String name;
    private String unit;
    private String image;
    private String property;
    /**
     * The sum is stored as text. No arithmetic is done on it, so any formatting in the string
     * stays as given.
     */
    private String sum;
    private String weight;
    private String volume;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * The volume is stored as given, like the other fields, without conversion or checks.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }
}
