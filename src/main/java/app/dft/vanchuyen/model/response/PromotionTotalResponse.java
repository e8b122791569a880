/*
 * Maps a reply listing PromotionTotal rows, each with contact text, two amounts and a count, and
 * gives their combined amount as a whole number.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class PromotionTotalResponse extends BaseResponse {
    public ArrayList<PromotionTotal> data;

    public class PromotionTotal {
        private String Phone, Fullname;
        private double SumBouns, Revenue;
        private int CountChild;

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getFullname() {
            // Null becomes "", so display code can use the name directly.
            return Fullname == null ? "" : Fullname;
        }

        public void setFullname(String fullname) {
            Fullname = fullname;
        }

        public long getTotalMoney() {
            // SumBouns plus Revenue, cut toward zero, so 120.4 + 30.9 = 151.3 gives 151.
            return (long) (SumBouns + Revenue);
        }

        public double getSumBouns() {
            return SumBouns;
        }

        public void setSumBouns(double sumBouns) {
            SumBouns = sumBouns;
        }

        public double getRevenue() {
            return Revenue;
        }

        public void setRevenue(double revenue) {
            Revenue = revenue;
        }

        public int getCountChild() {
            return CountChild;
        }

        public void setCountChild(int countChild) {
            CountChild = countChild;
        }
    }
}
