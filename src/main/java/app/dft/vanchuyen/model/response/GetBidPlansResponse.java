package app.dft.vanchuyen.model.response;

import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

/**
 * The plans of a bid profile: the bidder, the offered price with its extras, the marks and the
 * drivers and vehicles offered. Only the first plan is used by the screens.
 */
public class GetBidPlansResponse extends BaseResponse {

    public ArrayList<BidPlan> data;

    public static class BidPlan {
        private String mb_id;
        private String phone;
        private String email;
        private double price;
        /**
         * 1 when the price includes VAT.
         */
        private int vat;
        private String note;
        private int vehiclemark;
        private int drivermark;
        /**
         * Kept as text; getRattinguser reads it as a number.
         */
        private String rattinguser;
        /**
         * Each include flag is 1 when the matching extra is already in the price. Each extra
         * price is 0 when the bidder gave none.
         */
        public int includeInvoicePrice;
        public int includeBridgesPrice;
        public int includeYardPrice;
        public double invoicePrice;
        public double bridgePrice;
        public double yardPrice;
        private ArrayList<DriversBean> drivers;
        private ArrayList<VehiclesBean> vehicles;

        public String getMb_id() {
            return mb_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public double getPrice() {
            return price;
        }

        public boolean hasVat() {
            return vat == 1;
        }

        public String getNote() {
            return note;
        }

        public int getVehiclemark() {
            return vehiclemark;
        }

        public int getDrivermark() {
            return drivermark;
        }

        /**
         * 0 when the rating is empty.
         */
        public float getRattinguser() {
            return ViewUtils.isEmpty(rattinguser) ? 0 : Float.parseFloat(rattinguser);
        }

        /**
         * Never null; an absent list reads as empty.
         */
        public ArrayList<DriversBean> getDrivers() {
            if (drivers == null) drivers = new ArrayList<>();
            return drivers;
        }

        public ArrayList<VehiclesBean> getVehicles() {
            return vehicles;
        }

        /**
         * A driver of the plan; role "1" is the main driver and "2" the second one.
         */
        public static class DriversBean {
            private String name;
            private String img;
            private String role;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getRole() {
                return role;
            }
        }

        /**
         * A vehicle of the plan: its name (plate), up to five image addresses, a note and the two
         * capacities (sucChua: load volume, sucCho: load weight or seats) as text.
         */
        public static class VehiclesBean {
            private String name;
            private String img1;
            private String img2;
            private String img3;
            private String img4;
            private String img5;
            private String noteVehicle;
            private String sucChua;
            private String sucCho;

            public String getName() {
                return name;
            }

            public String getImg1() {
                return img1;
            }

            public String getImg2() {
                return img2;
            }

            public String getImg3() {
                return img3;
            }

            public String getImg4() {
                return img4;
            }

            public String getImg5() {
                return img5;
            }

            public String getNoteVehicle() {
                return noteVehicle;
            }

            public String getSucChua() {
                return sucChua;
            }

            public String getSucCho() {
                return sucCho;
            }
        }
    }
}
