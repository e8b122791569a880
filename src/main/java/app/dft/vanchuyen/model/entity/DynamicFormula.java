/*
 * Pairs a distance, TNC_B, with an amount, TNC_Pay, and converts both to and from display text.
 * The String setters strip separators before parsing, and the String getters format the values
 * back.
 */
package app.dft.vanchuyen.model.entity;

import app.dft.vanchuyen.util.ViewUtils;

public class DynamicFormula {
    private double TNC_B;
    private double TNC_Pay;

    public DynamicFormula() {
    }

    public DynamicFormula(double km, double money) {
        TNC_B = km;
        TNC_Pay = money;
    }

    public double getKm() {
        return TNC_B;
    }
    public String getStringKm() {
        // A zero distance shows as an empty string rather than "0.0".
        if (TNC_B == 0) {
            return "";
        } else {
            return String.valueOf(TNC_B);
        }
    }

    public void setKm(double km) {
        TNC_B = km;
    }

    public void setKm(String km) {
        if (ViewUtils.isEmpty(km)) {
            TNC_B = 0;
        } else {
            // Both '.' and ',' are removed as grouping marks, so "1.250" parses to 1250.0; any
            // remaining unparsable text throws NumberFormatException.
            TNC_B = Double.parseDouble(km.replace(".", "").replace(",", ""));
        }
    }

    public void setKmOnly (String km) {
        if (ViewUtils.isEmpty(km)) {
            TNC_B = 0;
        } else {
            // Here ',' becomes a decimal point instead, so "2,5" gives 2.5.
            TNC_B = Double.parseDouble(km.replace(",", "."));
        }
    }

    public double getMoney() {
        return TNC_Pay;
    }
    public String getStringMoney() {
        // Always Double text: 1500000.0 gives "1500000.0", and zero gives "0.0".
        return TNC_Pay+"";
    }

    public void setMoney(double money) {
        TNC_Pay = money;
    }

    public void setMoney(String money) {
        if (ViewUtils.isEmpty(money)) {
            TNC_Pay = 0;
        } else {
            TNC_Pay = Double.parseDouble(money.replace(".", "").replace(",", ""));
        }
    }
}
