/*
 * Robolectric tests that open the tender screen from a dashboard button behind a saved login, with
 * location, contacts and storage permissions granted and the device placed at a fixed spot, then
 * build a shipping tender through the screen's dialogs: route, goods, contacts, invited bidders,
 * vehicle, note and dates. Results are checked on the screen and in what the shared stub server
 * recorded, either as calls or as the tender stored under the member. A two-entry phone book is
 * installed before every test for the contact pickers. Helpers lay views out at 1080x1920 before
 * looking for them, because list rows are bound only after layout, and they take the latest shown
 * dialog as the one on top.
 */
package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.searchStop;
import static app.dft.vanchuyen.AppDriver.find;
import static app.dft.vanchuyen.AppDriver.post;
import static app.dft.vanchuyen.AppDriver.pickDay;
import static app.dft.vanchuyen.AppDriver.server;
import static app.dft.vanchuyen.AppDriver.searchGuard;
import static app.dft.vanchuyen.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.dft.vanchuyen.screens.bid.shipping2.ShippingTenderActivity2;
import app.dft.vanchuyen.screens.saved_product.SavedProductActivity;
import app.dft.vanchuyen.standin.MapStandIn;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Bids;
import app.dft.vanchuyen.stub.FusedLocationStandIn;
import app.dft.vanchuyen.stub.Library;
import app.dft.vanchuyen.stub.StubServer;

/** Posting a shipping tender (ShippingTenderActivity2 and its product dialogs), from the dashboard behind a saved login. */
@RunWith(RobolectricTestRunner.class)
public class ShippingTenderTest {
    /**
     * The addresses the posted tender is expected to carry: the searched stop, and the start as
     * resolved from the device's position set in home().
     */
    private static final String NOI_BAI = "Sân bay Quốc tế Nội Bài, Phú Minh, Sóc Sơn, Hà Nội, Việt Nam";
    private static final String HOAN_KIEM = "Hồ Hoàn Kiếm, Hàng Trống, Hoàn Kiếm, Hà Nội, Việt Nam";

    /**
     * Set by home(), which every test reaches through open(), and read afterwards to find this
     * member's records on the server.
     */
    private Accounts.Account me;

    @Before
    public void phoneBook() {
        // Runs before each test. The second entry is chosen among invited bidders and its number
        // checked in the posted tender; the first is what the contact picker returns for row 0.
        PhoneBook.install(new String[]{"Dung Kho Hang", "0904111222"}, new String[]{"Em Lai Xe", "0905333444"});
    }

    /** A saved login, the launcher intent, the splash: the home screen, with location allowed and the device at Hoàn Kiếm lake. */
    private Activity home() {
        // 10000000 plus less than 89999999 keeps the suffix at eight digits, so the phone is
        // always ten characters.
        me = AppDriver.savedLogin("Chu Hang", "09" + (10000000 + (int) (Math.random() * 89999999)), "chu.hang" + System.nanoTime() + "@example.com", "secret1");
        AppDriver.launch();
        // Permissions and position are set after the launch but before the looper runs, so the
        // splash and the home screen already see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FusedLocationStandIn.setLocation(21.0288, 105.8525);
        AppDriver.idle(3000);
        return AppDriver.next();
    }

