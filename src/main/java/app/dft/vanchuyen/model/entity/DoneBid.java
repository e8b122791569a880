/*
 * Holds one finished bid for display: an int avatar, an id, a username and role, a bid name and
 * three times kept as strings. Each field has a plain getter and setter, with no validation or
 * parsing.
 */
package app.dft.vanchuyen.model.entity;

public class DoneBid {
    private int imgAvatar;
    private String id;
    private String username;
    private String role;
    private String bidName;
    /**
     * startTime, postTime and doneTime are stored as given and are never compared or parsed here.
     */
    private String startTime;
    private String postTime;
    private String doneTime;

    /**
     * Leaves every String null and imgAvatar at 0, for filling through the setters.
     */
    public DoneBid() {
    }

    /**
     * Arguments are assigned in declaration order with no null checks, so any String field may end
     * up null.
     */
    public DoneBid(int imgAvatar, String id, String username, String role, String bidName, String startTime, String postTime, String doneTime) {
        this.imgAvatar = imgAvatar;
        this.id = id;
        this.username = username;
        this.role = role;
        this.bidName = bidName;
        this.startTime = startTime;
        this.postTime = postTime;
        this.doneTime = doneTime;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }
}
