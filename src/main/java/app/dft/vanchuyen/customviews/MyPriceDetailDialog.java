/*
 * Dialog that lays out a price breakdown: the constructor inflates the layout and finds every
 * view, then initData fills both formula sections, the DungDo and CongCho rows and the total,
 * chooses which formula section is visible, and shows the dialog. No total is calculated here;
 * totalPrice and the other amounts come from the caller and are only formatted for display.
 */
package app.dft.vanchuyen.customviews;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.PriceDetail;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.screens.bid.adapter.PriceDetailAdapter;
import app.dft.vanchuyen.util.StringUtils;

import java.util.ArrayList;

public class MyPriceDetailDialog extends AppCompatDialog {

    /**
     * Section shown for shipping type 1: distances, a price line and a step-price list.
     */
    private LinearLayout layoutFormular1;
    private TextView tvFormula1ChieuDi, tvFormula1ChieuVe, tvFormular1GiaCuocChieuVe;
    private RecyclerView rcvFormular1Bacgia;

    /**
     * Section shown for shipping type 2: distances, the return percent with its price, and a
     * step-price list.
     */
    private LinearLayout layoutFormular2;
    private TextView tvFormula2ChieuDi, tvFormula2ChieuVe, tvFormula2PercentChieuVe, tvFormula2PercentChieuVePrice;
    private RecyclerView rcvFormular2BacGia;

    //DungDo - CongCho
    private LinearLayout layoutDungDo, layoutCongCho;
    private TextView tvDungDotitle, tvDungDo;
    private TextView tvCongChoTitle, tvCongCho;

    //Tổng
    private TextView tvTotalPrice;

    /**
     * Call only on an instance built with the constructor below, which finds the views this method
     * writes to. Both formula sections are filled whatever the shipping type, so the visibility
     * switch alone decides which one the user sees.
     */
    public void initData(Context context, GetListBidAttendanceResponse.BidAttendFormular formula,
                         double distanceGo, double distanceReturn, double totalPrice, ArrayList<PriceDetail> details,
                         double priceGoing, String cuoc62_5DoanVe, PriceDetail congCho, PriceDetail dungDo) {

        // Shipping type 1 shows the first section and 2 the second; any other value leaves both at
        // their layout visibility.
        switch (formula.getF_TNC_ShippingType()) {
            case 1://Công thức tính theo KM
                layoutFormular1.setVisibility(View.VISIBLE);
                layoutFormular2.setVisibility(View.GONE);
                break;
            case 2://Công thức tính theo mở cửa
                layoutFormular1.setVisibility(View.GONE);
                layoutFormular2.setVisibility(View.VISIBLE);
                break;
        }

        //Công thức tính theo KM
        //đổ dữ liệu vào rcvFormular1Bacgia
        PriceDetailAdapter priceDetailAdapter = new PriceDetailAdapter(context, details, 0, formula.getF_TNC_KmPrice());
        rcvFormular1Bacgia.setLayoutManager(new LinearLayoutManager(context));
        rcvFormular1Bacgia.setAdapter(priceDetailAdapter);

        tvFormula1ChieuDi.setText(context.getString(R.string.way_go_with_km, StringUtils.round2demical(distanceGo)));
        tvFormula1ChieuVe.setText(context.getString(R.string.way_return_with_km, StringUtils.round2demical(distanceReturn)));
        // The long cast truncates: 250000.75 is shown as 250000.
        tvFormular1GiaCuocChieuVe.setText(StringUtils.formatMoney(context, "" + (long) priceGoing));

        //Công thức tính theo mở cửa
        //đổ dữ liệu vào rcvFormular2BacGia
        PriceDetailAdapter priceDetailAdapter2 = new PriceDetailAdapter(context, details, 0, formula.getF_TNC_OpenPrice());
        rcvFormular2BacGia.setLayoutManager(new LinearLayoutManager(context));
        rcvFormular2BacGia.setAdapter(priceDetailAdapter2);

        tvFormula2ChieuDi.setText(context.getString(R.string.way_go_with_km, StringUtils.round2demical(distanceGo)));
        tvFormula2ChieuVe.setText(context.getString(R.string.way_return_with_km, StringUtils.round2demical(distanceReturn)));
        // Percent stays 100 unless the whole trip reaches the further distance.
        double percent = 100;
        if (formula.getF_TNC_OpenDistance() < distanceGo) {//Nếu khoảng cách đi > Khoảng cách mở cửa
            double psReturn = formula.getF_TNC_OpenDistance();
        }
        double openprice = formula.getF_TNC_OpenPrice();
        double totalDistance = distanceGo + distanceReturn;
        // Example: go 30 and return 25 give 55; with a further distance of 50 the further percent
        // is used, with 60 it stays 100. The bound is inclusive, so a further distance of exactly
        // 55 also switches.
        if (totalDistance >= formula.getF_TNC_FurtherDistance()) {
            percent = formula.getF_TNC_FurtherPercent();
        }
        // Only the integer part of the percent is shown, e.g. 75.5 displays as 75.
        tvFormula2PercentChieuVe.setText(context.getString(R.string.percent_return, "" + (long) percent));
        tvFormula2PercentChieuVePrice.setText(StringUtils.formatMoney(context, "" + (long) priceGoing));

        //CongCho - DungDo
        layoutDungDo.setVisibility(dungDo.getMoney() == 0 ? View.GONE : View.VISIBLE);
        // A row is hidden only when its money is exactly 0; its title and amount are set either
        // way.
        layoutCongCho.setVisibility(congCho.getMoney() == 0 ? View.GONE : View.VISIBLE);

        tvCongChoTitle.setText(congCho.getTitle());
        tvCongCho.setText(StringUtils.formatMoney(context, "" + (long) congCho.getMoney()));

        tvDungDotitle.setText(dungDo.getTitle());
        tvDungDo.setText(StringUtils.formatMoney(context, "" + (long) dungDo.getMoney()));

        //Tổng
        tvTotalPrice.setText(StringUtils.formatMoney(context, "" + (long) totalPrice));

        // initData shows the dialog itself, so callers need not call show.
        show();
    }