    /** The dashboard's button with this title: the tender screen it opens, with the device's place as the start. */
    private ShippingTenderActivity2 open(String button) {
        Activity home = home();
        tap(home.getWindow().getDecorView(), button);
        // The next started activity must be the tender screen, or the cast fails.
        ShippingTenderActivity2 screen = (ShippingTenderActivity2) AppDriver.next();
        AppDriver.idle(2000);
        return screen;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the text as a user does: the nearest view that takes clicks. */
    private static void tap(View root, String text) {
        // The decor is laid out first so the text search works on laid-out rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View view = withText(root, text);
        assertNotNull("no visible text " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        AppDriver.idle(800);
    }

    /** The dialog on top, laid out on a phone-sized screen. */
    private static Dialog top() {
        // The latest dialog is taken as the one on top, so a call right after opening a dialog
        // reads that dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return d;
    }

    private static View root(Dialog d) {
        View v = d.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** The row at a position of a list on the screen. */
    private static View row(Activity screen, RecyclerView list, int position) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition only returns holders of laid-out rows, hence the layout
        // above; a position without a holder fails the assertion naming that position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static RecyclerView goList(ShippingTenderActivity2 screen) {
        return find((ViewGroup) screen.findViewById(R.id.layoutLocation));
    }

    /** The start's and the stop's dates, through the "more" button of their rows. */
    private static void setTimes(ShippingTenderActivity2 screen, int startDays, int stopDays) {
        // Row 0 is the start and the last adapter item the stop, however many stops were added
        // between them.
        RecyclerView list = goList(screen);
        row(screen, list, 0).findViewById(R.id.btnMore).performClick();
        AppDriver.idle(300);
        Dialog start = top();
        // Days are offsets passed to pickDay; a negative one puts the date in the past.
        pickDay(screen, start.findViewById(R.id.layoutDate), startDays);
        start.findViewById(R.id.btnDone).performClick();
        // The stop's dialog is only opened after the start's is done, since top() would otherwise
        // still return the start's.
        row(screen, list, list.getAdapter().getItemCount() - 1).findViewById(R.id.btnMore).performClick();
        AppDriver.idle(300);
        Dialog stop = top();
        pickDay(screen, stop.findViewById(R.id.layoutDate), stopDays);
        stop.findViewById(R.id.btnDone).performClick();
        AppDriver.idle(300);
    }

    /** "Add goods": the group, the type, the amount, then "next" - one product loaded at the start. */
    private static void addProduct(ShippingTenderActivity2 screen, String group, String type, String amount) {
        tap(screen.getWindow().getDecorView(), "Thêm hàng hoá");
        AppDriver.idle(1000);
        // Each tap reads the newest dialog: first the group picker, then the type picker it opens,
        // then the fill dialog.
        tap(root(top()), group);
        tap(root(top()), type);
        AppDriver.idle(1000);
        Dialog fill = top();
        ((EditText) fill.findViewById(R.id.edtAmount)).setText(amount);
        fill.findViewById(R.id.btnNext).performClick();
        AppDriver.idle(500);
    }

    @Test
    public void routeRunsFromTheDeviceThroughAStopPickedOnTheMapToTheSearchedPlace() {
        ShippingTenderActivity2 screen = open("Chở hàng");
        searchStop(screen, "noi bai", "Sân bay Nội Bài");
        MapStandIn map = MapStandIn.of(screen);
        // Start and searched stop give two markers and one route line; the distance text is kept
        // to compare after a stop is added.
        assertEquals(2, map.markers().size());
        assertEquals(1, map.polylines().size());
        String direct = ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString();
        assertTrue(direct, direct.startsWith("Quãng đường\n"));

        // "+" on the start's row adds a stop; its address field offers "the map" first
        RecyclerView buttons = screen.findViewById(R.id.rcvGoButton);
        // The first button row's action inserts a stop, which takes position 1 between start and
        // stop.
        row(screen, buttons, 0).findViewById(R.id.btnAction).performClick();
        AppDriver.idle(500);
        AutoCompleteTextView stopField = row(screen, goList(screen), 1).findViewById(R.id.edtAddress);
        searchGuard();
        // One letter is enough to fill the suggestions, whose first entry is picking on the map.
        stopField.setText("g");
        AppDriver.idle(1000);
        // The item listener is called directly with position 0, as a tap on that suggestion would.
        stopField.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Activity pick = AppDriver.next();
        AppDriver.idle(1500);
        MapStandIn.of(pick).drag(new LatLng(21.0246, 105.8413));
        AppDriver.idle(1000);
        pick.findViewById(R.id.btnConfirm).performClick();
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the tender screen here.
        shadowOf(screen).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppDriver.idle(2000);

        // The added stop brings a third marker, and its row shows the address the server returns
        // for that point.
        assertEquals(3, map.markers().size());
        assertEquals("Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam", ((TextView) row(screen, goList(screen), 1).findViewById(R.id.edtAddress)).getText().toString());
        StubServer.Call route = server().last("maps.googleapis.com/maps/api/directions/json");
        // The point must appear as its own pipe-separated entry of the waypoints parameter, at
        // 21.0245,105.8412, which is what the app sends rather than the dragged coordinates
        // verbatim.
        assertTrue(route.query.toString(), route.query.get("waypoints").contains("|21.0245,105.8412|"));
        String via = ((TextView) screen.findViewById(R.id.tvTotal)).getText().toString();
        // The distance must change once the route passes through the new stop.
        assertFalse(via.equals(direct));
    }

    @Test
    public void productIsFilledWithUnitSizePhotoAndNoteAndSavedForLater() throws Exception {
        ShippingTenderActivity2 screen = open("Chở hàng");
        searchStop(screen, "noi bai", "Sân bay Nội Bài");
        Dialog fill = fridgeByTheBox(screen);
        // Row 0 of the property list is the weight per box that the box unit asks for.
        RecyclerView properties = fill.findViewById(R.id.rcvProperty);
        ((EditText) properties.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtAmount)).setText("40");
        ((EditText) fill.findViewById(R.id.edtAmount)).setText("3");
        ((EditText) fill.findViewById(R.id.edtRequirement)).setText("Hàng dễ vỡ");
        // a photo from the gallery
        AppDriver.galleryPhoto(screen, fill.findViewById(R.id.btnUploadImage));
        ((android.widget.CheckBox) fill.findViewById(R.id.cbSaveThis)).setChecked(true);
        // With "save" ticked, next both uploads the photo and saves the product; the saved JSON
        // carries the unit, the note and the uploaded image path.
        fill.findViewById(R.id.btnNext).performClick();
        AppDriver.idle(1000);

        StubServer.Call upload = server().last("MemberTask/SaveImage");
        assertEquals("jpeg", upload.str("type"));
        StubServer.Call saved = server().last("Biding/SaveProduct");
        assertEquals("Tủ lạnh", saved.str("SP_Name"));
        JsonObject product = new com.google.gson.JsonParser().parse(saved.str("SP_Json")).getAsJsonObject();
        assertEquals("Thùng", product.get("productUnitName").getAsString());
        assertEquals("Hàng dễ vỡ", product.get("requirement").getAsString());
        assertTrue(product.get("productImage").getAsString().contains("/uploads/"));
        // The post button appears once the form holds a product.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPost).getVisibility());
    }

    @Test
    public void aLoneDecimalPointInTheProductAmountsIsTakenAsNothingYet() {
        ShippingTenderActivity2 screen = open("Chở hàng");
        searchStop(screen, "noi bai", "Sân bay Nội Bài");
        Dialog fill = fridgeByTheBox(screen);
        RecyclerView properties = fill.findViewById(R.id.rcvProperty);
        EditText perBox = properties.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtAmount);
        // Each field passes through a lone "." before holding a number, and the dialog is expected
        // to treat it as nothing yet rather than fail.
        perBox.setText(".");
        perBox.append("5");
        EditText amount = fill.findViewById(R.id.edtAmount);
        amount.setText(".");
        amount.setText("40");

        assertEquals(View.VISIBLE, fill.findViewById(R.id.layoutWeight).getVisibility());
        // 0.5 per box times 40 boxes is 20, shown as 0.02, a thousandth of it.
        assertEquals("0.02", ((TextView) fill.findViewById(R.id.tvTotalWeight)).getText().toString());
    }

