package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

/**
 * Reply of Google's place autocomplete (place/autocomplete/json): status and predictions, each
 * with description, place_id, reference and id. predictions starts as an empty list.
 */
public class GetPlaceSuggestResponse {

    private String status;
    private ArrayList<PredictionsBean> predictions = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public ArrayList<PredictionsBean> getPredictions() {
        return predictions;
    }

    /**
     * A place suggestion. Besides Google's fields it is used for the member's saved places (then
     * id is the saved place id, reference its name and placeType 1 home, 2 work, 3 custom) and
     * for the search history (history true, useTime the last use in milliseconds). placeType 0
     * is an ordinary place; trackLocation marks the "current location" entry.
     */
    public static class PredictionsBean {
        private String description;
        private String place_id;
        private String reference;
        private String id;
        private int placeType;
        private boolean history;
        private boolean trackLocation;
        private long useTime;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPlace_id() {
            return place_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPlaceType() {
            return placeType;
        }

        public void setPlaceType(int placeType) {
            this.placeType = placeType;
        }

        public boolean isHistory() {
            return history;
        }

        public void setHistory(boolean history) {
            this.history = history;
        }

        public boolean isTrackLocation() {
            return trackLocation;
        }

        public void setTrackLocation(boolean trackLocation) {
            this.trackLocation = trackLocation;
        }

        public long getUseTime() {
            return useTime;
        }

        public void setUseTime(long useTime) {
            this.useTime = useTime;
        }
    }
}
