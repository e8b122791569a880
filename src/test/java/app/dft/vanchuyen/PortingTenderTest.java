package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.find;
import static app.dft.vanchuyen.AppDriver.post;
import static app.dft.vanchuyen.AppDriver.pickDay;
import static app.dft.vanchuyen.AppDriver.server;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.dft.vanchuyen.screens.bid.porting2.PortingTenderActivity2;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Bids;
import app.dft.vanchuyen.stub.FusedLocationStandIn;
import app.dft.vanchuyen.stub.Library;
import app.dft.vanchuyen.stub.StubServer;

/** Posting a porting tender (PortingTenderActivity2), from the dashboard's porting button behind a saved login. */
@RunWith(RobolectricTestRunner.class)
public class PortingTenderTest {
    /**
     * The address the place field shows for the fixed device location set in open(); the first
     * test compares the row's field against it, and the third test checks that it no longer
     * appears once another place has been searched.
     */
    private static final String HOAN_KIEM = "Hồ Hoàn Kiếm, Hàng Trống, Hoàn Kiếm, Hà Nội, Việt Nam";
    /**
     * The full description of the place chosen by searching "ga ha noi"; the tests expect it as
     * the posted startPoint and stopPoint address.
     */
    private static final String GA_HA_NOI = "Ga Hà Nội, 120 Lê Duẩn, Văn Miếu, Đống Đa, Hà Nội, Việt Nam";

    /**
     * Set by each call to open(); the server's stub library and open tenders are keyed by its
     * userId.
     */
    private Accounts.Account me;
    /**
     * The home screen reached in open(), kept so a test can go back to its "my tenders" entry
     * after posting.
     */
    private Activity home;

    /**
     * Runs before each test, so each test finds two phone-book contacts. The contact picker's
     * result URI ends in "0" and must give "Dung Kho Hang"/"0904111222", and the invite step
     * selects "Em Lai Xe" by name.
     */
    @Before
    public void phoneBook() {
        PhoneBook.install(new String[]{"Dung Kho Hang", "0904111222"}, new String[]{"Em Lai Xe", "0905333444"});
    }

    /** A saved login, the launcher intent, the splash, the home screen; then the dashboard's "Bốc xếp": the porting screen with the device (at Hoàn Kiếm lake) as its place. */
    private PortingTenderActivity2 open() {
        // The phone is "09" plus eight digits: 10000000 + (int)(random × 89999999) lies between
        // 10000000 and 99999998, so the number always has ten digits. The nanoTime in the email
        // keeps each run's account distinct.
        me = AppDriver.savedLogin("Chu Kho", "09" + (10000000 + (int) (Math.random() * 89999999)), "chu.kho" + System.nanoTime() + "@example.com", "secret1");
        AppDriver.launch();
        // The permissions are granted on the application, so the location, contacts, storage and
        // camera checks that the screens make later all find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The fixed coordinates the screen turns into its first place, which later shows as
        // HOAN_KIEM.
        FusedLocationStandIn.setLocation(21.0288, 105.8525);
        // Lets the splash finish so the next started activity is home.
        AppDriver.idle(3000);
        home = AppDriver.next();
        tap(home.getWindow().getDecorView(), "Bốc xếp");
        // The porting screen is the activity that the tap starts; the idle lets it fill its place
        // row from the location.
        PortingTenderActivity2 screen = (PortingTenderActivity2) AppDriver.next();
        AppDriver.idle(2000);
        return screen;
    }

