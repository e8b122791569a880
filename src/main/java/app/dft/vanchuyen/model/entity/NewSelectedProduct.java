/*
 * Holds one product picked for a given middle point number, with its unit, formula, up and down
 * amounts, weights, volumes and a list of unit property values. getProperty reads that list and
 * builds one display string from it. It takes the values that the StringUtils checks accept and
 * picks a box, cylinder or sphere shape from the sizes that are present. It computes a volume
 * labelled m3 when it can. setUnitDetailPropertiesUnits stores cloned elements, while clone copies
 * the object shallowly, so a clone shares the list of its source.
 */
package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.util.StringUtils;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;

public class NewSelectedProduct implements Cloneable {
  private double amountUp;
  private double amountDown;
  private String requirement;
  private String productImage;
  private String formularId;
  private String formulaName;
  private String productUnitId;
  private String productUnitName;
  private String productName;
  private String productGroupName;
  private String productTypeName;
  private String productId;
  private double totalWeight;
  private double oneProductWeight;
  private double totalVolume;
  private double oneProductVolume;
  private int middlePointNumber;
  /**
   * Set from the clock in milliseconds when the object is built, and there is no setter. Two
   * instances made in the same millisecond get the same value.
   */
  private long uniqueId;
  private ArrayList<MyProductUnit.UnitDetailPropertiesUnits> unitDetailPropertiesUnits = new ArrayList<>();
  /**
   * Stays 0 until setSP_Id is called.
   */
  private long SP_Id = 0;

  public NewSelectedProduct(int middlePointNumber) {
    this.uniqueId = new Date().getTime();
    this.middlePointNumber = middlePointNumber;
  }

  /**
   * Builds a text of dimensions, volume and weight joined by " - ". Each part is the property
   * value, a space and the selected unit's name. A later property of the same kind overwrites an
   * earlier one.
   */
  public String getProperty() {
    String property = "";
    String volume = "";
    String weight = "";
    String size = null;
    String sizeWidth = null;
    String sizeDimension = "";
    String sizeRadius = null;
    String sizeHeight = null;

    // Numeric sizes, each the parsed value times ViewUtils.getVolumeRatio for the unit name. Each
    // stays 0 when its property is absent.
    float up = 0;
    float low = 0;
    float heightSize = 0;
    float radiusSize = 0;
    for (MyProductUnit.UnitDetailPropertiesUnits p : unitDetailPropertiesUnits) {
      // The loop stops at the first property with no selected unit, so properties after it are
      // ignored even if they have one.
      if (p.getSelectedCalUnit() == null) {
        break;
      }
      if (StringUtils.isTrongLuong(p.getPUP_Displayname())) {
        weight = p.getValue() + " " + p.getSelectedCalUnit().getCalName();
      }
      if (StringUtils.isTheTich(p.getPUP_Displayname())) {
        volume = p.getValue() + " " + p.getSelectedCalUnit().getCalName();
      }
      if (StringUtils.isChieuDai(p.getPUP_Displayname())) {
        size = p.getValue() + " " + p.getSelectedCalUnit().getCalName();
        // Float.parseFloat throws NumberFormatException on a value that is not a number, and the
        // exception propagates out of getProperty.
        up = Float.parseFloat(p.getValue()) * ViewUtils.getVolumeRatio(p.getSelectedCalUnit().getCalName());
      }
      if (StringUtils.isChieuRong(p.getPUP_Displayname())) {
        sizeWidth = p.getValue() + " " + p.getSelectedCalUnit().getCalName();
        low = Float.parseFloat(p.getValue()) * ViewUtils.getVolumeRatio(p.getSelectedCalUnit().getCalName());
      }
      if (StringUtils.isChieuCao(p.getPUP_Displayname())) {
        sizeHeight = p.getValue() + " " + p.getSelectedCalUnit().getCalName();
        heightSize = Float.parseFloat(p.getValue()) * ViewUtils.getVolumeRatio(p.getSelectedCalUnit().getCalName());
      }
      if (StringUtils.isDuongKinh(p.getPUP_Displayname())) {
        sizeRadius = p.getValue() + " " + p.getSelectedCalUnit().getCalName();
        radiusSize = Float.parseFloat(p.getValue()) * ViewUtils.getVolumeRatio(p.getSelectedCalUnit().getCalName());
      }
    }

    // A computed volume replaces any volume string taken from the list, but only when it is above
    // 0. With sizes 2, 3 and 0.5 and a ratio of 1, the box case gives 3.0 before formatting.
    double volumeResult = 0.00d;
      // box: length x width x height
      if (!ViewUtils.isEmpty(size) && !ViewUtils.isEmpty(sizeWidth) && !ViewUtils.isEmpty(sizeHeight)) {
        sizeDimension = size + " x " + sizeWidth + " x " + sizeHeight;
          volumeResult = up * low * heightSize;
          if (volumeResult > 0) {
              volume = StringUtils.formatWeightVolume(volumeResult) + " m3";
          }
      // cylinder: height and diameter
      } else if (!ViewUtils.isEmpty(sizeRadius) && !ViewUtils.isEmpty(sizeHeight)) {
        sizeDimension = sizeHeight + " x Φ" + sizeRadius;
        // The stored size is halved as a diameter before squaring. Height 2 and diameter 1 with
        // ratio 1 give 2 × π × 0.25 ≈ 1.571.
        volumeResult = heightSize * Math.PI * Math.pow(radiusSize / 2, 2);
        if (volumeResult > 0) {
          volume = StringUtils.formatWeightVolume(volumeResult) + " m3";
        }
      // sphere: diameter only
      } else if (!ViewUtils.isEmpty(sizeRadius)) {
        sizeDimension = "Φ" + sizeRadius;
        // Diameter 1 with ratio 1 gives 4/3 × π × 0.125 ≈ 0.524.
        volumeResult = (4.0/3.0) * Math.PI * Math.pow(radiusSize / 2.0, 3);
        if (volumeResult > 0) {
          volume = StringUtils.formatWeightVolume(volumeResult) + " m3";
        }
      }

    // Parts are appended in the order dimensions, volume, weight, and empty parts are skipped. An
    // empty list yields an empty string.
    if (!sizeDimension.equals("")) {
      property += sizeDimension;
    }
    if (!volume.equals("")) {
      property += " - " + volume;
    }
    if (!weight.equals("")) {
      property += " - " + weight;
    }
    property = property.trim();

    // With no dimensions the text begins with the separator. For example " - 5 kg" trims to "- 5
    // kg", and this step then drops the dash.
    if (property.startsWith("-")) {
      property = property.substring(1);
    }
    return property;
  }

