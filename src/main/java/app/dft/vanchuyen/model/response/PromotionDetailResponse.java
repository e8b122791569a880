/*
 * Maps a promotion-detail reply whose data list is read as one record, because getData returns
 * only its first element. That record holds fee and bonus amounts, counts and a list of child
 * entries. It also gives two summed totals cut to whole numbers.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;
import java.util.List;

public class PromotionDetailResponse extends BaseResponse {

    public ArrayList<PromotionDetail> data;

    /**
     * Never returns null: a null or empty list gives a new PromotionDetail whose amounts are 0 and
     * whose ListChild is null, and any elements after the first are ignored.
     */
    public PromotionDetail getData() {
        if (data != null && data.size() > 0)
            return data.get(0);
        else
            return new PromotionDetail();
    }

    public class PromotionDetail {


        private double NewsletterFee, WinFee, SumBouns, Directsales;
        private int Rate, CountChild;
        private List<ListChildBean> ListChild;

        /**
         * Tổng tiền tháng = SumBouns + Directsales
         */
        public long getMonthTotalMoney() {
            // The cast drops the fraction toward zero, so 1500.7 + 200.6 = 1701.3 yields 1701, and
            // a sum of -0.5 yields 0.
            return (long) (SumBouns + Directsales);
        }

        /**
         * Tổng = NewsletterFee + WinFee
         */
        public long getMonthPercentTotalMoney() {
            // Same truncation, so 300.9 + 99.5 = 400.4 yields 400.
            return (long) (NewsletterFee + WinFee);
        }

        public int getRate() {
            return Rate;
        }

        public void setRate(int rate) {
            Rate = rate;
        }

        public double getNewsletterFee() {
            return NewsletterFee;
        }

        public void setNewsletterFee(double newsletterFee) {
            NewsletterFee = newsletterFee;
        }

        public double getWinFee() {
            return WinFee;
        }

        public void setWinFee(double winFee) {
            WinFee = winFee;
        }

        public double getSumBouns() {
            return SumBouns;
        }

        public void setSumBouns(double sumBouns) {
            SumBouns = sumBouns;
        }

        public int getCountChild() {
            return CountChild;
        }

        public void setCountChild(int countChild) {
            CountChild = countChild;
        }

        public double getDirectsales() {
            return Directsales;
        }

        public void setDirectsales(double directsales) {
            Directsales = directsales;
        }

        public List<ListChildBean> getListChild() {
            return ListChild;
        }

        public void setListChild(List<ListChildBean> listChild) {
            ListChild = listChild;
        }

        /**
         * A child entry with name, phone and a money value kept as text, so no arithmetic is done
         * on SumMoney here.
         */
        public class ListChildBean {
            private String FullName, Phone, SumMoney;
            private int CountChild;

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String fullName) {
                FullName = fullName;
            }

            public String getSumMoney() {
                return SumMoney;
            }

            public void setSumMoney(String sumMoney) {
                SumMoney = sumMoney;
            }

            public int getCountChild() {
                return CountChild;
            }

            public void setCountChild(int countChild) {
                CountChild = countChild;
            }
        }
    }
}
