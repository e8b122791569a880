/*
 * Request body extending BaseRequest that carries CG_Id, CG_Name and a CG_ListPhone string along
 * with the current userid.
 */
package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.model.request.BaseRequest;
import app.dft.vanchuyen.util.PreferenceUtils;

public class TransporterGroupUpdateRequest extends BaseRequest {
  private String CG_Id;
  /**
   * Read from the stored user profile each time an object is created, so PreferenceUtils must
   * already return a profile. setUserid can replace the value afterwards.
   */
  private String userid = PreferenceUtils.getUserProfile().userId;
  private String CG_Name;
  private String CG_ListPhone;

  public String getCG_Id() {
    return CG_Id;
  }

  public void setCG_Id(String CG_Id) {
    this.CG_Id = CG_Id;
  }

  public String getUserid() {
    return userid;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  public String getCG_Name() {
    return CG_Name;
  }

  public void setCG_Name(String CG_Name) {
    this.CG_Name = CG_Name;
  }

  public String getCG_ListPhone() {
    return CG_ListPhone;
  }

  public void setCG_ListPhone(String CG_ListPhone) {
    this.CG_ListPhone = CG_ListPhone;
  }
}
