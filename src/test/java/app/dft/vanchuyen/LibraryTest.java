/*
 * Robolectric tests that drive the app from a logged-in launch through the home menu into three
 * screens: saved products, transporter groups and my places. Each test calls login() first, then a
 * menu helper, then acts only through views, dialogs, popup menus and activity results, and checks
 * both what the lists show and what AppDriver.server() holds under the account's userId. Shared
 * helpers do the work: click() and type() idle after each action so posted work settles, row()
 * forces a RecyclerView layout so holders exist, and rows() and texts() flatten visible text into
 * strings for comparison.
 */
package app.dft.vanchuyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.model.entity.NewSelectedProduct;
import app.dft.vanchuyen.screens.common.PickLocationActivity;
import app.dft.vanchuyen.screens.home.HomeActivity;
import app.dft.vanchuyen.screens.my_places.MyPlaceActivity;
import app.dft.vanchuyen.screens.saved_product.SavedProductActivity;
import app.dft.vanchuyen.screens.transporter_group.TransporterGroupActivity;
import app.dft.vanchuyen.standin.MapStandIn;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.FusedLocationStandIn;
import app.dft.vanchuyen.stub.Library;
import app.dft.vanchuyen.util.GsonUtils;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Saved products, my places and transporter groups, each reached through the home menu. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Counts login() calls so that each account built in one class load gets its own name, phone
     * and email.
     */
    private static int members;

    private static Accounts.Account login() {
        // Incremented before use, so the first account is number 1.
        members++;
        return AppDriver.savedLogin("Lan " + members, "09110000" + String.format("%02d", members), "lan" + members + "@example.com", "secret1");
    }

    /** Launches the app behind the saved login and opens the home menu's entry at position. */
    private static Activity openFromMenu(int position) {
        // The 2500 ms idle lets the launch flow finish before AppDriver.next() takes the started
        // screen.
        AppDriver.launch();
        AppDriver.idle(2500);
        Activity home = AppDriver.next();
        assertTrue(home instanceof HomeActivity);
        AppDriver.idle(500);
        click(home.findViewById(R.id.btnMenu));
        // Menu positions used by the tests: 0 opens my places, 1 transporter groups, 2 saved
        // products.
        click(row(home.findViewById(R.id.rcvMenu), position).findViewById(R.id.background));
        Activity screen = AppDriver.next();
        AppDriver.idle(800);
        return screen;
    }

    /**
     * Asserting non-null first makes a wrong id fail as an assertion rather than a
     * NullPointerException, and the 400 ms idle after every tap lets handlers and posted work run
     * before the next check.
     */
    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        AppDriver.idle(400);
    }

    /**
     * A RecyclerView creates and binds holders only during layout, so it is measured and laid out
     * at a fixed 1080 by 4000 px before the lookup; a row outside that height has no holder and
     * fails the assertion.
     */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Returns one string per adapter item, each row's visible texts joined by " | ", for example
     * "Chú Ba | Tài xế Minh"; an empty adapter gives an empty list.
     */
    private static List<String> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // row() re-measures and re-lays out the list on every call, so the whole adapter is
            // walked even if the list height changed.
            View v = row(rv, i);
            out.add(String.join(" | ", texts(v)));
        }
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Depth-first walk in child order; an INVISIBLE or GONE view drops its whole subtree.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so their non-empty labels and contents are
        // collected as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Only the most recently created dialog is checked, and it must still be showing, so a step
     * that dismisses it before the next lookup fails here.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * setText replaces the whole content and fires text watchers; an empty string clears a search
     * filter, and the 300 ms idle lets any filter or request it triggers run.
     */
    private static void type(View field, String text) {
        ((EditText) field).setText(text);
        AppDriver.idle(300);
    }

    /** Adds a product to the saved list the way the screen's add button does: group, type, then the detail form's Save. */
    private static void addSavedProduct(Activity screen, int group, int type, String name) {
        View search = screen.findViewById(R.id.edtSearch);
        // The add button is found by position, as the second child of the search field's parent,
        // so a layout change that reorders that row breaks this lookup.
        click(((ViewGroup) search.getParent()).getChildAt(1));
        click(row(dialog().findViewById(R.id.rcvProductGroup), group).findViewById(R.id.background));
        // The type dialog is a new latest dialog, replacing the group dialog for dialog().
        click(row(dialog().findViewById(R.id.rcvProductType), type).findViewById(R.id.background));
        AppDriver.idle(500);
        // After the type is picked, the latest dialog is the detail form holding the name field
        // and Save.
        Dialog form = dialog();
        type(form.findViewById(R.id.edtProductName), name);
        click(form.findViewById(R.id.btnSave));
        AppDriver.idle(800);
    }

    @Test
    public void savedProductIsAddedSearchedAndDeletedFromTheMenu() {
        Accounts.Account me = login();
        Activity screen = openFromMenu(2);
        assertTrue(screen instanceof SavedProductActivity);
        View list = screen.findViewById(R.id.rcvSavedProduct);
        // A fresh account starts with no saved products.
        assertEquals(0, rows(list).size());

        addSavedProduct(screen, 0, 0, "Gạo ST25");
        addSavedProduct(screen, 0, 1, "Xoài cát");
        Library library = AppDriver.server().library;
        // The server keeps saved products per userId, so this count covers only this test's
        // account.
        assertEquals(2, library.savedProducts.get(me.userId).size());
        assertEquals(2, rows(list).size());
        // The row text begins with the product name followed by " - kg".
        assertTrue(rows(list).get(0).startsWith("Gạo ST25 - kg"));

        // The lowercase "xoài" must match "Xoài cát", so the filter ignores case; clearing the
        // field brings both rows back.
        type(screen.findViewById(R.id.edtSearch), "xoài");
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).startsWith("Xoài cát"));
        type(screen.findViewById(R.id.edtSearch), "");
        assertEquals(2, rows(list).size());

        click(row(list, 0).findViewById(R.id.btnDelete));
        // Delete asks for confirmation; only after btnConfirm do the list and the server's count
        // drop to one.
        click(dialog().findViewById(R.id.btnConfirm));
        AppDriver.idle(500);
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).startsWith("Xoài cát"));
        assertEquals(1, library.savedProducts.get(me.userId).size());
    }

    @Test
    public void aSaveTheServerRefusesIsShownAsFailed() {
        login();
        Activity screen = openFromMenu(2);
        // The name is a single space; the test expects the failed toast and no row added.
        addSavedProduct(screen, 0, 0, " ");
        assertEquals(screen.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(screen.findViewById(R.id.rcvSavedProduct)).size());
    }

    @Test
    public void savedProductIsEditedWithAnUploadedPhoto() throws Exception {
        Accounts.Account me = login();
        Activity screen = openFromMenu(2);
        addSavedProduct(screen, 0, 0, "Gạo ST25");
        View list = screen.findViewById(R.id.rcvSavedProduct);

        // Tapping a row reopens the detail form filled from the stored product.
        click(row(list, 0).findViewById(R.id.background));
        AppDriver.idle(800);
        Dialog form = dialog();
        assertEquals("Gạo ST25", ((EditText) form.findViewById(R.id.edtProductName)).getText().toString());
        assertEquals("Nhóm hàng: Thực phẩm - Gạo", ((TextView) form.findViewById(R.id.tvGroupType)).getText().toString());

        // Storage permissions are granted up front so the picker opens without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form.findViewById(R.id.btnUploadImage));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not tapped through the UI; its item listener is invoked directly with the
        // selectPicture item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.selectPicture));
        AppDriver.idle(300);
        // Picking a picture must start an ACTION_PICK activity for result from the screen.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // An 8 by 8 PNG is registered for the content URI so the app can open and decode the
        // chosen image.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        AppDriver.idle(800);

        click(form.findViewById(R.id.btnSave));
        AppDriver.idle(800);
        // Editing keeps one row rather than adding another.
        assertEquals(1, rows(list).size());
        List<Library.SavedProduct> saved = AppDriver.server().library.savedProducts.get(me.userId);
        assertEquals(1, saved.size());
        NewSelectedProduct edited = GsonUtils.fromJson(NewSelectedProduct.class, saved.get(0).SP_Json);
        // After Save, the product's image field must name a key in the server's uploaded images.
        assertTrue(AppDriver.server().library.images.containsKey(edited.getProductImage()));
        assertEquals("Gạo ST25", edited.getProductName());
        assertEquals("Gạo", edited.getProductTypeName());
    }

    @Test
    public void pickingASavedProductReturnsIt() {
        login();
        Activity screen = openFromMenu(2);
        addSavedProduct(screen, 0, 0, "Gạo ST25");
        View search = screen.findViewById(R.id.edtSearch);
        click(((ViewGroup) search.getParent()).getChildAt(1));
        // The add flow's first dialog offers btnAddSavedProduct, which starts a separate screen in
        // pick mode instead of the group list.
        click(dialog().findViewById(R.id.btnAddSavedProduct));
        Activity picker = AppDriver.next();
        AppDriver.idle(800);
        View list = picker.findViewById(R.id.rcvSavedProduct);
        // In pick mode the delete button is INVISIBLE, not removed.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.btnDelete).getVisibility());
        click(row(list, 0).findViewById(R.id.background));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked product comes back as JSON in the "key_saved_product" extra, decoded the same
        // way the server's stored JSON is.
        NewSelectedProduct picked = GsonUtils.fromJson(NewSelectedProduct.class, shadowOf(picker).getResultIntent().getStringExtra("key_saved_product"));
        assertEquals("Gạo ST25", picked.getProductName());
        assertEquals("101", picked.getProductId());
    }

    /**
     * Each array is a name and phone pair handed to PhoneBook.install, then READ_CONTACTS is
     * granted so the contact picker can read them.
     */
    private static void contacts(String[]... people) {
        PhoneBook.install(people);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Pre-order search that returns the root itself if it matches, else the first match among
     * descendants in child order, or null; visibility is not checked.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View shownFragmentView(Activity screen) {
        return BaseFragment.getCurrentFragment(((AppCompatActivity) screen).getSupportFragmentManager()).getView();
    }

    /** The group list's add button: the bar under the list (the empty-list note is added after it). */
    private static void openGroupForm(Activity screen) {
        ViewGroup root = (ViewGroup) shownFragmentView(screen);
        // Index 2 in the fragment root is the add bar; the existing note explains why it is not
        // last.
        click(root.getChildAt(2));
    }

    private static View groupList(Activity screen) {
        return first(shownFragmentView(screen), RecyclerView.class);
    }

    @Test
    public void transporterGroupIsMadeFromContactsAndMemberSearchThenEditedAndDeleted() {
        Accounts.Account me = login();
        // A second account is signed up so the member search has a match for "Minh".
        AppDriver.server().accounts.signUp("Tài xế Minh", "0988000111", "minh@example.com", "secret1");
        contacts(new String[]{"Chú Ba", "0977000222"}, new String[]{"Cô Tư", "0966000333"});
        Activity screen = openFromMenu(1);
        assertTrue(screen instanceof TransporterGroupActivity);
        assertEquals(0, rows(groupList(screen)).size());

        openGroupForm(screen);
        View form = shownFragmentView(screen);
        type(first(form, AppCompatEditText.class), "Xe quen");
        click(form.findViewById(R.id.btnGetMultiContact));
        Dialog picker = dialog();
        // Row 0 of the multi-select picker is the first contact, "Chú Ba".
        click(row(picker.findViewById(R.id.rcvMultiSelect), 0).findViewById(R.id.background));
        click(picker.findViewById(R.id.btnDone));
        AutoCompleteTextView search = form.findViewById(R.id.edtMemberSearch);
        type(search, "Minh");
        // The extra second lets the member search request go out and its suggestions return.
        AppDriver.idle(1000);
        // The search request must carry the logged-in user's id as "userid".
        assertEquals(me.userId, AppDriver.server().last("Biding/MemBerSearch_KeyWord").str("userid"));
        // The suggestion is chosen by calling the item listener for position 0 directly; the
        // parent and view arguments are null.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppDriver.idle(300);
        assertEquals(Arrays.asList("Chú Ba | Tài xế Minh"), Arrays.asList(String.join(" | ", texts(form.findViewById(R.id.rcvInviteBidder)))));
        click(form.findViewById(R.id.btnConfirm));
        AppDriver.idle(800);

        // Members are sent as phones joined by ";", the contact first and then the searched
        // member.
        assertEquals("0977000222;0988000111", AppDriver.server().last("CarrierGroup/CarrierGroupInsert").str("CG_ListPhone"));
        List<String> shown = rows(groupList(screen));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains("Xe quen"));

        click(row(groupList(screen), 0).findViewById(R.id.btnEdit));
        form = shownFragmentView(screen);
        assertEquals("Xe quen", first(form, AppCompatEditText.class).getText().toString());
        // On reopening, the contact appears by phone number while the searched member still shows
        // by name.
        assertEquals("0977000222 | Tài xế Minh", String.join(" | ", texts(form.findViewById(R.id.rcvInviteBidder))));
        type(first(form, AppCompatEditText.class), "Xe quen Sài Gòn");
        click(form.findViewById(R.id.btnConfirm));
        AppDriver.idle(800);
        shown = rows(groupList(screen));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains("Xe quen Sài Gòn"));

        click(row(groupList(screen), 0).findViewById(R.id.btnDelete));
        click(dialog().findViewById(R.id.btnConfirm));
        AppDriver.idle(500);
        assertEquals(0, rows(groupList(screen)).size());
        // Deleting the only group leaves the user's server list empty.
        assertTrue(AppDriver.server().library.groups.get(me.userId).isEmpty());
    }

    @Test
    public void newGroupNeedsANameAndMembers() {
        Accounts.Account me = login();
        Activity screen = openFromMenu(1);
        openGroupForm(screen);
        View form = shownFragmentView(screen);
        click(form.findViewById(R.id.btnConfirm));
        // Confirming with no name shows transporter_group_3; with a name but no members it shows
        // transporter_group_4.
        assertEquals(screen.getString(R.string.transporter_group_3), ShadowToast.getTextOfLatestToast());
        type(first(form, AppCompatEditText.class), "Xe quen");
        AppDriver.idle(2000); // the button takes one tap per 2 s
        click(form.findViewById(R.id.btnConfirm));
        assertEquals(screen.getString(R.string.transporter_group_4), ShadowToast.getTextOfLatestToast());
        // getOrDefault is used because nothing was saved, so the user may have no entry at all.
        assertTrue(AppDriver.server().library.groups.getOrDefault(me.userId, new ArrayList<>()).isEmpty());
    }

    /** Opens the screen the app started last and keeps its lifecycle, to bring it back when a screen above it closes. */
    private static ActivityController<? extends Activity> nextController() {
        // Takes the next intent started from the application, which consumes it so it is not
        // returned again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            // The class comes from the intent's component, and setup() runs the activity through
            // create, start and resume so the test can later pause and resume it.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ActivityController<? extends Activity> openMyPlaces() {
        // Location permission and a fixed device location are set before launch so the map screens
        // have a position to start from.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FusedLocationStandIn.setLocation(21.0287, 105.8524);
        AppDriver.launch();
        AppDriver.idle(2500);
        Activity home = AppDriver.next();
        AppDriver.idle(500);
        click(home.findViewById(R.id.btnMenu));
        click(row(home.findViewById(R.id.rcvMenu), 0).findViewById(R.id.background));
        // The screen is built through nextController rather than AppDriver.next, so the test keeps
        // its controller for pause and resume.
        ActivityController<? extends Activity> places = nextController();
        AppDriver.idle(800);
        assertTrue(places.get() instanceof MyPlaceActivity);
        return places;
    }

    private static View placeList(Activity places) {
        return first(places.findViewById(android.R.id.content), RecyclerView.class);
    }

    /** The map screen: moves the map to a point and waits for its address. */
    private static Activity pickOnMap(LatLng point) {
        Activity pick = AppDriver.next();
        assertTrue(pick instanceof PickLocationActivity);
        AppDriver.idle(1500);
        // Dragging the map to the point is what makes the screen look up an address for it; the
        // following idle waits for that.
        MapStandIn.of(pick).drag(point);
        AppDriver.idle(1000);
        return pick;
    }

    private static void savePlace(Activity pick) {
        // The save control is the first Button inside layoutCustomPlaceSave.
        click(first(pick.findViewById(R.id.layoutCustomPlaceSave), Button.class));
        AppDriver.idle(800);
    }

    @Test
    public void homeAndCustomPlacesAreSetThenOneIsDeleted() {
        Accounts.Account me = login();
        ActivityController<? extends Activity> controller = openMyPlaces();
        Activity places = controller.get();
        String notSet = places.getString(R.string.map_not_set_yet);
        // Two rows exist from the start, both showing the not-set text: home at row 0 and work at
        // row 1.
        assertEquals(Arrays.asList(notSet, notSet), rows(placeList(places)));

        View home = row(placeList(places), 0);
        // btnMore reveals the row's options; btnEdit then opens the map screen.
        click(home.findViewById(R.id.btnMore));
        click(home.findViewById(R.id.btnEdit));
        Activity pick = pickOnMap(new LatLng(21.0245, 105.8412));
        // Editing the home row pre-fills the place name with the home place string.
        assertEquals(places.getString(R.string.map_home_place), ((EditText) pick.findViewById(R.id.edtPlaceName)).getText().toString());
        savePlace(pick);
        assertTrue(pick.isFinishing());
        // Pausing and resuming the places screen is what makes it show the saved home address
        // here.
        controller.pause().resume();
        AppDriver.idle(800);
        assertEquals("Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam", rows(placeList(places)).get(0));

        ViewGroup content = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        // The second child of the content root's first view is the control that adds a custom
        // place.
        click(content.getChildAt(1));
        pick = pickOnMap(new LatLng(21.0294, 105.8355));
        type(pick.findViewById(R.id.edtPlaceName), "Trường cũ");
        savePlace(pick);
        controller.pause().resume();
        AppDriver.idle(800);
        List<String> shown = rows(placeList(places));
        assertEquals(3, shown.size());
        // A custom place is appended as a third row showing its name, " - ", then the address.
        assertEquals("Trường cũ - Văn Miếu - Quốc Tử Giám, 58 Quốc Tử Giám, Đống Đa, Hà Nội, Việt Nam", shown.get(2));

        View custom = row(placeList(places), 2);
        click(custom.findViewById(R.id.btnMore));
        click(custom.findViewById(R.id.btnDelete));
        click(dialog().findViewById(R.id.btnConfirm));
        AppDriver.idle(800);
        shown = rows(placeList(places));
        assertEquals(2, shown.size());
        // After the custom row is deleted, row 1 is still the unset work place, and the server
        // again holds two places.
        assertEquals(notSet, shown.get(1));
        assertEquals(2, AppDriver.server().library.places.get(me.userId).size());
    }

    @Test
    public void customPlaceNeedsAName() {
        Accounts.Account me = login();
        Activity places = openMyPlaces().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        click(content.getChildAt(1));
        Activity pick = pickOnMap(new LatLng(21.0294, 105.8355));
        savePlace(pick);
        assertEquals(places.getString(R.string.my_place_3), ShadowToast.getTextOfLatestToast());
        // Without a name the toast is shown and the map screen stays open, so nothing is saved.
        assertFalse(pick.isFinishing());
        assertEquals(2, AppDriver.server().library.places.get(me.userId).size()); // the unset home and work only
    }
}
