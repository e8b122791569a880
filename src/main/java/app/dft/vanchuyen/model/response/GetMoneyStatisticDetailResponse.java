/*
 * Maps a reply whose data is a list of MoneyStatisticDetail rows, each with a numeric Amount plus
 * string fields set and read through plain accessors, with no derived values.
 */
package app.dft.vanchuyen.model.response;

import java.util.ArrayList;

public class GetMoneyStatisticDetailResponse extends BaseResponse {

    public ArrayList<MoneyStatisticDetail> data;

    public class MoneyStatisticDetail {
        /**
         * Amount is the only numeric field; CreatedDate stays raw text and is not parsed here, so
         * any date formatting happens wherever it is read.
         */
        private double Amount;
        private String SH, TypeCoin, Code, CreatedDate;

        public String getSH() {
            return SH;
        }

        public void setSH(String SH) {
            this.SH = SH;
        }

        public String getTypeCoin() {
            return TypeCoin;
        }

        public void setTypeCoin(String typeCoin) {
            TypeCoin = typeCoin;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }
    }
}
