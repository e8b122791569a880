package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;

import java.util.ArrayList;

public class MyPlaceSearchHistory {
    /**
     * Starts as an empty list, so callers can add without a null check.
     */
    public ArrayList<GetPlaceSuggestResponse.PredictionsBean> predictionsBeans = new ArrayList<>();
}