    @Test
    public void nextProductAddedWithoutAPhotoKeepsTheDefaultImage() throws Exception {
        ShippingTenderActivity2 screen = open("Chở hàng");
        searchStop(screen, "noi bai", "Sân bay Nội Bài");
        tap(screen.getWindow().getDecorView(), "Thêm hàng hoá");
        AppDriver.idle(1000);
        tap(root(top()), "Thực phẩm");
        tap(root(top()), "Gạo");
        AppDriver.idle(1000);
        Dialog fill = top();
        ((EditText) fill.findViewById(R.id.edtAmount)).setText("200");
        AppDriver.galleryPhoto(screen, fill.findViewById(R.id.btnUploadImage));
        // This adds a second product of the same kind; its amount is typed into the same field and
        // no photo is chosen for it.
        tap(root(fill), "+ Cùng loại hàng");
        ((EditText) fill.findViewById(R.id.edtAmount)).setText("100");
        fill.findViewById(R.id.btnNext).performClick();
        AppDriver.idle(500);
        setTimes(screen, 1, 2);
        post(screen);
        ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Shipping")).getView().findViewById(R.id.btnPost).performClick();
        AppDriver.idle(1500);

        // The posted JSON is read from the member's open tenders; the first product keeps the
        // uploaded image and the second the default one.
        JsonArray products = server().bids.list(me.userId, Bids.OPEN).get(0).posted.getAsJsonArray("allProducts");
        assertEquals(2, products.size());
        String photographed = products.get(0).getAsJsonObject().get("productImage").getAsString();
        String next = products.get(1).getAsJsonObject().get("productImage").getAsString();
        assertTrue(photographed, photographed.contains("/uploads/"));
        assertFalse(next, next.contains("/uploads/"));
    }

