package app.dft.vanchuyen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.robolectric.RuntimeEnvironment;

import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.screens.bid.adapter.BidPostLocationAdapter;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.standin.MapStandIn;
import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.StubServer;

import com.pixplicity.easyprefs.library.Prefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** Drives the app as a user does: starts it from its launcher intent and follows the screens it opens. */
public final class AppDriver {
    private AppDriver() {
    }

    public static StubServer server() {
        return StubServer.start();
    }

    /** A confirmed member of the stand-in server, saved as the app saves a login (PreferenceUtils.saveUserProfile). */
    public static Accounts.Account savedLogin(String fullName, String phone, String email, String password) {
        Accounts.Account account = server().accounts.signUp(fullName, phone, email, password);
        Prefs.putBoolean("pref_is_login", true);
        Prefs.putString("pref_user", StubServer.GSON.toJson(account.profile()));
        // a fresh start of the app reads the saved profile again (ApiManager keeps it in a static field)
        app.dft.vanchuyen.model.service.ApiManager.setMyProfile(null);
        return account;
    }

    /** The launcher intent of the manifest, as the home screen sends it. */
    public static Activity launch() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        return controller(intent).get();
    }

    /** Starts the screen of the intent, as start does, keeping its controller for later intents. */
    public static ActivityController<? extends Activity> controller(Intent intent) {
        MapStandIn.install(RuntimeEnvironment.getApplication());
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent the app started for the screen on top, handed to it as Android does for a single-top start. */
    public static void toTop(ActivityController<?> top) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no intent was started");
        if (!top.get().getClass().getName().equals(intent.getComponent().getClassName())
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) throw new AssertionError("not a single-top start of the screen on top: " + intent);
        top.newIntent(intent);
    }

    /** Lets the main looper's clock run by millis, in steps that leave the stand-in server's answers time to arrive. */
    public static void idle(long millis) {
        for (long done = 0; done < millis; done += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the screen the app asked to start last, as Android would. */
    public static Activity next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started");
        return start(intent);
    }

    /** The texts shown on a screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) out.add(text.toString());
            else if (hint != null && hint.length() > 0) out.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Taps the text as a user does: the nearest view that takes clicks. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no visible text " + text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        AppDriver.idle(800);
    }

    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog on top, laid out on a phone-sized screen. */
    public static Dialog top() {
        Dialog d = ShadowDialog.getLatestDialog();
        layout(d.getWindow().getDecorView());
        return d;
    }

    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The app lets a place search through at most once per 500 ms of the wall clock. */
    public static void searchGuard() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static int indexOf(AutoCompleteTextView field, String description) {
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            String text = ((GetPlaceSuggestResponse.PredictionsBean) field.getAdapter().getItem(i)).getDescription();
            if (text != null && text.contains(description)) return i;
        }
        throw new AssertionError("no suggestion " + description);
    }

    /** From the launcher to Home (the last saved login). */
    public static Activity home() {
        launch();
        idle(2500);
        Activity home = next();
        assertTrue(home instanceof HomeActivity);
        idle(1000);
        return home;
    }

    /** The fragment on top of a screen. */
    public static Fragment shown(Activity activity) {
        return BaseFragment.getCurrentFragment(((FragmentActivity) activity).getSupportFragmentManager());
    }

    /** The shown list whose adapter is of this type. */
    public static RecyclerView recycler(Activity activity, Class<?> adapterType) {
        List<RecyclerView> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), found);
        for (RecyclerView r : found) {
            if (r.isShown() && adapterType.isInstance(r.getAdapter())) return r;
        }
        throw new AssertionError("no list with " + adapterType.getSimpleName());
    }

    private static void find(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), out);
        }
    }

    /** The list of a tender form's places (its BidPostLocationAdapter) below this group, or null. */
    public static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getAdapter() instanceof BidPostLocationAdapter) return (RecyclerView) child;
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }

    /** The row at a position of a list on the screen. */
    public static View row(Activity screen, RecyclerView list, int position) {
        layout(screen.getWindow().getDecorView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Types into a tender form's first search and takes the suggestion with this text as the stop. */
    public static void searchStop(Activity screen, String query, String description) {
        AutoCompleteTextView first = screen.findViewById(R.id.tvFirst);
        searchGuard();
        first.setText(query);
        idle(1000);
        first.getOnItemClickListener().onItemClick(null, null, indexOf(first, description), 0);
        idle(2000);
    }

    /** Picks a day some days from today in the date picker the form opened (the time becomes the current hour). */
    public static void pickDay(AppCompatActivity screen, View layoutDate, int daysAhead) {
        layoutDate.performClick();
        idle(500);
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("date");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.notifyOnDateListener();
        picker.dismiss();
        idle(500);
    }

    /** The "more" button of a go row: its dialog, where the date is picked; then "done". */
    public static void setDay(AppCompatActivity screen, int position, int daysAhead) {
        RecyclerView list = screen.findViewById(R.id.rcvGoLocation);
        row(screen, list, position).findViewById(R.id.btnMore).performClick();
        idle(300);
        Dialog d = top();
        pickDay(screen, d.findViewById(R.id.layoutDate), daysAhead);
        d.findViewById(R.id.btnDone).performClick();
        idle(300);
    }

    /** "Post tender": the form's checks, then the review; its post button sends the tender. */
    public static void post(Activity screen) {
        idle(2100); // the button lets one tap through per 2 s
        screen.findViewById(R.id.btnPost).performClick();
        idle(1500);
    }

    /** Taps an upload button, chooses "from the gallery" and picks a small picture there. */
    public static void galleryPhoto(Activity screen, View uploadButton) {
        uploadButton.performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.selectPicture));
        idle(500);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/8");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        idle(1000);
    }

}