    /**
     * Sets up the window and finds the views but does not show the dialog.
     */
    public MyPriceDetailDialog(Context context) {
        super(context);
        // Must run before setContentView, which Android enforces.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_price_detail);
        // Width fills the screen while height follows the content.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        layoutFormular1 = (LinearLayout) findViewById(R.id.layoutFormular1);
        tvFormula1ChieuDi = (TextView) findViewById(R.id.tvFormula1ChieuDi);
        tvFormula1ChieuVe = (TextView) findViewById(R.id.tvFormula1ChieuVe);
        tvFormular1GiaCuocChieuVe = (TextView) findViewById(R.id.tvFormular1GiaCuocChieuVe);
        rcvFormular1Bacgia = (RecyclerView) findViewById(R.id.rcvFormular1BacGia);

        layoutFormular2 = (LinearLayout) findViewById(R.id.layoutFormular2);
        tvFormula2ChieuDi = (TextView) findViewById(R.id.tvFormula2ChieuDi);
        tvFormula2ChieuVe = (TextView) findViewById(R.id.tvFormula2ChieuVe);
        tvFormula2PercentChieuVe = (TextView) findViewById(R.id.tvFormula2PercentChieuVe);
        tvFormula2PercentChieuVePrice = (TextView) findViewById(R.id.tvFormula2PercentChieuVePrice);
        rcvFormular2BacGia = (RecyclerView) findViewById(R.id.rcvFormular2BacGia);

        layoutDungDo = (LinearLayout) findViewById(R.id.layoutDungDo);
        layoutCongCho = (LinearLayout) findViewById(R.id.layoutCongCho);
        tvDungDotitle = (TextView) findViewById(R.id.tvDungDotitle);
        tvDungDo = (TextView) findViewById(R.id.tvDungDo);
        tvCongChoTitle = (TextView) findViewById(R.id.tvCongChoTitle);
        tvCongCho = (TextView) findViewById(R.id.tvCongCho);

        tvTotalPrice = (TextView) findViewById(R.id.tvTotalPrice);
    }

}
