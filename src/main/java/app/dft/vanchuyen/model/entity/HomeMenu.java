package app.dft.vanchuyen.model.entity;

/**
 * One row of the home menu: a title, an icon resource and a counter that starts at the given
 * value.
 */
public class HomeMenu {
    private String title;
    private int imgIcon;
    private int count;

    public HomeMenu(String title, int imgIcon, int count) {
        this.title = title;
        this.imgIcon = imgIcon;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getImgIcon() {
        return imgIcon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
