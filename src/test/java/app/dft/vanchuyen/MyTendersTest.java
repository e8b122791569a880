/*
 * Checks the owner's tender lists in BiddingActivity against tenders placed directly on the
 * server. postShipping builds each tender as JSON and posts it, the server's bids methods move it
 * between statuses, and win adds a selected offer where a status needs a winner. Each test saves a
 * login so the app starts on Home. It then opens a list by tapping a row of Home's HomeAdapter
 * list, or by starting BiddingActivity with a type, and checks the rows, texts, fragments and
 * BidGetList or UpdateDisplayBid calls.
 */
package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.home;
import static app.dft.vanchuyen.AppDriver.shown;
import static app.dft.vanchuyen.AppDriver.recycler;
import static app.dft.vanchuyen.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.base.AnimationSwitchScreen;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.screens.bid.BidCancelFragment;
import app.dft.vanchuyen.screens.bid.BidContractFragment;
import app.dft.vanchuyen.screens.bid.BidDraftFragment;
import app.dft.vanchuyen.screens.bid.BidInterestedFragment;
import app.dft.vanchuyen.screens.bid.BidNewDetailFragment;
import app.dft.vanchuyen.screens.bid.BidSettingFragment;
import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.screens.bid.adapter.BidAdapter;
import app.dft.vanchuyen.screens.home.adapter.HomeAdapter;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Bids;
import app.dft.vanchuyen.stub.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * My tenders: the lists by status that Home's "Thầu của tôi" rows open in BiddingActivity,
 * paging, opening a tender, deleting a cancelled one. Tenders are put on the stand-in server as the
 * posting screens post them (Bids.post) and moved on as carriers / the back office move them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTendersTest {

    @Test
    public void openTendersListPagesAsTheUserScrolls() {
        Accounts.Account me = member("0912000101");
        List<Bids.Tender> mine = new ArrayList<>();
        // Twelve open tenders of this member are more than one page: the first load shows 10 rows,
        // and Home shows the count 12.
        for (int i = 0; i < 12; i++) mine.add(postShipping(me, "Kho " + i));
        // A waiting tender of the same member and an open one of another member must stay out of
        // this list.
        Bids.Tender waiting = postShipping(me, "Kho chờ");
        server().bids.setStatus(waiting.id, Bids.WAITING);
        Bids.Tender others = postShipping(server().accounts.signUp("Hoa", "0912000102", "hoa@example.vn", "secret1"), "Kho khác");

        Activity home = home();
        assertTrue(AppDriver.texts(home).toString(), AppDriver.texts(home).contains("12"));
        BiddingActivity list = openFromHome(home, 0);
        assertTrue(shown(list) instanceof BidInterestedFragment);
        RecyclerView rows = rows(list);
        assertEquals(10, rows.getAdapter().getItemCount());
        // The newest tender, mine.get(11), is on the first page, so the list runs newest first.
        assertTrue(AppDriver.texts(list).contains("ID: " + mine.get(11).tpkCode));
        assertFalse(AppDriver.texts(list).contains(list.getString(R.string.empty_tender_list)));

        // Scrolling to the tenth row loads page index 1 for this user, bringing the adapter to 12
        // rows; the oldest tender then shows.
        rows.scrollToPosition(9);
        AppDriver.idle(1000);
        assertEquals(12, rows.getAdapter().getItemCount());
        StubServer.Call page = server().last("BidPost/BidGetList");
        assertEquals(1, page.num("pageindex", -1));
        assertEquals(me.userId, page.str("userid"));
        rows.scrollToPosition(11);
        AppDriver.idle(500);
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.contains("ID: " + mine.get(0).tpkCode));
        assertFalse(texts.contains("ID: " + waiting.tpkCode));
        assertFalse(texts.contains("ID: " + others.tpkCode));
    }

    @Test
    public void eachHomeRowListsTheTendersInItsStatus() {
        // Each tender is moved into one state. Waiting; processing after a win and a start; done
        // after a win, a start and a finish; cancelled before any win; and a won, waiting one that
        // is then cancelled.
        Accounts.Account me = member("0912000111");
        Bids.Tender open = postShipping(me, "Kho mở");
        Bids.Tender waiting = postShipping(me, "Kho chờ");
        server().bids.setStatus(waiting.id, Bids.WAITING);
        Bids.Tender processing = postShipping(me, "Kho đang chạy");
        win(processing, "Tài xế Hùng");
        server().bids.setStatus(processing.id, Bids.WAITING);
        server().bids.start(processing.id);
        Bids.Tender done = postShipping(me, "Kho xong");
        win(done, "Tài xế Minh");
        server().bids.start(done.id);
        server().bids.finish(done.id);
        Bids.Tender cancelled = postShipping(me, "Kho hủy");
        server().bids.cancel(cancelled.id, true, "Đổi kế hoạch");
        Bids.Tender contract = postShipping(me, "Kho hợp đồng hủy");
        win(contract, "Tài xế Nam");
        server().bids.setStatus(contract.id, Bids.WAITING);
        server().bids.cancel(contract.id, true, "Hủy hợp đồng");
        Bids.Tender[] all = {open, waiting, processing, done, cancelled, contract};
        // homeRows[i] is the Home row expected to list all[i]; row 4 is not checked here.
        int[] homeRows = {0, 1, 2, 3, 5, 6};

        Activity home = home();
        // Each list must show exactly its own tender and no other, and it is finished before the
        // next row is opened.
        for (int i = 0; i < all.length; i++) {
            BiddingActivity list = openFromHome(home, homeRows[i]);
            List<String> texts = AppDriver.texts(list);
            for (Bids.Tender t : all) {
                assertEquals("row " + homeRows[i] + " / " + t.tpkCode, t == all[i], texts.contains("ID: " + t.tpkCode));
            }
            assertEquals(1, rows(list).getAdapter().getItemCount());
            list.finish();
        }
        List<String> doneRow = AppDriver.texts(openFromHome(home, 3));
        assertTrue(doneRow.contains("Tài xế Minh"));
        // The done list shows the winning carrier's name and a line that starts with bid_done_1
        // and ends in a time of the form HH:mm dd/MM/yyyy.
        assertTrue(doneRow.toString(), doneRow.stream().anyMatch(x -> x.startsWith(home.getString(R.string.bid_done_1) + " ") && x.matches(".*\\d\\d:\\d\\d \\d\\d/\\d\\d/\\d{4}")));
    }

    @Test
    public void negotiationListShowsItsTenders() {
        Accounts.Account me = member("0912000121");
        Bids.Tender talk = postShipping(me, "Kho thương lượng");
        server().bids.setStatus(talk.id, Bids.NEGOTIATION);
        postShipping(me, "Kho mở");
        home();
        // Status 90 has no Home row, so BiddingActivity is started directly; the request carries
        // status 90 and the list holds only the negotiation tender.
        BiddingActivity list = openByType(90);
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list).contains("ID: " + talk.tpkCode));
        assertEquals(90, server().last("BidPost/BidGetList").num("status", -1));
    }

    @Test
    public void emptyStatusShowsTheEmptyText() {
        Accounts.Account me = member("0912000131");
        postShipping(me, "Kho mở");
        // Row 2 lists processing tenders. With only an open one posted, the adapter is empty and
        // the empty text shows.
        BiddingActivity list = openFromHome(home(), 2);
        assertEquals(0, rows(list).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list).contains(list.getString(R.string.empty_tender_list)));
    }

    @Test
    public void tappingATenderOpensItsDetail() {
        Accounts.Account me = member("0912000141");
        postShipping(me, "Kho A");
        Bids.Tender newest = postShipping(me, "Kho B");
        BiddingActivity list = openFromHome(home(), 0);
        // Position 0 is the newest tender; its detail fragment receives the tender as JSON under
        // key_bid_detail.
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.idle(500);
        Fragment detail = shown(list);
        assertTrue(detail instanceof BidNewDetailFragment);
        assertTrue(detail.getArguments().getString("key_bid_detail").contains("\"id\":\"" + newest.id + "\""));
    }

    @Test
    public void tappingACancelledContractOpensTheContract() {
        Accounts.Account me = member("0912000151");
        // A tender that was won, started and then cancelled with false as the second flag is
        // listed under row 6. Tapping it opens the contract screen rather than the new-tender
        // detail.
        Bids.Tender contract = postShipping(me, "Kho hợp đồng");
        win(contract, "Tài xế Nam");
        server().bids.start(contract.id);
        server().bids.cancel(contract.id, false, "Xe hỏng");
        BiddingActivity list = openFromHome(home(), 6);
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.idle(500);
        Fragment shown = shown(list);
        assertTrue(String.valueOf(shown), shown instanceof BidContractFragment);
        assertTrue(shown.getArguments().getString("key_bid_detail").contains(contract.tpkCode));
    }

    @Test
    public void deletingACancelledTenderRemovesIt() {
        Accounts.Account me = member("0912000161");
        Bids.Tender keep = postShipping(me, "Kho giữ");
        server().bids.cancel(keep.id, true, "Đổi kế hoạch");
        Bids.Tender gone = postShipping(me, "Kho xóa");
        server().bids.cancel(gone.id, true, "Đổi kế hoạch");
        Activity home = home();
        BiddingActivity list = openFromHome(home, 5);
        assertTrue(shown(list) instanceof BidCancelFragment);
        assertEquals(2, rows(list).getAdapter().getItemCount());

        // Row 0 is the newer tender, gone. The confirm dialog's text must match
        // toast_delete_canceled_bid_question before it is confirmed.
        rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.toast_delete_canceled_bid_question),
                ((android.widget.TextView) confirm.findViewById(R.id.tvContent)).getText().toString());
        confirm.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(500);

        // The delete sends UpdateDisplayBid with the tender id and drops the row at once. A
        // reopened list still leaves it out while keeping the other one.
        assertEquals(gone.id, server().last("Bid/UpdateDisplayBid").str("TPK_Id"));
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertFalse(AppDriver.texts(list).contains("ID: " + gone.tpkCode));
        list.finish();
        List<String> again = AppDriver.texts(openFromHome(home, 5));
        assertFalse(again.contains("ID: " + gone.tpkCode));
        assertTrue(again.contains("ID: " + keep.tpkCode));
    }

    @Test
    public void aRefusedDeleteKeepsTheRow() {
        Accounts.Account me = member("0912000171");
        Bids.Tender t = postShipping(me, "Kho mở lại");
        server().bids.cancel(t.id, true, "Đổi kế hoạch");
        BiddingActivity list = openFromHome(home(), 5);
        // the back office reopens it while the list is shown
        server().bids.setStatus(t.id, Bids.OPEN);
        rows(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(500);
        // The server still records the UpdateDisplayBid call, but the test expects the row and its
        // code to stay in the list.
        assertNotNull(server().last("Bid/UpdateDisplayBid"));
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list).contains("ID: " + t.tpkCode));
    }

    @Test
    public void draftListLoadsNothingAndSettingScreenInflates() {
        Accounts.Account me = member("0912000181");
        Bids.Tender draft = postShipping(me, "Kho nháp");
        server().bids.setStatus(draft.id, Bids.DRAFT);
        home();
        // Calls are counted after Home has loaded, so only those made by opening the draft list
        // are checked.
        int before = server().calls.size();
        BiddingActivity list = openByType(8);
        assertTrue(shown(list) instanceof BidDraftFragment);
        assertTrue(AppDriver.texts(list).contains(list.getString(R.string.bid_draft)));
        assertFalse(AppDriver.texts(list).contains("ID: " + draft.tpkCode));
        // The sublist is copied first, so calls added to server().calls during the loop cannot
        // disturb the iteration.
        for (StubServer.Call c : new ArrayList<>(server().calls.subList(before, server().calls.size()))) {
            assertFalse(c.path.equals("BidPost/BidGetList"));
        }
        // BidSettingFragment is opened straight into R.id.frame to check that it inflates inside
        // this activity.
        BaseFragment.openFragment(list.getSupportFragmentManager(), BidSettingFragment.class, AnimationSwitchScreen.EMPTY, null, R.id.frame);
        AppDriver.idle(300);
        assertTrue(shown(list) instanceof BidSettingFragment);
    }

    // ------------------------------------------------------------------ helpers

    /** A member saved as logged in, so the app starts on Home. */
    private static Accounts.Account member(String phone) {
        // The display name ends with the phone from its seventh character on, so 0912000101 gives
        // a name ending in 0101; the email is built from the phone.
        return AppDriver.savedLogin("Lan " + phone.substring(6), phone, "u" + phone + "@example.vn", "secret1");
    }

    /** Taps a row of Home's "Thầu của tôi" list and opens the list screen it starts. */
    private static BiddingActivity openFromHome(Activity home, int row) {
        // The GPS provider is switched on in the location manager's shadow before every tap on a
        // Home row.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The Home menu is the RecyclerView backed by HomeAdapter. Its row is clicked, and the
        // next started activity is cast to BiddingActivity after a 1000 ms idle.
        RecyclerView menu = recycler(home, HomeAdapter.class);
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity list = AppDriver.next();
        AppDriver.idle(1000);
        return (BiddingActivity) list;
    }

    /** BiddingActivity for a list no Home row opens, with the intent BaseFragment.startActivity builds. */
    private static BiddingActivity openByType(int type) {
        // key_type_screen selects the list BiddingActivity shows; the tests above use 90 for
        // negotiation and 8 for drafts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BiddingActivity.class);
        intent.putExtra("key_type_screen", type);
        BiddingActivity list = (BiddingActivity) AppDriver.start(intent);
        AppDriver.idle(1000);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        // The list screen's RecyclerView, found by its BidAdapter.
        return recycler(list, BidAdapter.class);
    }

    /** A carrier's offer that the owner selected (what the carriers' app and BidSelect leave on the server). */
    private static void win(Bids.Tender t, String carrier) {
        // Ids come from the tender id: C+id for the offer, B+id for the bid, and a phone of
        // 0987000 followed by the id without its first character. TBP_Winned "1" with TBP_Money
        // 1500000 makes this the selected offer, which is appended to the tender's bidders.
        JsonObject offer = new JsonObject();
        offer.addProperty("id", "C" + t.id);
        offer.addProperty("name", carrier);
        offer.addProperty("phone", "0987000" + t.id.substring(1));
        offer.addProperty("avata", "");
        offer.addProperty("email", "");
        offer.addProperty("address", "");
        offer.addProperty("cmnd", "");
        offer.addProperty("membertype", "1");
        offer.addProperty("note", "");
        offer.addProperty("rattinguser", "5");
        offer.addProperty("TBP_Secure", "0");
        offer.addProperty("TBP_SecureRate", "0");
        offer.addProperty("TBP_SecureType", "0");
        offer.addProperty("TBP_CompensationRate", "0");
        offer.addProperty("TrueTimeSelect", Bids.now());
        offer.addProperty("TBP_Id", "B" + t.id);
        offer.addProperty("TBP_Money", "1500000");
        offer.addProperty("TBP_Winned", "1");
        offer.addProperty("TBP_WaitConfStatus", 0);
        offer.addProperty("CreatedDate", Bids.now());
        t.bidders.add(offer);
    }

    /** A shipping tender as ShippingTenderRequest serializes it (the fields the lists read). */
    private static Bids.Tender postShipping(Accounts.Account owner, String from) {
        // Empty api key and secret, and contact details copied from the owner. The start is at the
        // given place, the stop at fixed coordinates, and an empty finish point at 0,0. The close
        // time is 86,400,000 ms (one day) after now, in Bids.TIME_FORMAT with the US locale. The
        // server stores it as the owner's shipping tender and returns it.
        JsonObject data = new JsonObject();
        data.addProperty("apikey", "");
        data.addProperty("apisecret", "");
        data.addProperty("userID", owner.userId);
        data.addProperty("contactName", owner.userFullName);
        data.addProperty("contactPhone", owner.userTel);
        data.addProperty("contactEmail", owner.userEmail);
        data.addProperty("avatar", "");
        data.add("startPoint", location(from, 21.03, 105.85, 2));
        data.add("stopPoint", location("Cảng Hải Phòng", 20.86, 106.68, 3));
        data.add("finishPoint", location("", 0, 0, 4));
        data.addProperty("closeTime", new SimpleDateFormat(Bids.TIME_FORMAT, Locale.US).format(new Date(System.currentTimeMillis() + 86_400_000L)));
        data.addProperty("title", "");
        data.addProperty("requirement", "");
        data.addProperty("note", "");
        data.addProperty("coin", 123456.0);
        data.addProperty("vehicleAmount", 1);
        data.addProperty("status", 0);
        data.addProperty("isBooking", 0);
        data.addProperty("isRoundTrip", 0);
        data.addProperty("numberBids", 0);
        data.add("middlePoints", new JsonArray());
        data.add("allProducts", new JsonArray());
        return server().bids.post(owner.userId, data, Bids.SHIPPING);
    }

    private static JsonObject location(String address, double lat, double lng, int type) {
        // A point in the shape the posted tender uses: the address, the coordinates, a point type
        // (postShipping passes 2 for start, 3 for stop and 4 for finish), and zero rest time and
        // guest counts.
        JsonObject o = new JsonObject();
        o.addProperty("address", address);
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        o.addProperty("type", type);
        o.addProperty("restTime", 0);
        o.addProperty("commingGuest", "0");
        o.addProperty("leavingGuest", "0");
        return o;
    }
}
