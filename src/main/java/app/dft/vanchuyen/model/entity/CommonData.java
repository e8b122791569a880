package app.dft.vanchuyen.model.entity;

/**
 * A generic id/name/icon row used by the spinners and grids. The lists of vehicle groups, types,
 * brands and package purposes come from the server in this shape; typeroad and vehicleType are only
 * filled on those server rows and stay 0 on rows built locally.
 */
public class CommonData {
    private String id;
    private String name;
    private String icon;
    private int typeroad;
    private int vehicleType;

    public CommonData() {
    }

    public CommonData(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    /**
     * The id read as a number. Throws NumberFormatException when it is not one.
     */
    public int getIDInt() {
        return Integer.parseInt(id);
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The icon field read as a number, for rows that keep a number there (e.g. the year of a month
     * row). Throws NumberFormatException when it is not one.
     */
    public int getIconInt() {
        return Integer.parseInt(icon);
    }

    public int getTyperoad() {
        return typeroad;
    }

    public int getVehicleType() {
        return vehicleType;
    }
}
