package app.dft.vanchuyen.model.entity;

import java.util.ArrayList;

/**
 * A route: start, stop and middle locations plus a display type.
 */
public class MyPath {



    private MyLocation startLoc;
    private MyLocation stopLoc;
    private ArrayList<MyLocation> middleLoc;
    /**
     * showType is left at 0 by both constructors.
     */
    private int showType;
    public MyPath() {

    }

    /**
     * The middle list is kept by reference, not copied.
     */
    public MyPath(MyLocation startLoc, MyLocation stopLoc, ArrayList<MyLocation> middleLoc) {
        this.startLoc = startLoc;
        this.stopLoc = stopLoc;
        this.middleLoc = middleLoc;
    }

    public MyLocation getStartLoc() {
        return startLoc;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStartLoc(MyLocation startLoc) {
        this.startLoc = startLoc;
    }

    public MyLocation getStopLoc() {
        return stopLoc;
    }

    public void setStopLoc(MyLocation stopLoc) {
        this.stopLoc = stopLoc;
    }

    public ArrayList<MyLocation> getMiddleLoc() {
        return middleLoc;
    }

    public void setMiddleLoc(ArrayList<MyLocation> middleLoc) {
        this.middleLoc = middleLoc;
    }
}