    /**
     * Depth-first, this collects the non-empty text of every visible TextView. An invisible view
     * cuts off its whole subtree, so text in hidden groups is never collected.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Gives the tree a real size. Without a measure and layout pass a RecyclerView binds no rows
     * and findViewHolderForAdapterPosition returns null, and hit-based lookups find nothing.
     */
    private static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Taps the text as a user does: the nearest view that takes clicks. */
    private static void tap(View root, String text) {
        // Lays out the tree first so that the text lookup sees sized, bound views.
        View view = withText(laidOut(root), text);
        assertNotNull("no visible text " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Lets the click's posted work, such as dialogs and network replies, run before the caller
        // continues.
        AppDriver.idle(800);
    }

    /** The dialog on top, laid out on a phone-sized screen. */
    private static Dialog top() {
        // The dialog shown most recently, which after a tap that opens a dialog is that new
        // dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        laidOut(d.getWindow().getDecorView());
        return d;
    }

    /**
     * Same layout as top(), but hands back the decor view, so tap() can search it for text.
     */
    private static View root(Dialog d) {
        return laidOut(d.getWindow().getDecorView());
    }

    /** The route's only row (a porting job has one place): its address field. */
    private static View placeRow(PortingTenderActivity2 screen) {
        // A porting job's route holds one place, so adapter position 0 is its only row. Laying out
        // first makes that holder exist.
        laidOut(screen.getWindow().getDecorView());
        RecyclerView list = find((ViewGroup) screen.findViewById(R.id.layoutLocation));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        return holder.itemView;
    }

    /**
     * Collects every RecyclerView in the tree, visible or not; unlike collect() there is no
     * visibility check. It returns the list it was given.
     */
    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Types into the place's field and takes the suggestion starting with this text. */
    private static void searchPlace(PortingTenderActivity2 screen, String query, String description) {
        AutoCompleteTextView field = placeRow(screen).findViewById(R.id.edtAddress);
        try {
            Thread.sleep(600); // the app lets a place search through at most once per 500 ms of the wall clock
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Setting the text starts the place search; the idle lets the suggestions reach the
        // field's adapter.
        field.setText(query);
        AppDriver.idle(1000);
        int found = -1;
        // Takes the first suggestion whose description starts with the text; the found < 0
        // condition ends the loop at the first match.
        for (int i = 0; i < field.getAdapter().getCount() && found < 0; i++) {
            String text = ((app.dft.vanchuyen.model.response.GetPlaceSuggestResponse.PredictionsBean) field.getAdapter().getItem(i)).getDescription();
            if (text != null && text.startsWith(description)) found = i;
        }
        assertTrue("no suggestion " + description, found >= 0);
        // Calls the field's item listener with the matching position, as a tap on that dropdown
        // row would, without the dropdown ever being shown.
        field.getOnItemClickListener().onItemClick(null, null, found, 0);
        AppDriver.idle(2000);
    }

    /** The job's date, through the "more" button of the place's row. */
    private static void setDay(PortingTenderActivity2 screen, int daysAhead) {
        // The row's "more" button opens the start dialog, which holds the date picker.
        placeRow(screen).findViewById(R.id.btnMore).performClick();
        AppDriver.idle(300);
        Dialog start = top();
        // daysAhead counts from today and can be negative; jobNeedsADayAfterNow passes -1 to get a
        // past date.
        pickDay(screen, start.findViewById(R.id.layoutDate), daysAhead);
        start.findViewById(R.id.btnDone).performClick();
        AppDriver.idle(300);
    }

    /** "Add goods": the group, the type, then the amount and the porting fields, then "next". */
    private static Dialog addProduct(PortingTenderActivity2 screen, String group, String type, String amount, String from, String to, String distance) {
        // Each tap opens the next dialog (groups, then types, then the fill form), so top() is
        // re-read after every step.
        tap(screen.getWindow().getDecorView(), "Thêm hàng hoá");
        AppDriver.idle(1000);
        tap(root(top()), group);
        tap(root(top()), type);
        AppDriver.idle(1000);
        Dialog fill = top();
        ((EditText) fill.findViewById(R.id.edtAmount)).setText(amount);
        ((EditText) fill.findViewById(R.id.edtPortFrom)).setText(from);
        ((EditText) fill.findViewById(R.id.edtPortTo)).setText(to);
        ((EditText) fill.findViewById(R.id.edtPortDistance)).setText(distance);
        // "Next" saves the goods with the amount and port fields, and the filled dialog is
        // returned.
        fill.findViewById(R.id.btnNext).performClick();
        AppDriver.idle(500);
        return fill;
    }

    /** Posts the form: "post tender", then the review's post button. */
    private static View review(PortingTenderActivity2 screen) {
        // If the form is refused, no "Shipping" fragment exists and the assert fails here.
        // jobNeedsADayAfterNow calls post() directly for that reason.
        post(screen);
        androidx.fragment.app.DialogFragment review = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Shipping");
        assertNotNull("no review", review);
        return review.getView();
    }

    private static List<Bids.Tender> open(Accounts.Account owner) {
        return server().bids.list(owner.userId, Bids.OPEN);
    }

    /**
     * Counts porting post calls logged from index from onward. The slice is copied first, so calls
     * recorded while counting cannot break the iteration over the list view.
     */
    private static int portingPosts(int from) {
        int n = 0;
        for (StubServer.Call c : new ArrayList<>(server().calls.subList(from, server().calls.size()))) {
            if (c.path.equals("BidPost/BidPostPorttingV2")) n++;
        }
        return n;
    }

    @Test
    public void placeContactInvitedBiddersPortVehicleAndNoteArePosted() {
        // A unique name, so the member search finds this carrier alone.
        String carrierName = "Khuong Boc Vac " + System.nanoTime();
        Accounts.Account carrier = server().accounts.signUp(carrierName, "09" + (10000000 + (int) (Math.random() * 89999999)), "khuong" + System.nanoTime() + "@example.com", "secret1");
        PortingTenderActivity2 screen = open();
        Library.Group group = new Library.Group();
        group.CG_Id = "g" + System.nanoTime();
        group.CG_Name = "Đội bốc vác";
        group.CG_ListPhone = "0907555666";
        // The group belongs to me, which open() has just set, so it is created only after open().
        group.CG_MB_Id = me.userId;
        // Creates a synchronized list for a user with no groups yet; the group's phone 0907555666
        // is expected in the posted invite phones.
        server().library.groups.computeIfAbsent(me.userId, k -> java.util.Collections.synchronizedList(new ArrayList<>())).add(group);

        // the place: the device's at first, then a searched one
        assertEquals(HOAN_KIEM, ((TextView) placeRow(screen).findViewById(R.id.edtAddress)).getText().toString());
        // The field starts with the device's address, and searching replaces it with the Ga Hà Nội
        // place.
        searchPlace(screen, "ga ha noi", "Ga Hà Nội");

        // contact: from the phone book
        tap(screen.getWindow().getDecorView(), "Thông tin liên hệ");
        Dialog contacts = top();
        RecyclerView rows = contacts.findViewById(R.id.rcvGoContactList);
        // Expects one contact row to start with; its button opens the system contact picker.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnGetContact).performClick();
        AppDriver.idle(300);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // The result points at phone-book entry "0", which the post assertions expect as "Dung Kho
        // Hang" and "0904111222".
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "0")));
        AppDriver.idle(300);
        contacts.findViewById(R.id.btnDone).performClick();