    /** The goods dialog for a fridge, in the unit "box", whose weight per box is asked. */
    private static Dialog fridgeByTheBox(ShippingTenderActivity2 screen) {
        tap(screen.getWindow().getDecorView(), "Thêm hàng hoá");
        AppDriver.idle(1000);
        tap(root(top()), "Đồ gia dụng");
        tap(root(top()), "Tủ lạnh");
        AppDriver.idle(1000);
        ((android.widget.Spinner) top().findViewById(R.id.spnProductUnit)).setSelection(1);
        AppDriver.idle(500);
        // The dialog is taken again after the unit change so the caller gets it laid out.
        return top();
    }

    @Test
    public void tenderWithContactsInvitedBiddersVehicleTimesAndNoteIsPostedAndListedOpen() {
        // Signed up on the server so the member search by name finds this carrier.
        Accounts.Account carrier = server().accounts.signUp("Giang Van Tai", "0906777888", "giang.vantai@example.com", "secret1");
        ShippingTenderActivity2 screen = open("Chở hàng");
        // A transporter group holding the carrier's phone is stored on the server under this
        // member, after open() has set the member; the list is created synchronized when absent.
        Library.Group group = new Library.Group();
        group.CG_Id = "g" + System.nanoTime();
        group.CG_Name = "Xe quen";
        group.CG_ListPhone = carrier.userTel;
        group.CG_MB_Id = me.userId;
        server().library.groups.computeIfAbsent(me.userId, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(group);
        searchStop(screen, "noi bai", "Sân bay Nội Bài");
        addProduct(screen, "Thực phẩm", "Gạo", "200");

        // contacts: the stop's from the phone book
        tap(screen.getWindow().getDecorView(), "Thông tin liên hệ");
        Dialog contacts = top();
        RecyclerView rows = contacts.findViewById(R.id.rcvGoContactList);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtName)).setText("Chu Hang");
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtPhone)).setText(me.userTel);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnGetContact).performClick();
        AppDriver.idle(300);
        // The contact button starts a pick for a result; the answer handed back is the phone
        // book's row 0, whose name then shows in the review.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "0")));
        AppDriver.idle(300);
        contacts.findViewById(R.id.btnDone).performClick();

        // invited bidders: a member found by name, a contact of the phone, a transporter group
        tap(screen.getWindow().getDecorView(), "Mời nhà thầu");
        Dialog invite = top();
        AutoCompleteTextView search = invite.findViewById(R.id.edtMemberSearch);
        search.setText("Giang");
        AppDriver.idle(1500);
        // The first suggestion of the name search is chosen, as a tap on it would.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        invite.findViewById(R.id.btnGetMultiContact).performClick();
        AppDriver.idle(500);
        // The multi-contact dialog lists the installed phone book; only its second entry is
        // ticked.
        tap(root(top()), "Em Lai Xe");
        top().findViewById(R.id.btnDone).performClick();
        invite.findViewById(R.id.btnGetTransporterGroup).performClick();
        AppDriver.idle(1000);
        tap(root(top()), "Xe quen");
        top().findViewById(R.id.btnDone).performClick();
        AppDriver.idle(300);
        invite.findViewById(R.id.btnDone).performClick();

        // vehicle: group, then type
        tap(screen.getWindow().getDecorView(), "Yêu cầu xe");
        AppDriver.idle(1000);
        Dialog vehicle = top();
        tap(root(vehicle), "Xe tải");
        // Choosing the vehicle group loads its types into the same dialog, hence the longer wait
        // before the type is tapped.
        AppDriver.idle(1500);
        tap(root(vehicle), "Xe tải 5 tấn");
        AppDriver.idle(1000);

        // note
        tap(screen.getWindow().getDecorView(), "Ghi chú thêm");
        Dialog note = top();
        ((EditText) note.findViewById(R.id.edtNote)).setText("Bốc hàng tầng 2");
        note.findViewById(R.id.btnDone).performClick();

        setTimes(screen, 1, 2);
        post(screen);
        View review = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Shipping")).getView();
        assertNotNull(review);
        List<String> shown = new ArrayList<>();
        collect(review, shown);
        // The review lists the vehicle, the note, the product with its unit, the picked contact's
        // name and each invited bidder or group.
        for (String text : new String[]{"Xe tải 5 tấn", "Bốc hàng tầng 2", "Gạo - kg", "Dung Kho Hang", "Giang Van Tai", "Em Lai Xe", "Xe quen"}) {
            assertTrue(text, shown.contains(text));
        }
        review.findViewById(R.id.btnPost).performClick();
        AppDriver.idle(1500);

        // Posting finishes the tender screen; the server then holds exactly one open shipping
        // tender for this member.
        assertTrue(screen.isFinishing());
        List<Bids.Tender> open = server().bids.list(me.userId, Bids.OPEN);
        assertEquals(1, open.size());
        Bids.Tender t = open.get(0);
        assertEquals(Bids.SHIPPING, t.kind);
        JsonObject posted = t.posted;
        // The start comes from the device's position and the stop from the search; the invited
        // member's id and the phone-book number travel in their own fields.
        assertEquals(HOAN_KIEM, posted.getAsJsonObject("startPoint").get("address").getAsString());
        assertEquals(NOI_BAI, posted.getAsJsonObject("stopPoint").get("address").getAsString());
        assertEquals("12", posted.get("vehicleTypeId").getAsString());
        assertEquals("Bốc hàng tầng 2", posted.get("note").getAsString());
        assertTrue(posted.get("inviteMember").getAsString().contains(carrier.userId));
        assertTrue(posted.get("joinInviteMembersPhone").getAsString().contains("0905333444"));
        JsonArray products = posted.getAsJsonArray("allProducts");
        assertEquals(1, products.size());
        assertEquals("Gạo", products.get(0).getAsJsonObject().get("productName").getAsString());
        // The plain "Chở hàng" button posts a tender without a shared vehicle.
        assertFalse(posted.get("isShareVehicle").getAsBoolean());
    }

    @Test
    public void startInThePastIsRefused() {
        ShippingTenderActivity2 screen = open("Chở hàng");
        searchStop(screen, "noi bai", "Sân bay Nội Bài");
        addProduct(screen, "Thực phẩm", "Gạo", "200");
        setTimes(screen, -1, 2);
        // Only calls recorded from here on are checked, so earlier lookups don't count.
        int before = server().calls.size();
        post(screen);

        // A start in the past is refused with a toast before the review opens, and no posting call
        // reaches the server.
        assertEquals(screen.getString(R.string.human_step2_45), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Shipping"));
        for (StubServer.Call c : new ArrayList<>(server().calls.subList(before, server().calls.size()))) assertFalse(c.path.equals("BidPost/BidPostShipingV2"));
    }

    @Test
    public void productNeedsAnAmount() {
        ShippingTenderActivity2 screen = open("Chở hàng");
        searchStop(screen, "noi bai", "Sân bay Nội Bài");
        addProduct(screen, "Thực phẩm", "Gạo", "");

        // Without an amount the fill dialog stays up with a toast and adds no product, so the post
        // button stays hidden.
        assertEquals(screen.getString(R.string.shipping_second_16), ShadowToast.getTextOfLatestToast());
        assertTrue(top().isShowing());
        assertEquals(View.GONE, screen.findViewById(R.id.btnPost).getVisibility());
    }

    @Test
    public void savedProductIsPickedIntoTheForm() {
        ShippingTenderActivity2 screen = open("Chở hàng");
        // saved earlier by this member
        JsonObject product = new JsonObject();
        // A saved product as the server stores it: its fields as JSON text in SP_Json, owned by
        // this member.
        product.addProperty("productName", "Gạo nếp");
        product.addProperty("productId", "101");
        product.addProperty("productUnitId", "1");
        product.addProperty("productUnitName", "kg");
        product.addProperty("formularId", "11");
        product.addProperty("productGroupName", "Thực phẩm");
        product.addProperty("productTypeName", "Gạo");
        product.addProperty("formulaName", "Hàng rời");
        product.addProperty("uniqueId", 77);
        product.add("unitDetailPropertiesUnits", new JsonArray());
        Library.SavedProduct saved = new Library.SavedProduct();
        // A random id from 900 up to below 1900.
        saved.SP_Id = 900 + (long) (Math.random() * 1000);
        saved.SP_Name = "Gạo nếp";
        saved.SP_Json = product.toString();
        saved.SP_CreateDate = "2026-01-02T10:00:00";
        saved.SP_MB_Id = me.userId;
        // Stored after open() so me is set; a synchronized list is created when the member has
        // none.
        server().library.savedProducts.computeIfAbsent(me.userId, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(saved);
        searchStop(screen, "noi bai", "Sân bay Nội Bài");

        tap(screen.getWindow().getDecorView(), "Thêm hàng hoá");
        AppDriver.idle(1000);
        tap(root(top()), "Thêm từ hàng đã lưu");
        Activity list = AppDriver.next();
        AppDriver.idle(1500);
        assertTrue(list instanceof SavedProductActivity);
        // Tapping the saved entry finishes the list with a result, which is then handed to the
        // tender screen by hand.
        tap(list.getWindow().getDecorView(), "Gạo nếp - kg");
        assertTrue(list.isFinishing());
        // The app asks for the units twice here (type picker, then the saved product): one io thread
        // keeps the two answers in the order it sent them, as on a network that answers in order.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        shadowOf(screen).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppDriver.idle(2000);
        // Null puts the default io scheduler back for the rest of the test.
        RxJavaPlugins.setIoSchedulerHandler(null);
        Dialog fill = null;
        // The fill dialog is looked up by class among all shown dialogs, the last one shown
        // winning, because the latest dialog need not be it.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof app.dft.vanchuyen.customviews.ProductFillDetailDialog) fill = d;
        assertTrue(fill.isShowing());
        assertEquals("Gạo nếp", ((EditText) fill.findViewById(R.id.edtProductName)).getText().toString());
        ((EditText) fill.findViewById(R.id.edtAmount)).setText("20");
        fill.findViewById(R.id.btnNext).performClick();
        AppDriver.idle(500);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPost).getVisibility());
        setTimes(screen, 1, 2);
        post(screen);
        View review = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Shipping")).getView();
        review.findViewById(R.id.btnPost).performClick();
        AppDriver.idle(1500);
        JsonObject posted = server().bids.list(me.userId, Bids.OPEN).get(0).posted;
        assertEquals("Gạo nếp", posted.getAsJsonArray("allProducts").get(0).getAsJsonObject().get("productName").getAsString());
        // The saved product's id is carried into the posted tender unchanged.
        assertEquals("101", posted.getAsJsonArray("allProducts").get(0).getAsJsonObject().get("productId").getAsString());
    }

    @Test
    public void sharedVehicleTenderIsPostedFromItsDashboardButton() {
        ShippingTenderActivity2 screen = open("Ghép hàng (chở hàng)");
        // This button hides the stop-adding buttons, so the route is a start and one stop only.
        assertEquals(View.GONE, screen.findViewById(R.id.rcvGoButton).getVisibility());
        searchStop(screen, "noi bai", "Sân bay Nội Bài");
        addProduct(screen, "Thực phẩm", "Trái cây", "50");
        setTimes(screen, 1, 2);
        post(screen);
        ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Shipping")).getView().findViewById(R.id.btnPost).performClick();
        AppDriver.idle(1500);

        List<Bids.Tender> open = server().bids.list(me.userId, Bids.OPEN);
        assertEquals(1, open.size());
        // A tender from this button is posted with isShareVehicle true.
        assertTrue(open.get(0).posted.get("isShareVehicle").getAsBoolean());
    }
}