  public long getSP_Id() {
    return SP_Id;
  }

  public void setSP_Id(long SP_Id) {
    this.SP_Id = SP_Id;
  }

  public String getProductGroupName() {
    // Returns an empty string instead of null; getProductTypeName does the same.
    return productGroupName == null ? "" : productGroupName;
  }

  public void setProductGroupName(String productGroupName) {
    this.productGroupName = productGroupName;
  }

  public String getProductTypeName() {
    return productTypeName == null ? "" : productTypeName;
  }

  public void setProductTypeName(String productTypeName) {
    this.productTypeName = productTypeName;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public int getMiddlePointNumber() {
    return middlePointNumber;
  }

  public long getUniqueId() {
    return uniqueId;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getProductUnitName() {
    return productUnitName;
  }

  public void setProductUnitName(String productUnitName) {
    this.productUnitName = productUnitName;
  }

  public String getProductUnitId() {
    return productUnitId;
  }

  public void setProductUnitId(String productUnitId) {
    this.productUnitId = productUnitId;
  }

  public String getFormulaName() {
    return formulaName;
  }

  public void setFormulaName(String formulaName) {
    this.formulaName = formulaName;
  }

  public String getFormularId() {
    return formularId;
  }

  public void setFormularId(String formularId) {
    this.formularId = formularId;
  }

  public double getAmountUp() {
    return amountUp;
  }

  public void setAmountUp(double amountUp) {
    this.amountUp = amountUp;
  }

  public double getAmountDown() {
    return amountDown;
  }

  public void setAmountDown(double amountDown) {
    this.amountDown = amountDown;
  }

  public String getRequirement() {
    return requirement;
  }

  public void setRequirement(String requirement) {
    this.requirement = requirement;
  }

  public String getProductImage() {
    return productImage;
  }

  public void setProductImage(String productImage) {
    this.productImage = productImage;
  }

  public double getTotalVolume() {
    return totalVolume;
  }

  public void setTotalVolume(double totalVolume) {
    this.totalVolume = totalVolume;
  }

  public double getOneProductWeight() {
    return oneProductWeight;
  }

  public void setOneProductWeight(double oneProductWeight) {
    this.oneProductWeight = oneProductWeight;
  }

  public double getOneProductVolume() {
    return oneProductVolume;
  }

  public void setOneProductVolume(double oneProductVolume) {
    this.oneProductVolume = oneProductVolume;
  }

  public double getTotalWeight() {
    return totalWeight;
  }

  public void setTotalWeight(double totalWeight) {
    this.totalWeight = totalWeight;
  }

  public ArrayList<MyProductUnit.UnitDetailPropertiesUnits> getUnitDetailPropertiesUnits() {
    // Returns the stored list itself, so changes made through it reach this object and any clone
    // sharing it.
    return unitDetailPropertiesUnits;
  }

  public void setUnitDetailPropertiesUnits(ArrayList<MyProductUnit.UnitDetailPropertiesUnits> unitDetailPropertiesUnits) {
    // Replaces this list with a new one and copies each element by cloning, so later changes to the caller's list
    // do not reach this one. An element whose clone fails is skipped. A null argument throws.
    this.unitDetailPropertiesUnits = new ArrayList<>();
    for (int i = 0; i < unitDetailPropertiesUnits.size(); i++) {
      try {
        this.unitDetailPropertiesUnits.add(unitDetailPropertiesUnits.get(i).clone());
      } catch (CloneNotSupportedException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public NewSelectedProduct clone() {
    try {
      // Object.clone copies fields by reference, so the clone shares the property list and keeps
      // the same uniqueId and middle point number.
      NewSelectedProduct newSelectedProduct = (NewSelectedProduct) super.clone();
      return newSelectedProduct;
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      // The class implements Cloneable, so Object.clone does not throw here. This branch would
      // give a fresh object with middle point -1 and a new uniqueId.
      return new NewSelectedProduct(-1);
    }
  }
}
