/*
 * Data binding adapters that let layout XML set listeners, images, adapters and visibility on
 * views through custom attribute names. Each static method runs when the binding assigns its
 * attribute, and most forward the value to a setter on the view. The image adapters turn relative
 * paths into absolute URLs on a media host before loading through Glide or Picasso with the
 * application context. The RecyclerView adapter also inserts a centered empty-state message into
 * the list's parent and toggles it from an adapter observer.
 */
package app.dft.vanchuyen.util;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.BindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.screens.bid.adapter.MemberSearchAutoCompleteAdapter;
import app.dft.vanchuyen.screens.bid.adapter.MySpinnerAdapter;
import app.dft.vanchuyen.screens.bid.adapter.PlaceSearchAutoCompleteAdapter;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class BindingUtils {

    @BindingAdapter("onSingleClick")
    public static void onSingleClick(View view, View.OnClickListener listener) {
        // Wraps the bound listener in MyClickListener instead of setting it directly, forwarding
        // clicks through a method reference.
        view.setOnClickListener(new MyClickListener(listener::onClick));
    }

    @BindingAdapter("onCheckedChanged")
    public static void setOnCheckedChangeListener(RadioGroup group, RadioGroup.OnCheckedChangeListener listener) {
        group.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("onPageChanged")
    public static void setOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        // Clearing first stops rebinding from stacking listeners, but it also drops any page
        // listener registered on this ViewPager elsewhere.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }

    @BindingAdapter("setCurrentPagePosition")
    public static void setCurrentPagePosition(ViewPager viewPager, int pagePosition) {
        viewPager.setCurrentItem(pagePosition, true);
    }

    @BindingAdapter("setImageResource")
    public static void setImageResource(ImageView imageView, int srcId) {
        imageView.setImageResource(srcId);
    }

    @BindingAdapter("srcGif")
    public static void srcGif(ImageView imageView, String url) {
        if (!url.startsWith("http")) {
            url = "https://media.example/" + url;
        }
        GlideApp.with(App.getAppContext()).load(url).centerCrop().into(imageView);
    }

    @BindingAdapter("setCircleImagePicasso")
    public static void setCircleImagePicasso(ImageView imgView, String url) {
        // An empty URL shows the default avatar without a network load. Any other URL is sized to
        // the measured view by fit(), cropped to fill it and cut into a circle by CircleTransform.
        if (ViewUtils.isEmpty(url)) {
            imgView.setImageResource(R.mipmap.ic_default_avatar);
        } else {
            if (!url.startsWith("http")) {
                url = "https://media.example/" + url;
            }
            Picasso.with(App.getAppContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(imgView);
        }
    }

    @BindingAdapter("setImagePicasso")
    public static void setImagePicasso(ImageView imgView, String url) {
        if (ViewUtils.isEmpty(url)) {
            // Same path handling as the circle variant, but the default image also serves as the
            // placeholder while loading.
            imgView.setImageResource(R.mipmap.img_default);
        } else {
            if (!url.startsWith("http")) {
                url = "https://media.example/" + url;
            }
            Picasso.with(App.getAppContext())
                    .load(url)
                    .fit()
                    .centerCrop()
                    .placeholder(R.mipmap.img_default)
                    .into(imgView);
        }
    }

    @BindingAdapter("setTintColor")
    public static void setTintColor(ImageView imageView, int colorId) {
        // colorId is a color resource id, not a color value, so it is resolved through
        // ContextCompat before tinting.
        imageView.setColorFilter(ContextCompat.getColor(App.getAppContext(), colorId));
    }

    @BindingAdapter("setButtonDrawable")
    public static void setButtonDrawable(AppCompatButton appCompatButton, int rcId) {
        Drawable dra = App.getAppContext().getResources().getDrawable(rcId);
        // mutate() gives this button its own drawable state, so later changes are not shared with
        // other drawables loaded from the same resource.
        dra.mutate();
        appCompatButton.setBackgroundDrawable(dra);
    }

    @BindingAdapter("onChecked")
    public static void setOnSwitchCheckChange(SwitchCompat switchCompat, CompoundButton.OnCheckedChangeListener onChecked) {
        switchCompat.setOnCheckedChangeListener(onChecked);
    }

    @BindingAdapter("collapseOrExpand")
    public static void setCollapseOrExpand(View view, boolean open) {
        if (open) {
            ViewUtils.expand(view);
        } else {
            ViewUtils.collapse(view);
        }
    }

    /**
     * All three attributes must be set for this adapter to run.
     */
    @BindingAdapter(value = {"layout_manager", "adapter","empty_text"}, requireAll = true)
    public static void setAdapterRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, String emptyText) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The message view is built in code and sized in pixels from the _11ssp dimension.
        TextView textView = new TextView(recyclerView.getContext());
        textView.setText(emptyText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getAppContext().getResources().getDimension(R.dimen._11ssp));
        textView.setTextColor(App.getAppContext().getResources().getColor(R.color.colorTextPrimary));

        // add empty view to RecyclerView's parent
        ViewParent parent = recyclerView.getParent();
        // With a parent that is not a ViewGroup, no empty view is added and only the layout
        // manager and adapter are set.
        if (parent instanceof ViewGroup) {
            ViewGroup castParent = (ViewGroup) parent;
            // The wrapper fills the parent and centers the message inside it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout linearLayout = new LinearLayout(recyclerView.getContext());
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(textView);
            castParent.addView(linearLayout, params);

            // show the empty view only while the adapter has no items
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (adapter.getItemCount() > 0) {
                        textView.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @BindingAdapter("onScrolled")
    public static void setOnScrollListenerRecyclerview(RecyclerView recyclerView, RecyclerView.OnScrollListener onScrollListener) {
        // Adds rather than replaces, so every rebinding registers one more scroll listener.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @BindingAdapter("isDrawerLayoutOpen")
    public static void setDrawerLayoutOpen(DrawerLayout drawerLayout, boolean open) {
        if (open) {
            // True opens the start-side drawer with animation, and false closes every open drawer.
            drawerLayout.openDrawer(GravityCompat.START, true);
        } else {
            drawerLayout.closeDrawers();
        }
    }

    @BindingAdapter(value = {"my_spn_adapter", "spn_item_select_listener"})
    public static void setMySpnAdapter(AppCompatSpinner spinner, MySpinnerAdapter adapter, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        // Both attributes are required, because requireAll defaults to true.
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    @BindingAdapter(value = {"spn_adapter", "spn_item_select_listener"})
    public static void setSpnAdapter(AppCompatSpinner spinner, ArrayAdapter adapter, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        // Same wiring as the previous method for a plain ArrayAdapter, and data binding chooses
        // between the two by attribute name.
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    @BindingAdapter("spn_set_enable")
    public static void setEnableSpinner(AppCompatSpinner spinner, boolean isEnable) {
        // Clickable is toggled along with enabled, so a disabled spinner also ignores taps.
        spinner.setEnabled(isEnable);
        spinner.setClickable(isEnable);
    }

    @BindingAdapter(value = {"cmc_adapter", "cmc_on_item_clicked"})
    public static void setSimpleTextCompleteTextAdapter(AppCompatAutoCompleteTextView autoCompleteTextView, ArrayAdapter<String> arrayAdapter, AdapterView.OnItemClickListener onItemSelectedListener) {
        // Suggestions appear after one typed character, and the dropdown rows use the platform
        // spinner dropdown layout.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(arrayAdapter);
        autoCompleteTextView.setOnItemClickListener(onItemSelectedListener);
    }

    @BindingAdapter(value = {"msr_adapter", "msr_on_item_clicked"})
    public static void setMemberSearchTextCompleteTextAdapter(AppCompatAutoCompleteTextView autoCompleteTextView, MemberSearchAutoCompleteAdapter arrayAdapter, AdapterView.OnItemClickListener onItemSelectedListener) {
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(arrayAdapter);
        autoCompleteTextView.setOnItemClickListener(onItemSelectedListener);
    }

    @BindingAdapter(value = {"psacv_adapter", "psacv_on_item_clicked"})
    public static void setPlaceSearchTextCompleteTextAdapter(AppCompatAutoCompleteTextView autoCompleteTextView, PlaceSearchAutoCompleteAdapter arrayAdapter, AdapterView.OnItemClickListener onItemSelectedListener) {
        // Android applies a threshold of 1 for any value of 0 or less, so this behaves like the
        // other two unless the view overrides enoughToFilter.
        autoCompleteTextView.setThreshold(0);
        autoCompleteTextView.setAdapter(arrayAdapter);
        autoCompleteTextView.setOnItemClickListener(onItemSelectedListener);
    }

    @BindingAdapter("onTextChanged")
    public static void setAutoCompleteEdtTextWatcher(AppCompatEditText act, TextWatcher textWatcher) {
        // Each binding adds another watcher, and earlier ones stay attached.
        act.addTextChangedListener(textWatcher);
    }

    @BindingAdapter("onEditable")
    public static void setEdittextEditableStyle(AppCompatEditText appCompatEditText, boolean isEdit) {
        if (isEdit) {
            // Switches between the editable and transparent styles using the setTextAppearance
            // overload that takes a context.
            appCompatEditText.setTextAppearance(App.getAppContext(), R.style.EditableEdittext);
        } else {
            appCompatEditText.setTextAppearance(App.getAppContext(), R.style.TransparentEdittext);
        }
    }

    @BindingAdapter(value = {"register_callback", "callbackManager","facebookFragment"}, requireAll = true)
    public static void faceookRegisterCallback(LoginButton loginButton, CallbackManager callbackManager, FacebookCallback<LoginResult> callback, Fragment fragment) {
        // Requests these read permissions and sets the login button to deliver its result through
        // the given fragment and CallbackManager.
        List<String> permissionNeeds = Arrays.asList("user_photos", "email", "user_birthday", "public_profile");
        loginButton.setReadPermissions(permissionNeeds);
        loginButton.setFragment(fragment);
        loginButton.registerCallback(callbackManager, callback);
    }

    @BindingAdapter("loadUrl")
    public static void setWebViewContent(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @BindingAdapter("onVisible")
    public static void setMyVisible(View view, boolean isVisible) {
        // False uses GONE, so the hidden view also gives up its layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("textMoney")
    public static void setTextMoney(TextView textView, String money) {
        // The money formatting itself is left to StringUtils.formatMoney.
        textView.setText(StringUtils.formatMoney(App.getAppContext(), money));
    }

    @BindingAdapter("fromHtml")
    public static void fromHtml(TextView textView, String html) {
        // The one-argument Html.fromHtml parses with legacy mode.
        textView.setText(Html.fromHtml(html));
    }
}
