package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

/**
 * Reply of Google's directions (directions/json), with the fields of that JSON that the app
 * reads: routes[].legs[] with distance.value (metres), duration.value (seconds) and
 * steps[].polyline.points (an encoded polyline). routes starts as an empty list.
 */
public class GetRoutePointResponse {

    private ArrayList<RoutesBean> routes = new ArrayList<>();

    public ArrayList<RoutesBean> getRoutes() {
        return routes;
    }

    /**
     * The route with the shortest total distance over its legs; the first one wins a tie. Null
     * when there is no route.
     */
    public RoutesBean getBestRoute() {
        if (routes == null || routes.isEmpty()) return null;
        RoutesBean best = routes.get(0);
        for (RoutesBean route : routes) {
            if (route.getTotalDistance() < best.getTotalDistance()) best = route;
        }
        return best;
    }

    public static class RoutesBean {
        private ArrayList<LegsBean> legs = new ArrayList<>();

        public ArrayList<LegsBean> getLegs() {
            return legs;
        }

        /**
         * Distance in metres of leg i, or 0 when there is no such leg.
         */
        public double getStepDistance(int i) {
            if (legs == null || i < 0 || i >= legs.size() || legs.get(i).getDistance() == null) return 0;
            return legs.get(i).getDistance().getValue();
        }

        private long getTotalDistance() {
            long total = 0;
            if (legs == null) return total;
            for (LegsBean leg : legs) {
                if (leg.getDistance() != null) total += leg.getDistance().getValue();
            }
            return total;
        }

        public static class LegsBean {
            private ValueBean distance;
            private ValueBean duration;
            private ArrayList<StepsBean> steps = new ArrayList<>();

            public ValueBean getDistance() {
                return distance;
            }

            public ValueBean getDuration() {
                return duration;
            }

            public ArrayList<StepsBean> getSteps() {
                return steps;
            }

            /**
             * The value of a {text, value} pair as Google sends it, in metres or seconds.
             */
            public static class ValueBean {
                private int value;

                public int getValue() {
                    return value;
                }
            }

            public static class StepsBean {
                private PolylineBean polyline;

                public PolylineBean getPolyline() {
                    return polyline;
                }

                public static class PolylineBean {
                    private String points;

                    public String getPoints() {
                        return points;
                    }
                }
            }
        }
    }
}