        // invited bidders: a member found by name, a contact of the phone, a transporter group
        tap(screen.getWindow().getDecorView(), "Mời nhà thầu");
        Dialog invite = top();
        AutoCompleteTextView search = invite.findViewById(R.id.edtMemberSearch);
        search.setText(carrierName);
        AppDriver.idle(1500);
        // Picks the first suggestion for the carrier's unique name; its userId is expected in
        // inviteMember.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The multi-contact picker; choosing "Em Lai Xe" is expected to add 0905333444 to
        // joinInviteMembersPhone.
        invite.findViewById(R.id.btnGetMultiContact).performClick();
        AppDriver.idle(500);
        tap(root(top()), "Em Lai Xe");
        top().findViewById(R.id.btnDone).performClick();
        // The transporter-group picker; "Đội bốc vác" is the group added to the server above.
        invite.findViewById(R.id.btnGetTransporterGroup).performClick();
        AppDriver.idle(1000);
        tap(root(top()), "Đội bốc vác");
        top().findViewById(R.id.btnDone).performClick();
        AppDriver.idle(300);
        invite.findViewById(R.id.btnDone).performClick();

        // vehicle: only the port-work group is offered, already chosen; then its type
        tap(screen.getWindow().getDecorView(), "Yêu cầu xe");
        AppDriver.idle(1500);
        Dialog vehicle = null;
        // Takes the showing dialog that holds a vehicle-group list, rather than the latest one.
        // When several match, the last match wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.rcvVehicleGroup) != null) vehicle = d;
        assertEquals(1, ((RecyclerView) vehicle.findViewById(R.id.rcvVehicleGroup)).getAdapter().getItemCount());
        // Picking a type is expected to close the dialog by itself.
        tap(root(vehicle), "Xe nâng 3 tấn");
        AppDriver.idle(1000);
        assertFalse(vehicle.isShowing());

