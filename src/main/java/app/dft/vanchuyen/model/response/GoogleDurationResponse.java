package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

/**
 * Reply of Google's distance matrix (distancematrix/json) for one origin and one destination:
 * rows[0].elements[0].duration, a {text, value} pair (value in seconds).
 */
public class GoogleDurationResponse {

    private ArrayList<RowsBean> rows;

    /**
     * Google's text for the travel time, e.g. "12 mins"; empty when there is no element or no
     * duration.
     */
    public String getDurationString() {
        ElementsBean element = getElement();
        if (element == null || element.duration == null || element.duration.text == null) return "";
        return element.duration.text;
    }

    /**
     * The travel time in whole minutes, at least 1; 0 when there is no element or no duration.
     */
    public long getDurationNumber() {
        ElementsBean element = getElement();
        if (element == null || element.duration == null) return 0;
        long minutes = element.duration.value / 60;
        return minutes < 1 ? 1 : minutes;
    }

    private ElementsBean getElement() {
        if (rows == null || rows.isEmpty() || rows.get(0).elements == null || rows.get(0).elements.isEmpty())
            return null;
        return rows.get(0).elements.get(0);
    }

    public static class RowsBean {
        private ArrayList<ElementsBean> elements;
    }

    public static class ElementsBean {
        private ValueBean duration;
    }

    public static class ValueBean {
        private String text;
        private long value;
    }
}
