package app.dft.vanchuyen.model.entity;

/**
 * One row of the left menu: an icon resource and a title.
 */
public class MenuEntity {
    private int icon;
    private String title;

    public MenuEntity(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
