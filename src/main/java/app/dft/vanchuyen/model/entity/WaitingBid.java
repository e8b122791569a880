/*
 * Plain data holder for one bid entry. It has an int avatar value, an id, a bid number, a user
 * name, a role, a bid name, a post time, an unSeen string and an int status, each with a getter
 * and setter.
 */
package app.dft.vanchuyen.model.entity;

public class WaitingBid {
  private int imgAvatar;
  private String id;
  private String bidNumber;
  private String username;
  private String role;
  private String bidName;
  private String postTime;
  /**
   * Held as a String rather than a number.
   */
  private String unSeen;
  private int status;

  /**
   * Leaves the strings null and both ints at 0 until the setters run.
   */
  public WaitingBid() {
  }

  /**
   * Sets all nine fields in one call, in field order, with the avatar first and status last. Seven
   * of the arguments are strings, so two swapped string arguments still compile.
   */
  public WaitingBid(int imgAvatar, String id, String bidNumber, String username, String role, String bidName, String postTime, String unSeen, int status) {
    this.imgAvatar = imgAvatar;
    this.id = id;
    this.bidNumber = bidNumber;
    this.username = username;
    this.role = role;
    this.bidName = bidName;
    this.postTime = postTime;
    this.unSeen = unSeen;
    this.status = status;
  }

  public String getBidNumber() {
    return bidNumber;
  }

  public void setBidNumber(String bidNumber) {
    this.bidNumber = bidNumber;
  }

  public int getImgAvatar() {
    return imgAvatar;
  }

  public void setImgAvatar(int imgAvatar) {
    this.imgAvatar = imgAvatar;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }

  public String getBidName() {
    return bidName;
  }

  public void setBidName(String bidName) {
    this.bidName = bidName;
  }

  public String getPostTime() {
    return postTime;
  }

  public void setPostTime(String postTime) {
    this.postTime = postTime;
  }

  public String getUnSeen() {
    return unSeen;
  }

  public void setUnSeen(String unSeen) {
    this.unSeen = unSeen;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
