/*
 * Wraps a coin-balance response and answers affordability checks against the first MIFInfo entry
 * only. Every check first requires isSuccess() and a non-empty data list, so a failed or empty
 * response yields false.
 */
package app.dft.vanchuyen.model.response;

import java.util.List;

public class GetMIFCoinResponse extends BaseResponse {

    private List<MIFInfo> data;

    /**
     * Passes whenever the first entry's coin balance is zero or more.
     */
    public boolean isEnoughMoney(double cost) {
        return isSuccess() && (data != null && data.size() > 0) && data.get(0).MiF_Coin >= 0;
    }
    public boolean isEnoughSendMoney(double cost) {
        // Also requires the coin balance to cover cost, so 50000 coins against a cost of 60000
        // gives false.
        return isSuccess() && (data != null && data.size() > 0) && data.get(0).MiF_Coin >= 0 && data.get(0).MiF_Coin >= cost;
    }
    public boolean isEnough5percentMoney(double cost) {
        // Five percent of cost may be covered by either bonus points or coins alone. A cost of
        // 200000 needs 10000, so bonus 8000 with coins 12000 passes.
        return isSuccess() && (data != null && data.size() > 0) && (data.get(0).MIF_BonusPoint >= (5 * cost / 100) || data.get(0).MiF_Coin >= (5 * cost / 100));
    }

    public List<MIFInfo> getData() {
        return data;
    }

    public void setData(List<MIFInfo> data) {
        this.data = data;
    }

    public static class MIFInfo {
        private double MiF_Coin;
        private double MIF_BonusPoint;
        private double MIF_CoinFreeze;

        public double getMiF_Coin() {
            return MiF_Coin;
        }

        public void setMiF_Coin(double miF_Coin) {
            this.MiF_Coin = miF_Coin;
        }

        public double getMIF_BonusPoint() {
            return MIF_BonusPoint;
        }

        public void setMIF_BonusPoint(double MIF_BonusPoint) {
            this.MIF_BonusPoint = MIF_BonusPoint;
        }

        public double getMIF_CoinFreeze() {
            return MIF_CoinFreeze;
        }

        /**
         * Takes an int, which is widened to the double field.
         */
        public void setMIF_CoinFreeze(int MIF_CoinFreeze) {
            this.MIF_CoinFreeze = MIF_CoinFreeze;
        }
    }
}