        // note
        tap(screen.getWindow().getDecorView(), "Ghi chú thêm");
        Dialog note = top();
        ((EditText) note.findViewById(R.id.edtNote)).setText("Hàng nặng, cần 4 người");
        note.findViewById(R.id.btnDone).performClick();

        // Goods and a date for tomorrow are filled before posting, as the review needs.
        addProduct(screen, "Thực phẩm", "Gạo", "200", "Tầng 3", "Tầng 1", "40");
        setDay(screen, 1);
        review(screen).findViewById(R.id.btnPost).performClick();
        AppDriver.idle(1500);

        // posted is the JSON that the app sent for the tender.
        JsonObject posted = open(me).get(0).posted;
        assertEquals(GA_HA_NOI, posted.getAsJsonObject("startPoint").get("address").getAsString());
        assertEquals("Dung Kho Hang", posted.get("contactName").getAsString());
        assertEquals("0904111222", posted.get("contactPhone").getAsString());
        assertTrue(posted.get("inviteMember").getAsString().contains(carrier.userId));
        assertTrue(posted.get("joinInviteMembersPhone").getAsString().contains("0905333444"));
        assertTrue(posted.get("joinInviteMembersPhone").getAsString().contains("0907555666"));
        assertEquals("3", posted.get("vehicleGroupId").getAsString());
        assertEquals("31", posted.get("vehicleTypeId").getAsString());
        assertEquals("Hàng nặng, cần 4 người", posted.get("note").getAsString());
    }

    @Test
    public void goodsWithPortFieldsAndAPhotoArePosted() throws Exception {
        PortingTenderActivity2 screen = open();
        tap(screen.getWindow().getDecorView(), "Thêm hàng hoá");
        AppDriver.idle(1000);
        tap(root(top()), "Đồ gia dụng");
        tap(root(top()), "Tủ lạnh");
        AppDriver.idle(1000);
        Dialog fill = top();
        // For a porting job, the goods form shows its port fields.
        assertEquals(View.VISIBLE, fill.findViewById(R.id.layoutPorting).getVisibility());
        ((EditText) fill.findViewById(R.id.edtAmount)).setText("2");
        ((EditText) fill.findViewById(R.id.edtPortFrom)).setText("Tầng 5");
        ((EditText) fill.findViewById(R.id.edtPortTo)).setText("Xe tải dưới đường");
        ((EditText) fill.findViewById(R.id.edtPortDistance)).setText("25");
        // a photo from the gallery, uploaded
        AppDriver.galleryPhoto(screen, fill.findViewById(R.id.btnUploadImage));
        fill.findViewById(R.id.btnNext).performClick();
        AppDriver.idle(500);
        // The post button appears once goods have been added.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPost).getVisibility());
        assertEquals("jpeg", server().last("MemberTask/SaveImage").str("type"));

        // the goods dialog shows the job's port fields again
        tap(screen.getWindow().getDecorView(), "Thêm hàng hoá");
        AppDriver.idle(1000);
        tap(root(top()), "Thực phẩm");
        tap(root(top()), "Gạo");
        AppDriver.idle(1000);
        fill = top();
        // The second goods form is prefilled with the first form's port values, which belong to
        // the whole job.
        assertEquals("Tầng 5", ((EditText) fill.findViewById(R.id.edtPortFrom)).getText().toString());
        assertEquals("25", ((EditText) fill.findViewById(R.id.edtPortDistance)).getText().toString());
        ((EditText) fill.findViewById(R.id.edtPortTo)).setText("Tầng 1");
        ((EditText) fill.findViewById(R.id.edtAmount)).setText("100");
        fill.findViewById(R.id.btnNext).performClick();
        AppDriver.idle(500);

        setDay(screen, 1);
        review(screen).findViewById(R.id.btnPost).performClick();
        AppDriver.idle(1500);

        JsonObject posted = open(me).get(0).posted;
        assertEquals("Tầng 5", posted.get("from").getAsString());
        assertEquals("Tầng 1", posted.get("to").getAsString());
        assertEquals("25", posted.get("portingDistance").getAsString());
        JsonArray products = posted.getAsJsonArray("allProducts");
        // Products post in the order they were added, with the fridge's uploaded image path first.
        assertEquals(2, products.size());
        JsonObject fridge = products.get(0).getAsJsonObject();
        assertEquals("Tủ lạnh", fridge.get("productName").getAsString());
        assertTrue(fridge.get("productImage").getAsString().contains("/uploads/"));
        assertEquals("Gạo", products.get(1).getAsJsonObject().get("productName").getAsString());
    }

    @Test
    public void reviewedTenderIsPostedAndListedOpen() {
        PortingTenderActivity2 screen = open();
        searchPlace(screen, "ga ha noi", "Ga Hà Nội");
        addProduct(screen, "Thực phẩm", "Trái cây", "30", "Kho", "Xe", "10");
        setDay(screen, 2);
        View review = review(screen);
        List<String> shown = new ArrayList<>();
        collect(review, shown);
        // The review lists the goods as "name - unit" and shows the searched place, not the
        // device's address.
        assertTrue(shown.toString(), shown.contains("Trái cây - kg"));
        assertFalse(shown.toString(), shown.contains(HOAN_KIEM));
        review.findViewById(R.id.btnPost).performClick();
        AppDriver.idle(1500);

        // A successful post finishes the screen and shows the success toast.
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        List<Bids.Tender> open = open(me);
        assertEquals(1, open.size());
        Bids.Tender t = open.get(0);
        assertEquals(Bids.PORTING, t.kind);
        // The posted startTime and closeTime are expected to be equal.
        assertEquals(t.posted.get("startTime").getAsString(), t.posted.get("closeTime").getAsString());
        // With one place, stopPoint is expected to equal startPoint in address and lat.
        assertEquals(GA_HA_NOI, t.posted.getAsJsonObject("stopPoint").get("address").getAsString());
        assertEquals(t.posted.getAsJsonObject("startPoint").get("lat"), t.posted.getAsJsonObject("stopPoint").get("lat"));

        // Home's "my tenders": its open list shows the new tender
        RecyclerView menu = null;
        // Home's menu is the RecyclerView whose adapter is a HomeAdapter; position 0 opens the
        // tender list.
        for (RecyclerView r : lists(home.getWindow().getDecorView(), new ArrayList<>())) {
            if (r.getAdapter() instanceof app.dft.vanchuyen.screens.home.adapter.HomeAdapter) menu = r;
        }
        laidOut(home.getWindow().getDecorView());
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity list = AppDriver.next();
        AppDriver.idle(1500);
        // The list is expected to show the new tender as "ID: " followed by its tpkCode.
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("ID: " + t.tpkCode));
    }

    @Test
    public void jobNeedsADayAfterNow() {
        PortingTenderActivity2 screen = open();
        addProduct(screen, "Thực phẩm", "Gạo", "200", "Tầng 3", "Tầng 1", "40");
        // Calls logged from here on are the ones this test's posts make.
        int before = server().calls.size();
        // Posting without a date is expected to open no review.
        post(screen);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Shipping"));

        // A day in the past is refused with the human_step2_45 toast; no porting post is made and
        // no tender is listed.
        setDay(screen, -1);
        post(screen);
        assertEquals(screen.getString(R.string.human_step2_45), ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Shipping"));
        assertEquals(0, portingPosts(before));
        assertTrue(open(me).isEmpty());
    }
}
