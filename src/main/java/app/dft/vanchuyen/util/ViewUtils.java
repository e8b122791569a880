/*
 * Static helpers shared by the app's screens. They cover animated expand and collapse of views,
 * dialogs built from layouts and wired to small callback interfaces, image loading through Glide
 * or Picasso, great-circle distance and travel-time estimates, map marker and polyline drawing,
 * phone and SMS intents, unit and number checks, and a system notification. Every dialog helper
 * shows its dialog and returns at once, and results come back later through the interfaces
 * declared below. Shared state is limited to the German number format, the static Google API
 * client that turnOnGps builds per activity, and the StaticUtils time stamps read and written by
 * the two spam guards.
 */
package app.dft.vanchuyen.util;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.model.entity.PriceDetail;
import app.dft.vanchuyen.model.request.GetMIFCoinRequest;
import app.dft.vanchuyen.model.request.TransferMoneyRequest;
import app.dft.vanchuyen.model.response.GetBidPlansResponse;
import app.dft.vanchuyen.model.response.GetListBidAttendanceResponse;
import app.dft.vanchuyen.model.response.MemberSearchResponse;
import app.dft.vanchuyen.model.response.ProductGroupResponse;
import app.dft.vanchuyen.model.service.ApiManager;
import app.dft.vanchuyen.screens.bid.adapter.BidMarkImageAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.PriceDetailAdapter;
import app.dft.vanchuyen.screens.common.PickLocationActivity;
import app.dft.vanchuyen.screens.profile.ProfileActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUtils {

    /**
     * German locale groups thousands with "." and uses "," for decimals, so 1234567 formats as
     * "1.234.567". convertNumberToString sets maximum fraction digits to 0 on this shared instance
     * each time it runs, so every other user of this field also gets whole-number output after the
     * first call.
     */
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.GERMAN);
    /**
     * Built on a turnOnGps call and reused afterwards. It stays bound to the activity passed in
     * on that call and is dropped when that activity is destroyed.
     */
    private static GoogleApiClient mGoogleApiClient;


    /**
     * Called on every wheel step with the new value as decimal text, for example "7", not only
     * when the dialog closes.
     */
    public interface NumberPickerSelect {
        void onSelectNumber(String position);
    }

    public interface ProductSelect {
        void onItemSelected(String productCode, String productName, String productUnit, ArrayList<ProductGroupResponse.ProductGroup> productPriceRange);
    }

    /**
     * Each dialog cancels itself before calling onConfirmClick, so the callback may open another
     * dialog without the first still on screen.
     */
    public interface ConfirmClick {
        void onConfirmClick();
    }

    /**
     * Both buttons cancel the dialog first and then call the matching method, so each tap gets
     * exactly one callback.
     */
    public interface YesNoClick {
        void onYesClick();

        void onNoClick();
    }

    /**
     * onConfirmClick receives the rating bar's float value and the comment text as typed,
     * untrimmed and possibly empty.
     */
    public interface CommentClick {
        void onBackClick();

        void onConfirmClick(float rate, String comment);
    }

    /**
     * showSendMoneyDialog calls this with the receiver's member id as code and the amount digits
     * without separators, such as "50000", as name.
     */
    public interface SendMoneyClick {
        void onSendMoneyClick(String code, String name);
    }

    /**
     * Receives the first URL that pullLinks finds in the notice content, or null when the content
     * has none.
     */
    public interface SeeDetailClick {
        void onSeeDetailClick(String link);
    }


    /**
     * Expand layout : Hiện
     */
    public static void expand(final View v) {
        // Measures the view first so the animation knows the full height to grow to while the view
        // is still hidden.
        v.measure(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        // Height is set to 0 before the view becomes VISIBLE, so the first drawn frame starts
        // empty instead of flashing at full size.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height goes back to WRAP_CONTENT, so the view can still
                // resize with its content afterwards instead of staying at a fixed pixel count.
                // Before that it grows linearly: a 300 px target at interpolatedTime 0.5 gives 150
                // px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? RecyclerView.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // The duration in milliseconds equals the height in dp, so the view opens at 1 dp per ms.
        // A 300 px target at density 2.0 gives 150 ms.
        a.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Collapse layout: Ẩn
     */
    public static void collapse(final View v) {
        // Reads the last measured height, so the view must already have been laid out. A view that
        // was never measured yields 0, which gives a zero-length animation.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view becomes GONE, but its layout height stays at the last shrunk
                // value. expand copes with this because it re-measures and resets the height
                // itself.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // The height shrinks linearly from the start value. With an initial 200 px,
                    // interpolatedTime 0.25 leaves 200 - 50 = 150 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Loads the resource through the application context and scales it to the exact size without
     * filtering. The resource must be a bitmap drawable, because the cast throws for other
     * drawable types such as vectors.
     */
    public static Bitmap smallerIcon(int width, int height, int icon) {
        BitmapDrawable bitmapdraw = (BitmapDrawable) App.getAppContext().getResources().getDrawable(icon);
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap(b, width, height, false);
    }

    /**
     * Tests the text only: null, "" and exactly "0" count as no value, while "0.0", " " or "abc"
     * count as having one. Compare isEmptyOrZeroNumber, which parses the text.
     */
    public static boolean isNumberHaveValue(String num) {
        return num != null && !num.equals("") && !num.equals("0");
    }

    /**
     * Returns true for null, "", "0", any text that parses to zero such as "0.00", and any text
     * that fails to parse. For example "abc" throws, so it returns true, while "5" parses to 5 and
     * returns false.
     */
    public static boolean isEmptyOrZeroNumber(String num) {
        boolean stt = true;
        if (num != null && !num.equals("") && !num.equals("0")) {
            try {
                if (Double.parseDouble(num) != 0)
                    stt = false;
            } catch (Exception e) {
                stt = true;
            }
        }
        return stt;
    }

    /**
     * Text comparison only, so "0.0" and "00" are not treated as zero here.
     */
    public static boolean isZeroNumber(String num) {
        return num == null || num.equals("") || num.equals("0");
    }

    /**
     * Only strictly positive values count, so negative amounts are reported as having no value.
     */
    public static boolean isNumberHaveValue(double num) {
        return num > 0;
    }

    public static boolean isZeroNumber(double num) {
        return num == 0;
    }

    /**
     * Get screen width
     *
     * @return width pixels
     */
    public static int getScreenWidth(Activity activity) {
        // Returns the default display's width in pixels, read through the activity's window
        // manager.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * (dpi to pixed)
     */
    public static int dpToPx(int dp) {
        // Scales by the physical horizontal dpi (xdpi) over the 160 dpi baseline rather than by
        // the logical density. On a screen with xdpi 320, 10 dp gives 10 × 2 = 20 px, rounded to
        // the nearest integer.
        return Math.round(dp * (App.getAppContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Check number có phải là số không? Có hỗ trợ float
     */
    public static boolean isNumeric(String str) {
        // Double.parseDouble also accepts forms such as "1e3", "NaN", "Infinity" and text with
        // surrounding spaces, so all of these count as numeric. A null argument throws
        // NullPointerException, which this method does not catch.
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    public static Bitmap middlePointBitmap(Context context, int height, int width, int value) {
        // The marker resource is decoded, copied into a mutable ARGB_8888 bitmap because Canvas
        // can only draw on mutable bitmaps, and scaled to half the given width and height. Note
        // that height comes before width in the parameter list.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_big_green_middle_marker).copy(Bitmap.Config.ARGB_8888, true), width / 2, height / 2, false);

        Canvas canvas = new Canvas(bitmap);

        int mwidth = bitmap.getWidth();
        int mheight = bitmap.getHeight();
        String gText = String.valueOf(value);

        Paint paint = new Paint();
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The text size is a fixed 35 px and does not scale with screen density.
        paint.setTextSize(35);
        paint.setColor(context.getResources().getColor(R.color.white));

        int bounds = (int) paint.measureText(gText);
        // Centers the number horizontally: on a 60 px wide bitmap, text measuring 20 px starts at
        // x = 20. The baseline sits at height / 1.4, so a 70 px tall bitmap draws the text with
        // its baseline at y = 50.
        int xPos = (mwidth - bounds) / 2;

        canvas.drawText(gText, xPos, (int) (mheight / 1.4), paint);
        return bitmap;
    }


    /**
     * Inflates the given menu resource into a popup anchored to the view, and routes every item
     * click to the caller's listener.
     */
    public static void showPopUpMenu(Context context, View view, int menu, PopupMenu.OnMenuItemClickListener ev) {
        PopupMenu pMenu = new PopupMenu(context, view);
        MenuInflater inflater = pMenu.getMenuInflater();
        inflater.inflate(menu, pMenu.getMenu());
        pMenu.setOnMenuItemClickListener(ev);
        pMenu.show();
    }

    public static void showPopUpMenuWithIcon(Context context, boolean hidePrice, View view, int menu, PopupMenu.OnMenuItemClickListener ev) {
        PopupMenu pMenu = new PopupMenu(context, view);
        MenuInflater inflater = pMenu.getMenuInflater();
        inflater.inflate(menu, pMenu.getMenu());
        // For the two sort menus one item's title is replaced by an HTML-rendered string: item 2
        // in menu_sort and item 1 in menu_sort_2. Any menu passed here must contain an item with
        // id price, because findItem returning null would make setVisible throw.
        if (menu == R.menu.menu_sort)
            pMenu.getMenu().getItem(2).setTitle(Html.fromHtml(context.getString(R.string.sort_2)));
        if (menu == R.menu.menu_sort_2)
            pMenu.getMenu().getItem(1).setTitle(Html.fromHtml(context.getString(R.string.sort_2)));
        pMenu.getMenu().findItem(R.id.price).setVisible(!hidePrice);
        pMenu.setOnMenuItemClickListener(ev);
        pMenu.show();
    }

    public static void showPopUpPictureMenu(Context context, View view) {
        // The context must be an Activity, because both RxPermissions and startActivityForResult
        // need one. RxPermissions is created before the menu so that both item handlers share it.
        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        PopupMenu pMenu = new PopupMenu(context, view);
        MenuInflater inflater = pMenu.getMenuInflater();
        inflater.inflate(R.menu.image_menu, pMenu.getMenu());
        pMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.selectPicture:
                    // RxPermissions emits true only when both storage permissions are granted. On
                    // success the gallery picker opens with request code 60, which the calling
                    // activity's onActivityResult must handle.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    Intent picImageIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    ((Activity) context).startActivityForResult(picImageIntent, 60);

                                } else {
                                    Toast.makeText(context, context.getString(R.string.permission_grant_2), Toast.LENGTH_LONG).show();
                                }
                            });
                    break;

                case R.id.takePicture:
                    // The camera permission is requested only when that item is tapped, and
                    // CameraUtil starts the camera only after it is granted. Otherwise a toast
                    // explains the denial.
                    rxPermissions.request(Manifest.permission.CAMERA).subscribe(gra -> {
                        if (gra) {
                            CameraUtil.startCamera(context);

                        } else {
                            Toast.makeText(context, context.getString(R.string.permission_grant_1), Toast.LENGTH_LONG).show();
                        }
                    });
                    break;
            }

            // Returning true marks the click as handled for every item, including ids that match
            // neither case.
            return true;
        });
        pMenu.show();
    }

    /**
     * The range is fixed at 1 to 100. There is no confirm step: the callback fires on each change
     * of the wheel, so the caller sees every intermediate value.
     */
    public static void showNumberPicker(Context context, int currentSelect, NumberPickerSelect npSelect) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_number_picker);

        NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker);
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(100);
        numberPicker.setValue(currentSelect);
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setOnValueChangedListener((picker, oldValue, newValue) -> npSelect.onSelectNumber(String.valueOf(newValue)));

        dialog.show();
    }

    /**
     * Opens a full-screen, title-less dialog and loads the image through loadImage. A blank URL
     * leaves the view showing whatever the layout sets.
     */
    public static void showFullImageDialog(Context context, String imageURL) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_show_image);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);

        ImageView image = dialog.findViewById(R.id.image);
        loadImage(context, image, imageURL);

        dialog.show();
    }

    /**
     * Both formula sections are filled on every call. bidFormula's shipping type 1 shows the first
     * section and type 2 the second; any other value leaves both sections at the visibility the
     * layout gives them. fWait, fStop, bidFormula and listPrice must be non-null.
     */
    public static void showPriceDetailDialog(Context context, GetListBidAttendanceResponse.BidAttendFormular bidFormula,
                                             double kcMain, double kcReturn, double totalPrice, ArrayList<PriceDetail> listPrice,
                                             double returnPrice, String returnPriceTitle, PriceDetail fWait, PriceDetail fStop) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_price_detail);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        LinearLayout layoutDungDo = dialog.findViewById(R.id.layoutDungDo);
        LinearLayout layoutCongCho = dialog.findViewById(R.id.layoutCongCho);
        // A zero amount hides the whole stop or wait row instead of showing a zero price.
        layoutDungDo.setVisibility(fStop.getMoney() == 0 ? View.GONE : View.VISIBLE);
        layoutCongCho.setVisibility(fWait.getMoney() == 0 ? View.GONE : View.VISIBLE);

        LinearLayout layoutFormular1 = dialog.findViewById(R.id.layoutFormular1);
        TextView tvFormular1KCChieuDi = dialog.findViewById(R.id.tvFormula1ChieuDi);
        TextView tvFormular1KCChieuVe = dialog.findViewById(R.id.tvFormula1ChieuVe);
        TextView tvFormular1GiaCuocChieuVe = dialog.findViewById(R.id.tvFormular1GiaCuocChieuVe);
        TextView tvFormular1GiaCuocChieuVeTitle = dialog.findViewById(R.id.tvFormular1GiaCuocChieuVeTitle);
        TextView tvDungDoTitle = dialog.findViewById(R.id.tvDungDotitle);
        TextView tvDungDo = dialog.findViewById(R.id.tvDungDo);
        TextView tvCongChoTitle = dialog.findViewById(R.id.tvCongChoTitle);
        TextView tvCongCho = dialog.findViewById(R.id.tvCongCho);
        RecyclerView rcvPriceDetailFormular1 = dialog.findViewById(R.id.rcvFormular1BacGia);

        LinearLayout layoutFormular2 = dialog.findViewById(R.id.layoutFormular2);
        TextView tvFormular2KCChieuDi = dialog.findViewById(R.id.tvFormula2ChieuDi);
        TextView tvFormular2KCChieuVe = dialog.findViewById(R.id.tvFormula2ChieuVe);
        TextView tvFormular2PercentChieuVe = dialog.findViewById(R.id.tvFormula2PercentChieuVe);
        TextView tvFormular2PercentChieuVePrice = dialog.findViewById(R.id.tvFormula2PercentChieuVePrice);
        RecyclerView rcvPriceDetailFormular2 = dialog.findViewById(R.id.rcvFormular2BacGia);

        // Chờ/dừng
        tvCongChoTitle.setText(fWait.getTitle());
        // Casting to long drops any fraction before formatting, so 15000.9 is shown as 15000
        // formatted as money.
        tvCongCho.setText(StringUtils.formatMoney(context, "" + (long) (fWait.getMoney()) + ""));
        tvDungDoTitle.setText(fStop.getTitle());
        tvDungDo.setText(StringUtils.formatMoney(context, "" + (long) (fStop.getMoney()) + ""));

        TextView tvTotalPrice = dialog.findViewById(R.id.tvTotalPrice);
        tvTotalPrice.setText(StringUtils.formatMoney(context, (long) totalPrice + ""));

        switch (bidFormula.getF_TNC_ShippingType()) {
            case 1:
                layoutFormular1.setVisibility(View.VISIBLE);
                layoutFormular2.setVisibility(View.GONE);
                break;

            case 2:
                layoutFormular1.setVisibility(View.GONE);
                layoutFormular2.setVisibility(View.VISIBLE);
                break;
        }

        // Both adapters share the same listPrice. The first section is given the formula's per-km
        // price and the second its opening price.
        PriceDetailAdapter formula1Adapter = new PriceDetailAdapter(context, listPrice, 0, bidFormula.getF_TNC_KmPrice());
        rcvPriceDetailFormular1.setLayoutManager(new LinearLayoutManager(context));
        rcvPriceDetailFormular1.setAdapter(formula1Adapter);

        // Set data to formula 1
        tvFormular1KCChieuDi.setText(context.getString(R.string.way_go_with_km, StringUtils.round2demical(kcMain)));
        tvFormular1KCChieuVe.setText(context.getString(R.string.way_return_with_km, StringUtils.round2demical(kcReturn)));
        tvFormular1GiaCuocChieuVeTitle.setText(returnPriceTitle);
        tvFormular1GiaCuocChieuVe.setText(StringUtils.formatMoney(context, "" + (long) (returnPrice) + ""));


        PriceDetailAdapter formula2Adapter = new PriceDetailAdapter(context, listPrice, 0, bidFormula.getF_TNC_OpenPrice());
        rcvPriceDetailFormular2.setLayoutManager(new LinearLayoutManager(context));
        rcvPriceDetailFormular2.setAdapter(formula2Adapter);
        // Set data to formula 2
        tvFormular2KCChieuDi.setText(context.getString(R.string.way_go_with_km, StringUtils.round2demical(kcMain)));
        tvFormular2KCChieuVe.setText(context.getString(R.string.way_return_with_km, StringUtils.round2demical(kcReturn)));
        // The return-trip percentage defaults to 100. It becomes the formula's further percent
        // only when the combined distance reaches the further-distance threshold: with 30 km out,
        // 25 km back and a 50 km threshold, 55 ≥ 50 selects it.
        double percentReturn = 100;

        if (kcMain + kcReturn >= bidFormula.getF_TNC_FurtherDistance()) {
            percentReturn = bidFormula.getF_TNC_FurtherPercent();
        }

        // Truncation to long means a percentage of 70.9 is shown as "70". The percentage only
        // affects this label; the price beside it is the returnPrice passed in.
        tvFormular2PercentChieuVe.setText(context.getString(R.string.percent_return, (long) (percentReturn) + ""));
        tvFormular2PercentChieuVePrice.setText(StringUtils.formatMoney(context, "" + (long) (returnPrice) + ""));

        dialog.show();
    }

    /**
     * Same as the other overload, but the caller sets the bounds.
     */
    public static void showNumberPicker(Context context, int currentSelect, int min, int max, NumberPickerSelect npSelect) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_number_picker);

        NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker);
        numberPicker.setMinValue(min);
        numberPicker.setMaxValue(max);
        numberPicker.setValue(currentSelect);
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setOnValueChangedListener((picker, oldValue, newValue) -> npSelect.onSelectNumber(String.valueOf(newValue)));

        dialog.show();
    }

    /**
     * The close button only cancels. ConfirmClick fires only from the confirm button, and not when
     * the dialog is dismissed with back or an outside tap.
     */
    public static void showConfirmDialog(Context context, ConfirmClick confirmClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_active);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        View btnActive = dialog.findViewById(R.id.btnConfirm);
        btnActive.setOnClickListener(view -> {
            dialog.cancel();
            confirmClick.onConfirmClick();
        });

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> {
            dialog.cancel();
        });

        dialog.show();
    }

    /**
     * JavaScript and DOM storage are turned on for the page. Wide viewport with overview mode fits
     * it to the screen width, and pinch zoom works without on-screen zoom buttons.
     */
    public static void showWebviewDialog(Context context, String url) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        WebView webView = dialog.findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

        View btnShare = dialog.findViewById(R.id.btnShare);
        btnShare.setOnClickListener(v -> {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
            sharingIntent.setType("text/plain");
            // When some app can handle the share intent a chooser is shown. Otherwise a direct
            // start is still tried, and the resulting ActivityNotFoundException is printed instead
            // of crashing.
            boolean intentSafe = sharingIntent.resolveActivity(context.getPackageManager()) != null;
            if (intentSafe) {
                context.startActivity(Intent.createChooser(sharingIntent, "Share"));

            } else {
                try {
                    context.startActivity(sharingIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    public static void showConfirmDialog(Context context, YesNoClick yesNoClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_active);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        View btnActive = dialog.findViewById(R.id.btnConfirm);
        btnActive.setOnClickListener(view -> {
            dialog.cancel();
            yesNoClick.onYesClick();
        });

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> {
            dialog.cancel();
            yesNoClick.onNoClick();
        });

        dialog.show();
    }


    /**
     * Building and showing the dialog is all inside one try, so any exception, including one from
     * show with the TYPE_TOAST window type, is printed and no notice appears. The title and button
     * label come from the application context; the content is rendered as HTML.
     */
    public static void showNotyDialogSystem(Context context, String code, String content, SeeDetailClick click) {
        try {
            final AppCompatDialog dialog = new AppCompatDialog(context, R.style.myDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_active);
            dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvContent = dialog.findViewById(R.id.tvContent);

            AppCompatButton btnActive = dialog.findViewById(R.id.btnConfirm);
            btnActive.setText(App.getAppContext().getString(R.string.popup_message_go_detail));
            tvTitle.setText(App.getAppContext().getString(R.string.active_dialog_1));
            tvContent.setText(Html.fromHtml(content));
            btnActive.setOnClickListener(view -> {
                dialog.cancel();
                // A code of "400" opens the profile screen and skips the link callback. Any other
                // code passes the first link from the raw content, HTML markup included, which may
                // be null.
                if (isDetailPayment(context, code)) return;
                click.onSeeDetailClick(pullLinks(content));
            });

            View btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> {
                dialog.cancel();
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns only the first match, or null when there is none. A match starts at one of the
     * listed schemes followed by slashes or backslashes and runs through the allowed characters,
     * so it ends at the first space, quote or angle bracket.
     */
    public static String pullLinks(String text) {
        ArrayList<String> links = new ArrayList<>();

        String regex = "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)";

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            String urlStr = m.group();
            if (urlStr.startsWith("(") && urlStr.endsWith(")")) {
                urlStr = urlStr.substring(1, urlStr.length() - 1);
            }
            links.add(urlStr);
        }
        if (links.size() > 0) {
            return links.get(0);
        } else return null;
    }

    /**
     * setCancelable(false) blocks back and outside taps, so the confirm button is the only way out
     * and ConfirmClick always runs before the dialog closes.
     */
    public static void showForceLogoutDialog(Context context, ConfirmClick confirmClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_force_logout);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        View btnActive = dialog.findViewById(R.id.btnConfirm);
        btnActive.setOnClickListener(view -> {
            dialog.cancel();
            confirmClick.onConfirmClick();
        });
        dialog.show();
    }

    /**
     * Information-only dialog: its button just closes it and there is no callback.
     */
    public static void showDefinitionBidSecurityMoney(Context context) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_security_money);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        View btnOK = dialog.findViewById(R.id.btnOk);
        btnOK.setOnClickListener(view -> {
            dialog.cancel();
        });
        dialog.show();
    }

    // Show list image of bid mark item
    public static void showListImageDialog(Context context, ArrayList<String> listImage, GetBidPlansResponse.BidPlan.VehiclesBean vehicle) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_horizontal_image_list);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView rcvListImage = dialog.findViewById(R.id.rcvListImage);

        TextView tvName = dialog.findViewById(R.id.tvName);
        LinearLayout layoutSucChua = dialog.findViewById(R.id.layoutSucChua);
        LinearLayout layoutSucCho = dialog.findViewById(R.id.layoutSucCho);
        LinearLayout layoutDescription = dialog.findViewById(R.id.layoutDescription);
        TextView tvSucChua = dialog.findViewById(R.id.tvSucChua);
        TextView tvSucCho = dialog.findViewById(R.id.tvSucCho);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);

        if (isEmpty(vehicle.getName()))
            tvName.setVisibility(View.GONE);
        else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(vehicle.getName());

        }

        if (isEmpty(vehicle.getNoteVehicle()))
            layoutDescription.setVisibility(View.GONE);
        else {
            layoutDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(vehicle.getNoteVehicle().trim());
        }
        if (isEmpty(vehicle.getSucCho()))
            layoutSucCho.setVisibility(View.GONE);
        else {
            layoutSucCho.setVisibility(View.VISIBLE);
            tvSucCho.setText(vehicle.getSucCho().trim());
        }
        if (isEmpty(vehicle.getSucChua()))
            layoutSucChua.setVisibility(View.GONE);
        else {
            layoutSucChua.setVisibility(View.VISIBLE);
            tvSucChua.setText(vehicle.getSucChua().trim());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false); // set Horizontal Orientation
        BidMarkImageAdapter imageAdapter = new BidMarkImageAdapter(context, listImage);

        // Arrow hints follow the scroll position. At the bottom only the left arrow shows, and at
        // the top only the right arrow shows.
        ScrollTopBottomEvenListener scrollTopBottomEvenListener = new ScrollTopBottomEvenListener(1) {

            @Override
            public void onScrolledToBottom() {
                // Mũi tên sáng ở bên trái
                dialog.findViewById(R.id.arrowLeft).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.arrowRight).setVisibility(View.GONE);
            }

            @Override
            public void onScrolledToTop() {
                dialog.findViewById(R.id.arrowLeft).setVisibility(View.GONE);
                dialog.findViewById(R.id.arrowRight).setVisibility(View.VISIBLE);

                // With two or fewer images the right arrow stays hidden even at the top. The same
                // check is repeated after setup so the first state is correct before any scroll
                // event arrives.
                if (listImage.size() <= 2) {
                    dialog.findViewById(R.id.arrowRight).setVisibility(View.GONE);
                }
            }

        };

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> {
            dialog.cancel();
        });

        rcvListImage.setLayoutManager(layoutManager);
        rcvListImage.setAdapter(imageAdapter);
        rcvListImage.addOnScrollListener(scrollTopBottomEvenListener);
        if (listImage.size() <= 2)
            dialog.findViewById(R.id.arrowRight).setVisibility(View.GONE);

        dialog.show();
    }


    /**
     * The message is parsed as HTML, so tags such as <b> are rendered and a literal "<" in plain
     * text must be escaped.
     */
    public static void showConfirmDialog(Context context, String msg, ConfirmClick confirmClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_active);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(Html.fromHtml(msg));
        View btnActive = dialog.findViewById(R.id.btnConfirm);
        btnActive.setOnClickListener(view -> {
            dialog.cancel();
            confirmClick.onConfirmClick();
        });

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> dialog.cancel());
        dialog.show();
    }

    /**
     * There is only a confirm button. The dialog stays cancelable with back or an outside tap, and
     * in that case ConfirmClick is not called.
     */
    public static void showSecureMoneyDialog(Context context, String msg, ConfirmClick confirmClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_secure_money);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(Html.fromHtml(msg));

        View btnActive = dialog.findViewById(R.id.btnConfirm);
        btnActive.setOnClickListener(view -> {
            dialog.cancel();
            confirmClick.onConfirmClick();
        });

        dialog.show();
    }

    /**
     * Same flow as showSecureMoneyDialog, using the lack-of-money layout.
     */
    public static void showLackMoneyDialog(Context context, String msg, ConfirmClick confirmClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_lack_money);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(Html.fromHtml(msg));

        View btnActive = dialog.findViewById(R.id.btnConfirm);
        btnActive.setOnClickListener(view -> {
            dialog.cancel();
            confirmClick.onConfirmClick();
        });

        dialog.show();
    }

    /**
     * Like the YesNoClick overload without a message, but with HTML content. Unlike
     * showConfirmDialog(ConfirmClick), the close button also reports back, through onNoClick.
     */
    public static void showConfirmDialog(Context context, String msg, YesNoClick yesNoClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_active);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(Html.fromHtml(msg));

        View btnActive = dialog.findViewById(R.id.btnConfirm);
        btnActive.setOnClickListener(view -> {
            dialog.cancel();
            yesNoClick.onYesClick();
        });

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> {
            dialog.cancel();
            yesNoClick.onNoClick();
        });

        dialog.show();
    }

    /**
     * Same as showConfirmDialog with a message and YesNoClick, except the text is set as plain
     * text, so markup is shown literally.
     */
    public static void showConfirmYesNoDialog(Context context, String msg, YesNoClick yesNoClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_active);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(msg);

        View btnActive = dialog.findViewById(R.id.btnConfirm);
        btnActive.setOnClickListener(view -> {
            dialog.cancel();
            yesNoClick.onYesClick();
        });

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> {
            dialog.cancel();
            yesNoClick.onNoClick();
        });

        dialog.show();
    }

    /**
     * Not cancelable, so the close button is the only exit and ConfirmClick always runs once.
     */
    public static void showInfoDialog(Context context, String message, ConfirmClick confirmClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_noty);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> {
            dialog.cancel();
            confirmClick.onConfirmClick();
        });

        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(message);

        dialog.show();
    }

    /**
     * Takes an already styled Spanned message and is not cancelable, like showInfoDialog, but also
     * sets the title.
     */
    public static void showTextDialog(Context context, String title, Spanned message, ConfirmClick confirmClick) {
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_noty);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> {
            dialog.cancel();
            confirmClick.onConfirmClick();
        });

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);

        tvTitle.setText(title);
        tvContent.setText(message);

        dialog.show();
    }

    /**
     * memberSelect holds the chosen member's id and name in an array because lambdas can only
     * capture effectively final variables. Both stay "" until a suggestion is tapped, so typing a
     * name without picking one is rejected at confirm.
     */
    public static void showSendMoneyDialog(Context context, ApiManager api, SendMoneyClick click) {
        String[] memberSelect = new String[]{"", ""};
        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_send_money);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        AppCompatAutoCompleteTextView edtReceiver = dialog.findViewById(R.id.edtReceiver);
        AppCompatEditText edtAmount = dialog.findViewById(R.id.edtAmount);

        // Re-formats the amount as the user types. It strips "đ", "," and ".", then regroups the
        // digits with convertNumberToString, so typing "12345" shows "12.345". The watcher removes
        // itself around setText to avoid re-entering itself and moves the cursor to the end.
        TextWatcher account = new TextWatcher() {
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.equals(current)) {
                    edtAmount.removeTextChangedListener(this);

                    String formatted = ViewUtils.convertNumberToString(s.toString().replaceAll("[đ,.]", ""));

                    current = formatted;
                    edtAmount.setText(formatted);
                    edtAmount.setSelection(edtAmount.getText().toString().trim().length());
                    edtAmount.addTextChangedListener(this);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };


        edtReceiver.setText("");
        edtAmount.setText("");
        MemberSearchAutoCompleteAdapter memberSearchAdapter = new MemberSearchAutoCompleteAdapter(context, api, false);

        edtAmount.addTextChangedListener(account);

        // so ky tu bat dau tim
        edtReceiver.setThreshold(2);
        edtReceiver.setAdapter(memberSearchAdapter);
        edtReceiver.setOnItemClickListener((adapterView, view, i, l) -> {

            // Reads the id and name from the adapter row that was tapped, then shows the name in
            // the field.
            memberSelect[0] = memberSearchAdapter.getItem(i).getMemberId();
            memberSelect[1] = memberSearchAdapter.getItem(i).getMemberName();

            edtReceiver.setText(memberSearchAdapter.getItem(i).getMemberName());
        });

        dialog.findViewById(R.id.btnConfirm).setOnClickListener(view -> {
            // The receiver field must be non-empty and a suggestion must have been picked. The
            // amount is checked next, so at most one toast appears per tap.
            if (edtReceiver.getText().toString().equals("") || memberSelect[0].equals("")) {
                Toast.makeText(context, context.getString(R.string.send_money_4), Toast.LENGTH_SHORT).show();
                return;
            }
            if (edtAmount.getText().toString().equals("")) {
                Toast.makeText(context, context.getString(R.string.send_money_5), Toast.LENGTH_SHORT).show();
                return;
            }

            // Separators are removed before parsing, so "9.500" becomes "9500", and anything below
            // 10000 is rejected. Text that still holds non-digits would make parseDouble throw.
            String money = edtAmount.getText().toString().replace(",", "");
            money = money.replace(".", "");

            if (Double.parseDouble(money) < 10000) {
                Toast.makeText(context, context.getString(R.string.send_money_7), Toast.LENGTH_SHORT).show();
                return;
            }
            String finalMoney = money;
            // Two network steps run in order. The balance is fetched first, and the transfer is
            // sent only if it covers the amount. On a failed transfer the dialog stays open and
            // the server message is only logged.
            api.getMIFCoin(new GetMIFCoinRequest(), result -> {
                if (result.isEnoughSendMoney(Double.parseDouble(finalMoney))) {

                    api.transferMoney(context, new TransferMoneyRequest(memberSelect[0], memberSelect[1], Double.parseDouble(finalMoney)), resultTransfer -> {
                        if (resultTransfer.isSuccess()) {
                            dialog.cancel();
                            click.onSendMoneyClick(memberSelect[0], finalMoney);
                        } else {
                            StringUtils.showLog(resultTransfer.msg);
                        }
                    });

                } else {
                    Toast.makeText(context, context.getString(R.string.send_money_8), Toast.LENGTH_SHORT).show();

                }
            });

        });
        dialog.findViewById(R.id.btnClose).setOnClickListener(view -> {
            dialog.cancel();
        });
        dialog.show();
    }

    // Text mời bạn bè
    public static String getShareText() {
        // Builds the invite text from the stored user profile's full name and phone number, with
        // the phone appended as a query parameter. It reads the profile twice, and a null profile
        // would throw.
        return PreferenceUtils.getUserProfile().userFullName +
                " mời bạn cài ứng dụng vận chuyển CarrierApp https://carrier.example/Signup/MobileCarrierApp?phone=" +
                PreferenceUtils.getUserProfile().userTel +
                " để gọi thoại/video miễn phí và tiện đường kiếm thêm thu nhập. Xin cảm ơn!";
    }

    /**
     * Only the exact code "400" opens the profile screen, flagged as opened from the menu, and
     * returns true so the caller skips its own handling. A null code throws.
     */
    public static boolean isDetailPayment(Context context, String code) {
        if (code.equals("400")) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("key_open_from_menu", true);
            context.startActivity(intent);
            return true;
        }
        return false;
    }


    /**
     * Text that BigDecimal cannot parse, including "" and "12a", is returned unchanged. Valid
     * input is formatted with no fraction digits, so "1234567" becomes "1.234.567".
     * DecimalFormat's default HALF_EVEN rounding turns "2.5" into "2".
     */
    public static String convertNumberToString(String s) {
        numberFormat.setMaximumFractionDigits(0);
        String result = s;

        BigDecimal parsed;
        try {
            parsed = new BigDecimal(s);
        } catch (Exception exception) {
            return result;
        }
        result = numberFormat.format(parsed);
        return result;
    }

    /**
     * Not cancelable, so the user must pick a button. The positive button opens the system
     * location settings and the negative one only closes the dialog.
     */
    public static void showDialogNoGPS(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.gps_1))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.gps_2),
                        (dialogInterface, i) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(context.getString(R.string.gps_3),
                        (dialogInterface, i) -> dialogInterface.cancel());

        builder.create().show();

    }

    /**
     * Both buttons hide the keyboard before cancelling. hideKeyboard casts the context to
     * Activity, so an Activity context is required.
     */
    public static void showCommentDialog(Context context, String memberName, CommentClick commentClick) {

        final AppCompatDialog dialog = new AppCompatDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_comment);
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);

        AppCompatRatingBar rateBar = dialog.findViewById(R.id.rateBar);
        TextView tvName = dialog.findViewById(R.id.tvName);

        AppCompatEditText edtComment = dialog.findViewById(R.id.edtComment);

        AppCompatButton btnClose = dialog.findViewById(R.id.btnClose);
        AppCompatButton btnOk = dialog.findViewById(R.id.btnConfirm);

        tvName.setText(context.getString(R.string.profile_25, memberName));

        btnClose.setOnClickListener(view -> {
            ViewUtils.hideKeyboard(context);
            dialog.cancel();
            commentClick.onBackClick();
        });

        btnOk.setOnClickListener(view -> {

            ViewUtils.hideKeyboard(context);
            dialog.cancel();
            commentClick.onConfirmClick(rateBar.getRating(), edtComment.getText().toString());
        });
        dialog.show();

    }

    public static void turnOnGps(Context context) {
        // The client is built once and reused until the observer below clears it. The context must
        // be a FragmentActivity. enableAutoManage ties connecting and disconnecting to that
        // activity's lifecycle under client id 34992.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .enableAutoManage((FragmentActivity) context, 34992, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult result) {

                        }
                    })
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {

                        }
                    }).build();
            ((FragmentActivity) context).getLifecycle().addObserver(new LifecycleObserver() {
                // Clears the static client when the owning activity is destroyed, so the next call
                // builds a new client for the current activity instead of reusing one bound to a
                // dead one.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    mGoogleApiClient = null;
                }
            });


        }


        // This request, with high accuracy, 30 s interval and 5 s fastest interval, is only used
        // to check whether device settings meet it. It does not start location updates.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // setAlwaysShow(true) asks Play services to offer the enable-location dialog even when the
        // user declined it before.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            final Status status = result1.getStatus();
            final LocationSettingsStates state = result1.getLocationSettingsStates();
            // Only RESOLUTION_REQUIRED is handled: the system dialog is started with request code
            // 90, and the answer arrives in the activity's onActivityResult. Success and
            // unavailable statuses are ignored, and a failed intent send is swallowed.
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                        status.startResolutionForResult((Activity) context, 90);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
            }
        });

    }

    /**
     * A null or blank URL returns without touching the view, so any previous image stays. Paths
     * not starting with "http", which also covers "https", get the app's fixed base address
     * prefixed.
     */
    public static void loadImage(Context context, ImageView view, String imgUrl) {
        if (isEmpty(imgUrl)) {
            return;
        }
        String imgLink = !imgUrl.startsWith("http") ? "https://carrier.example/" + imgUrl : imgUrl;
        GlideApp.with(context)
                .load(imgLink)
                .centerInside()
                .placeholder(R.mipmap.img_default)
                .into(view);
    }

    /**
     * Starts the launcher activity as the root of a fresh task, then ends the process with exit
     * code 0 so no old state survives. If the package has no launch intent, nothing happens.
     */
    public static void triggerRebirth() {
        Context context = App.getAppContext();
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (mStartActivity != null) {
            context.startActivity(Intent.makeRestartActivityTask(mStartActivity.getComponent()));

            Runtime.getRuntime().exit(0);
        }


    }


    /**
     * fit() waits until the view has been measured, then centerCrop and the circle transform shape
     * the avatar. Blank URLs return early, as in loadImage.
     */
    public static void loadCircleImage(Context context, ImageView view, String imgUrl) {
        if (isEmpty(imgUrl)) {
            return;
        }
        String imgLink = !imgUrl.startsWith("http") ? "https://carrier.example/" + imgUrl : imgUrl;
        Picasso.with(context)
                .load(imgLink)
                .fit().centerCrop()
                .transform(new CircleTransform())
                .placeholder(R.mipmap.ic_default_avatar)
                .into(view);
    }

    /**
     * Skips both Picasso's memory cache and the HTTP cache, so an avatar replaced at the same
     * address is downloaded again instead of the old copy being shown.
     */
    public static void loadCircleImageWithoutCache(Context context, ImageView view, String imgUrl) {
        if (isEmpty(imgUrl)) {
            return;
        }
        String imgLink = !imgUrl.startsWith("http") ? "https://carrier.example/" + imgUrl : imgUrl;
        Picasso.with(context)
                .load(imgLink)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .fit().centerCrop()
                .transform(new CircleTransform())
                .placeholder(R.mipmap.ic_default_avatar)
                .into(view);
    }


    /**
     * Haversine formula: a = sin²(Δlat/2) + cos lat1 · cos lat2 · sin²(Δlon/2), c = 2·atan2(√a,
     * √(1−a)), distance = 6371 · c km. Two points one degree of latitude apart give about 111.19
     * km.
     */
    public static double distanceFrom_in_Km(LatLng pos1, LatLng pos2) {

        final int R = 6371; // Radius of the earth

        Double latDistance = Math.toRadians(pos2.latitude - pos1.latitude);
        Double lonDistance = Math.toRadians(pos2.longitude - pos1.longitude);
        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(pos1.latitude)) * Math.cos(Math.toRadians(pos2.latitude))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = R * c;

        return distance;
    }

    /**
     * Same haversine computation as the LatLng overload, taking raw coordinates.
     */
    public static double distanceFrom_in_Km(double startLat, double startLng, double endLat, double endLng) {
        final int R = 6371; // Radius of the earth

        Double latDistance = Math.toRadians(endLat - startLat);
        Double lonDistance = Math.toRadians(endLng - startLng);
        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(startLat)) * Math.cos(Math.toRadians(endLat))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = R * c;

        return distance;

    }

    /**
     * Same haversine computation with the radius in meters, so one degree of latitude gives about
     * 111195 m.
     */
    public static double distanceFrom_in_m(double startLat, double startLng, double endLat, double endLng) {
        final int R = 6371000; // Radius of the earth

        Double latDistance = Math.toRadians(endLat - startLat);
        Double lonDistance = Math.toRadians(endLng - startLng);
        Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(startLat)) * Math.cos(Math.toRadians(endLat))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = R * c;

        return distance;

    }

    public static void animateMarker(GoogleMap mMap, final Marker marker, final LatLng toPosition, final boolean hideMarker) {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the main thread, where marker updates also belong.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = mMap.getProjection();
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        // The start position is projected to screen pixels and back, so the animation starts from
        // the pixel-snapped position of the marker.
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 500;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Progress is elapsed time over 500 ms, capped at 1. Latitude and longitude are
                // interpolated linearly: at t = 0.5 the marker sits halfway in degrees between
                // start and target.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed
                        / duration));
                double lng = t * toPosition.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));

                // Frames are posted about every 16 ms, so 500 ms takes roughly 31 frames.
                // Visibility is set only once, after the final frame lands exactly on the target.
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                } else {
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            }
        });
    }

    public static ArrayList<MemberSearchResponse.MemberSearch> getContactsList(Context context) {
        ArrayList<MemberSearchResponse.MemberSearch> arrayList = new ArrayList<>();

        // Reads every phone row from the contacts provider, sorted by display name. This needs the
        // READ_CONTACTS permission, because the provider throws SecurityException without it.
        Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        if (phones != null) {
            while (phones.moveToNext()) {
                String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                MemberSearchResponse.MemberSearch costumer = new MemberSearchResponse().new MemberSearch();
                costumer.setMemberName(name);
                costumer.setMemberPhone(phoneNumber);

                // Skip contacts whose phone number is already in the list
                boolean isExist = false;
                // Duplicate check by exact phone text, so the first name in alphabetical order
                // wins. Numbers written differently, such as with and without a country prefix,
                // are kept as separate entries.
                for (MemberSearchResponse.MemberSearch contacts : arrayList) {
                    if (contacts.getMemberPhone().equals(phoneNumber)) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist)
                    arrayList.add(costumer);


            }
            // The cursor is closed only after the loop. A null cursor gives an empty list.
            phones.close();
        }
        return arrayList;
    }

    public static String getDurationInMinute(LatLng sCoord, LatLng eCoord) {
        double kmDistance = distanceFrom_in_Km(sCoord.latitude, sCoord.longitude, eCoord.latitude, eCoord.longitude);

        // Assumes 17 km/h over the straight-line distance: 8.5 km gives 8.5 / 17 × 60 = 30
        // minutes, truncated. Anything under one minute is reported as 1.
        long expectedMinute = (long) ((kmDistance / 17) * 60);

        if (expectedMinute < 1)
            return App.getAppContext().getString(R.string.human_review_8, "1");

        return App.getAppContext().getString(R.string.human_review_8, expectedMinute + "");
    }

    /**
     * Same estimate as getDurationInMinute, returned as a number with a minimum of 1.
     */
    public static long getNumberDurationInMinute(LatLng sCoord, LatLng eCoord) {
        double kmDistance = distanceFrom_in_Km(sCoord.latitude, sCoord.longitude, eCoord.latitude, eCoord.longitude);
        long expectedMinute = (long) ((kmDistance / 17) * 60);

        if (expectedMinute < 1)
            return 1;

        return expectedMinute;
    }


    /**
     * Uses ACTION_VIEW with a tel: URI, which opens the dialer with the number filled in instead
     * of calling directly. Invalid numbers only show a toast, and start failures are printed.
     */
    public static void doCall(Activity context, String phoneNumber) {
        if (isEmpty(phoneNumber) || !isValidMobile(phoneNumber)) {
            Toast.makeText(context, context.getString(R.string.reg_warning_14), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void doSendSms(Activity context, String phoneNumber) {
        if (isEmpty(phoneNumber) || !isValidMobile(phoneNumber)) {
            Toast.makeText(context, context.getString(R.string.reg_warning_14), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Opens the messaging app addressed to the number, with an empty body.
            Intent objSendSMS = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null));
            context.startActivity(objSendSMS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void doSendSms(Activity context, String phoneNumber, String message) {
        if (isEmpty(phoneNumber) || !isValidMobile(phoneNumber)) {
            Toast.makeText(context, context.getString(R.string.reg_warning_14), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The smsto: URI plus the sms_body extra prefills the message. A chooser is shown when
            // some app resolves the intent; otherwise a direct start is tried inside the same try.
            Uri uri = Uri.parse("smsto:" + phoneNumber);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
            sendIntent.putExtra("sms_body", message);
            boolean intentSafe = sendIntent.resolveActivity(context.getPackageManager()) != null;
            if (intentSafe) {
                context.startActivity(Intent.createChooser(sendIntent, "SMS"));
            } else {
                context.startActivity(sendIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Whitespace-only text counts as empty, as does null.
     */
    public static boolean isEmpty(String msg) {
        return (msg == null || msg.trim().equals(""));
    }

    public static boolean isNotHaveAmount(String unit) {
        // The exact unit "Lồng" is excluded first because its lowercase form contains "l" and
        // would otherwise match the volume test below. The match is case-sensitive, so "lồng" is
        // not excluded.
        if (unit.equals("Lồng"))
            return false;

        // Substring tests on the lowercased unit, so "Lít" and "Kg/bao" both return true, while
        // "Bao" or "Thùng" return false.
        return unit.toLowerCase().contains("kg") ||
                unit.toLowerCase().contains("tấn") ||
                unit.toLowerCase().contains("ton") ||
                unit.toLowerCase().contains("l") ||
                unit.toLowerCase().contains("m3");
    }

    /**
     * Substring test, so "Cont 20 feet" also matches. A null unit throws.
     */
    public static boolean isCont20Unit(String unit) {
        return unit.toLowerCase().contains("cont 20");
    }

    public static boolean isCont40Unit(String unit) {
        return unit.toLowerCase().contains("cont 40");
    }

    public static boolean isWeightUnit(String unit) {
        return unit.toLowerCase().contains("kg") || unit.toLowerCase().contains("tấn") || unit.toLowerCase().contains("ton");
    }

    /**
     * Same "Lồng" exclusion as isNotHaveAmount, for the same reason: any other unit containing "l"
     * counts as volume.
     */
    public static boolean isVolumeUnit(String unit) {
        if (unit.equals("Lồng"))
            return false;
        return unit.toLowerCase().contains("l") || unit.toLowerCase().contains("m3");
    }

    /**
     * Uses the platform's email pattern. Null returns false instead of throwing.
     */
    public static boolean isValidEmail(CharSequence target) {
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    public static boolean isValidMobile(String mobileNumber) {
        // One exact special string is accepted before any other check.
        if (mobileNumber.equals("*1289")) return true;
        // Rejects text made only of letters and lengths outside 10 to 14. Mixed text such as
        // "abc1234567" passes, and null throws.
        return !(Pattern.matches("[a-zA-Z]+", mobileNumber) || mobileNumber.length() < 10 || mobileNumber.length() > 14);
    }

    public static float getWeightRatio(String unit) {
        // Returns the factor that converts the unit to tons: "kg" gives 0.001, so 500 kg × 0.001 =
        // 0.5. Any other unit, including unknown ones, is treated as already in tons.
        switch (unit.toLowerCase()) {
            case "kg":
                return 0.001f;
            case "tấn":
            case "ton":
            default:
                return 1.0f;

        }
    }

    public static float getVolumeRatio(String unit) {
        // "cm" maps to 0.01 and "l" to 0.001, so 200 l × 0.001 = 0.2. Any other unit gets 1.
        switch (unit.toLowerCase()) {
            case "cm":
                return 0.01f;
            case "l":
                return 0.001f;
            case "m3":
            default:
                return 1.0f;

        }
    }

    public static void hideKeyboard(Context context) {
        // The context must be an Activity. With no focused view there is no window token to pass,
        // so the method does nothing.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context) {
        // Only acts when some view has focus. It calls toggleSoftInput with SHOW_FORCED and skips
        // the call when the input method service is missing.
        if (((Activity) context).getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }

    public static void handlePlaceNotSetYet(Activity context, int placeType) {
        Intent intent = new Intent(context, PickLocationActivity.class);
        // The current position is passed as int zeros, and request code 70 identifies the result
        // in the caller's onActivityResult.
        intent.putExtra("key_type_place", placeType);
        intent.putExtra("key_current_lat", 0);
        intent.putExtra("key_current_lon", 0);
        context.startActivityForResult(intent, 70);
    }

    public static void trySelectEndText(AppCompatEditText edt) {
        try {
            // Any exception from placing the cursor, including a null text, is logged and
            // swallowed.
            edt.setSelection(edt.getText().length());
        } catch (Exception e) {
            Log.e("KAD ViewUtils", "Phong tranh loi crash khong xac dinh");
        }
    }

    public static boolean isSpamSms() {
        long nowMiliSecond = DateTimeUtils.getCurrentMilisecond();
        // Allows one SMS per 30 seconds and updates the time stamp only on allowed calls. If the
        // last send was 12000 ms ago, the toast shows a wait of (30000 − 12000) / 1000 = 18
        // seconds and true is returned.
        if (nowMiliSecond - StaticUtils.lastSendSmsTime < 30000) {
            long waitSecond = (30000 - (nowMiliSecond - StaticUtils.lastSendSmsTime)) / 1000L;
            Toast.makeText(App.getAppContext(), "Vui lòng gửi lại tin nhắn sau " + waitSecond + " giây", Toast.LENGTH_SHORT).show();
            return true;
        }
        StaticUtils.lastSendSmsTime = nowMiliSecond;
        return false;
    }

    public static boolean isSpamSearch() {
        long nowMiliSecond = DateTimeUtils.getCurrentMilisecond();
        // Silent 500 ms throttle on place searches. As with isSpamSms, a rejected call does not
        // move the stored time stamp.
        if (nowMiliSecond - StaticUtils.lastSearchPlaceTime < 500) {
            return true;
        }
        StaticUtils.lastSearchPlaceTime = nowMiliSecond;
        return false;
    }

    public static PolylineOptions showCurvedPolyline(LatLng p1, LatLng p2, int color) {
        //Calculate distance and heading between two points
        double d = SphericalUtil.computeDistanceBetween(p1, p2);
        double h = SphericalUtil.computeHeading(p1, p2);

        //Midpoint position
        LatLng p = SphericalUtil.computeOffset(p1, d * 0.5, h);

        //Apply some mathematics to calculate position of the circle center and its radius
        double k = 0.5;
        // With k = 0.5 the center lies x = 0.375·d from the midpoint, at right angles to the
        // chord, and the radius is r = 0.625·d. Check: √(0.5² + 0.375²) = 0.625. For d = 1000 m
        // that is 375 m and 625 m.
        double x = (1 - k * k) * d * 0.5 / (2 * k);
        double r = (1 + k * k) * d * 0.5 / (2 * k);

        LatLng center = SphericalUtil.computeOffset(p, x, h + 90.0);

        //Calculate heading between circle center and two points
        double h1 = SphericalUtil.computeHeading(center, p1);
        double h2 = SphericalUtil.computeHeading(center, p2);

        //Calculate positions of points on circle border and add them to polyline options
        int numpoints = 100;
        // The arc is sampled at 100 headings from h1 in equal steps. The loop runs i from 0 to 99,
        // so the last point is one step short of h2.
        double step = (h2 - h1) / numpoints;

        PolylineOptions options = new PolylineOptions();

        // The dashed pattern alternates 30 px dashes and 20 px gaps on a 12 px line. Geodesic is
        // off because the points already lie on the computed arc.
        List<PatternItem> pattern = Arrays.asList(new Dash(30), new Gap(20));

        for (int i = 0; i < numpoints; i++) {
            options.add(SphericalUtil.computeOffset(center, r, h1 + i * step));
        }

        options.width(12);
        options.color(color);
        options.geodesic(false);
        options.pattern(pattern);
        return options;
    }


    public static void showSmsNotyCovid() {
        // Shows a fixed notice on the most recent activity that App tracks, and does nothing when
        // there is none. The callback is empty, so closing only dismisses it.
        AppCompatActivity context = App.getInstance().getLastActivity();
        if (context != null)
            showInfoDialog(context, "Do tình hình dịch Ncovid diễn biến phức tạp, các hệ thống viễn thông gặp trục trặc, Quý khách vui lòng đợi tin nhắn OTP trong vòng 5 phút để nhập xác thực, hoặc gọi tới số *1289 để được hỗ trợ kích hoạt dịch vụ. \nXin lỗi quý khách vì sự bất tiện này!", () -> {

            });

    }

    public static String getPhoneCertificateFile() {
        // Recursively collects every file under external storage and then under "/storage/".
        // Reading these directories needs storage permission; directories it cannot list just add
        // nothing.
        ArrayList<File> listFile = getListFiles(Environment.getExternalStorageDirectory());
        // lay danh sach the nho
        File sdCardDir = new File("/storage/");
        if (sdCardDir.exists()) {

            listFile.addAll(getListFiles(sdCardDir));
        }
        for (File file : listFile) {
            // The first file whose name contains the marker text wins. Its lines are joined with
            // newlines and the result is trimmed. A read error returns "" instead of trying the
            // next candidate, and "" also means no file was found.
            if (file.getName().contains("tadi_certificate")) {
                StringBuilder text = new StringBuilder();
                try {
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    String line;

                    while ((line = br.readLine()) != null) {
                        text.append(line);
                        text.append('\n');
                    }
                    br.close();
                    return text.toString().trim();
                } catch (IOException e) {

                    return "";
                }
            }
        }
        return "";
    }


    private static ArrayList<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<>();
        // listFiles returns null for unreadable paths and non-directories, so null is treated as
        // an empty directory. The walk is depth-first, and only plain files are returned, never
        // directories.
        File[] files = parentDir.listFiles();
        if (files == null)
            files = new File[0];
        for (File file : files) {
            if (file.isDirectory()) {
                inFiles.addAll(getListFiles(file));
            } else {

                inFiles.add(file);

            }
        }
        return inFiles;
    }

    public static void showNotification(String message, Intent extra, Class clz) {
        Context context = App.getAppContext();

        // The tap intent opens the given class as a launcher main entry in a new task. Extras from
        // the extra intent are copied in when it is non-null.
        Intent notificationIntent = new Intent(context, clz);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extra != null)
            notificationIntent.putExtras(extra);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, so each call
        // replaces the extras that earlier notifications would deliver.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id here must stay equal to CHANNEL_ID below, or the notification would not
        // be shown on Android 8 and later. The message is rendered as HTML.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(App.getAppContext(), "my_channel_01")
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(App.getAppContext().getString(R.string.app_name))
                .setContentText(Html.fromHtml(message))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setLights(Color.GREEN, 1500, 1000)
                .setContentIntent(contentIntent);
        NotificationManager notificationManager = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // since android 8 require
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.app_name);
            String CHANNEL_ID = "my_channel_01";

            // Creating a channel that already exists with this id does not reset the user's
            // settings for it, so running this on every call is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        // Fixed id 0 means each new notification replaces the previous one instead of stacking.
        if (notificationManager != null)
            notificationManager.notify(0, notificationBuilder.build());
    }

    public static boolean isTADInotification(int typeNotify) {
        // True for codes 100 to 199 and for exactly 400: 150 gives true, 200 gives false.
        return (typeNotify >= 100 && typeNotify < 200) || typeNotify == 400;
    }

}
