/*
 * Maps a reply whose data lists MoneyStatistic rows and adds two totals over them, one summing
 * each row's SumAmount and one summing each row's Bonus. Both totals walk the whole list on every
 * call and cache nothing.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class GetMoneyStatisticResponse extends BaseResponse {

    public ArrayList<MoneyStatistic> data;

    /**
     * Tổng số tiền chính của tài khoản
     */
    public double getTotalMainMoney() {
        // A null list counts as zero, and an empty list also yields 0 because the loop adds
        // nothing.
        if (data == null) return 0;
        double total = 0;
        for (MoneyStatistic statistic : data) {
            // Example: rows with SumAmount 100 and 50.5 give 150.5.
            total += statistic.getSumAmount();
        }
        return total;
    }

    /**
     * Tổng số tiền khuyến mãi của tài khoản
     */
    public double getTotalBonusMoney() {
        if (data == null) return 0;
        double total = 0;
        for (MoneyStatistic statistic : data) {
            // Same walk as the main total but over Bonus, so rows with Bonus 10 and 5 give 15.
            total += statistic.getBonus();
        }
        return total;
    }

    public class MoneyStatistic {
        private String AD_Name;
        private int AD_Value, TypeId;
        private double SumAmount, Bonus;

        public String getAD_Name() {
            return AD_Name;
        }

        public void setAD_Name(String AD_Name) {
            this.AD_Name = AD_Name;
        }

        public int getAD_Value() {
            return AD_Value;
        }

        public void setAD_Value(int AD_Value) {
            this.AD_Value = AD_Value;
        }

        /**
         * Số tiền chính
         */
        public double getSumAmount() {
            return SumAmount;
        }

        public void setSumAmount(double sumAmount) {
            SumAmount = sumAmount;
        }

        /**
         * Số tiền khuyến mãi
         */
        public double getBonus() {
            return Bonus;
        }

        public void setBonus(double bonus) {
            Bonus = bonus;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int typeId) {
            TypeId = typeId;
        }
    }
}
