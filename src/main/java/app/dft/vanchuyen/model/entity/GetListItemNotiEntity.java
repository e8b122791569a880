/*
 * Carries one list row: TNU_Id, TNU_Name, TNU_Contents, TNU_Status, TNU_Link, MB_FullName,
 * MB_Avatar and TNU_CreatedDate, plus totalrow. Each field has a plain getter and setter.
 */
package app.dft.vanchuyen.model.entity;

/**
 * Has only the implicit no-argument constructor, so an instance starts with null strings and zero
 * ints and is filled through the setters.
 */
public class GetListItemNotiEntity {

    private String TNU_Id;
    private String TNU_Name;

    private String TNU_Contents;
    /**
     * TNU_Status and totalrow are ints and read 0 when never set; every other field is a String.
     */
    private int    TNU_Status;
    private String TNU_Link;
    private String MB_FullName;
    private String MB_Avatar;
    /**
     * The creation date is kept as received text; nothing here parses it.
     */
    private String TNU_CreatedDate;

    private int totalrow;

    public String getTNU_Id() {
        return TNU_Id;
    }

    public void setTNU_Id(String TNU_Id) {
        this.TNU_Id = TNU_Id;
    }

    public String getTNU_Name() {
        return TNU_Name;
    }

    public void setTNU_Name(String TNU_Name) {
        this.TNU_Name = TNU_Name;
    }

    public String getTNU_Contents() {
        return TNU_Contents;
    }

    public void setTNU_Contents(String TNU_Contents) {
        this.TNU_Contents = TNU_Contents;
    }

    public int getTNU_Status() {
        return TNU_Status;
    }

    public void setTNU_Status(int TNU_Status) {
        this.TNU_Status = TNU_Status;
    }

    public String getTNU_Link() {
        return TNU_Link;
    }

    public void setTNU_Link(String TNU_Link) {
        this.TNU_Link = TNU_Link;
    }

    public String getMB_FullName() {
        return MB_FullName;
    }

    public void setMB_FullName(String MB_FullName) {
        this.MB_FullName = MB_FullName;
    }

    public String getMB_Avatar() {
        return MB_Avatar;
    }

    public void setMB_Avatar(String MB_Avatar) {
        this.MB_Avatar = MB_Avatar;
    }

    public String getTNU_CreatedDate() {
        return TNU_CreatedDate;
    }

    public void setTNU_CreatedDate(String TNU_CreatedDate) {
        this.TNU_CreatedDate = TNU_CreatedDate;
    }

    public int getTotalrow() {
        return totalrow;
    }

    public void setTotalrow(int totalrow) {
        this.totalrow = totalrow;
    }
}
