/*
 * Holds a product entry with up and down counts, an id, notes, an image, a name and a list of type
 * properties. The fields marked transient, such as display names, defaults, the adapter type and
 * the unique id, are skipped by Java serialization and by serializers that honor that modifier.
 * setUniqueId keeps id_ppu equal to the unique id. clone gives a shallow copy whose lists are
 * shared with the source.
 */
package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.model.response.ProductTypePropertiesResponse;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class UpDownProduct implements Cloneable{
  public UpDownProduct() {
    numUp = 0;
    numDown = 0;
  }

  private int id_ppu;
  private int numUp;
  private int numDown;
  private String id;
  private ArrayList<String> addtionNoteIds;
  /**
   * Unlike addtionNoteIds above, this list is transient and is left out when serialized.
   */
  private transient ArrayList<String> addtionNoteNames;
  private transient String defaultName;
  private transient String defaultImage;
  private String note;
  private String image;
  /**
   * Starts at 0 and changes only through setMaxNumDown.
   */
  private transient int maxNumDown = 0;
  private transient int adapterType;
  private String additionNote;
  private ArrayList<ProductTypePropertiesResponse.TypeProperty> property;
  private String name;
  private transient int uniqueId;

  public int getId_ppu() {
    return id_ppu;
  }

  public void setId_ppu(int id_ppu) {
    this.id_ppu = id_ppu;
  }

  public int getMaxNumDown() {
    return maxNumDown;
  }

  public void setMaxNumDown(int maxNumDown) {
    this.maxNumDown = maxNumDown;
  }

  public ArrayList<String> getAddtionNoteIds() {
    return addtionNoteIds;
  }

  public void setAddtionNoteIds(ArrayList<String> addtionNoteIds) {
    this.addtionNoteIds = addtionNoteIds;
  }

  public ArrayList<String> getAddtionNoteNames() {
    return addtionNoteNames;
  }

  public void setAddtionNoteNames(ArrayList<String> addtionNoteNames) {
    this.addtionNoteNames = addtionNoteNames;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public int getUniqueId() {
    return uniqueId;
  }

  public void setUniqueId(int uniqueId) {
    this.uniqueId = uniqueId;
    // Also overwrites id_ppu, so the two differ only if setId_ppu is called afterwards.
    this.id_ppu = uniqueId;
  }

  public int getNumUp() {
    return numUp;
  }

  public void setNumUp(int numUp) {
    this.numUp = numUp;
  }

  public void setNumUp(String numUp) {
    // Text that ViewUtils.isEmpty accepts gives 0. Other text must parse as an int, so "12" sets
    // 12, while "abc" throws NumberFormatException and leaves numUp unchanged.
    if (ViewUtils.isEmpty(numUp)) {
      this.numUp = 0;
    } else {
      this.numUp = Integer.parseInt(numUp);
    }
  }

  public int getNumDown() {
    return numDown;
  }

  public void setNumDown(int numDown) {
    this.numDown = numDown;
  }

  /**
   * The accessor names are plural but use the field property. The list reference is stored and
   * returned as is.
   */
  public ArrayList<ProductTypePropertiesResponse.TypeProperty> getProperties() {
    return property;
  }

  public void setProperties(ArrayList<ProductTypePropertiesResponse.TypeProperty> property) {
    this.property = property;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAdditionNote() {
    return additionNote;
  }

  public void setAdditionNote(String additionNote) {
    this.additionNote = additionNote;
  }

  public String getDefaultImage() {
    return defaultImage;
  }

  public int getAdapterType() {
    return adapterType;
  }

  public void setDefaultImage(String defaultImage) {
    this.defaultImage = defaultImage;
  }

  public void setAdapterType(int adapterType) {
    this.adapterType = adapterType;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getDefaultName() {
    return defaultName;
  }

  public void setDefaultName(String defaultName) {
    this.defaultName = defaultName;
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: lists and strings are shared with the source. Because the class implements
      // Cloneable, the null branch is not reached.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }
}
