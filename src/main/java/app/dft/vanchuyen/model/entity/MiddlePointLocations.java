package app.dft.vanchuyen.model.entity;

import java.util.ArrayList;

public class MiddlePointLocations {
    /**
     * A public list kept as passed in. It may be null.
     */
    public ArrayList<MyLocation> locations;

    public MiddlePointLocations(ArrayList<MyLocation> locations) {
        this.locations = locations;
    }
}
