/*
 * Every test follows the same path: it seeds the server's records (a logged-in owner, carrier
 * accounts, wallets, a tender from postShipping, offers and their state), then drives the app from
 * Home into BiddingActivity and its fragments through the helpers, and finally checks the last
 * recorded server call, the server's tender, offer and wallet state, and the fragment or dialog on
 * screen. The order matters. member() logs the app in and clears a static flag, so it comes first.
 * Seeding must finish before openFromHome, so the lists load that state. After each tap,
 * AppDriver.idle gives the app time to finish its requests. View lookups only see shown views, so
 * a hidden fragment's texts never match.
 */
package app.dft.vanchuyen;

import static app.dft.vanchuyen.AppDriver.home;
import static app.dft.vanchuyen.AppDriver.shown;
import static app.dft.vanchuyen.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.screens.TaxiFormulaFragment;
import app.dft.vanchuyen.screens.bid.BidAttendanceListFragment;
import app.dft.vanchuyen.screens.bid.BidCancelReasonFragment;
import app.dft.vanchuyen.screens.bid.BidContractFragment;
import app.dft.vanchuyen.screens.bid.BidMarkFragment;
import app.dft.vanchuyen.screens.bid.BidNewDetailFragment;
import app.dft.vanchuyen.screens.bid.BiddingActivity;
import app.dft.vanchuyen.screens.bid.HandleGuaranteeMoneyFragment;
import app.dft.vanchuyen.screens.bid.adapter.BidAdapter;
import app.dft.vanchuyen.screens.bid.adapter.BidAttendanceAdapter;
import app.dft.vanchuyen.screens.bid.adapter.BidCancelReasonAdapter;
import app.dft.vanchuyen.screens.home.adapter.HomeAdapter;
import app.dft.vanchuyen.screens.profile.ChargeMoneyFragment;
import app.dft.vanchuyen.screens.profile.ContactDetailFragment;
import app.dft.vanchuyen.screens.profile.ProfileActivity;
import app.dft.vanchuyen.screens.common.TrackingLocationActivity;
import app.dft.vanchuyen.standin.MapStandIn;
import app.dft.vanchuyen.stub.Accounts;
import app.dft.vanchuyen.stub.Bids;
import app.dft.vanchuyen.stub.Fcm;
import app.dft.vanchuyen.stub.Money;
import app.dft.vanchuyen.stub.Offers;
import app.dft.vanchuyen.stub.StubServer;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A tender's detail and what its owner does there: the route on the map, sharing and
 * calling, the carriers' offers (sorted, with their plans and the time they need to reach the start),
 * scoring and selecting one (with the guarantee money held, or a top-up asked for), the taxi price
 * formula, the contract (its settlement confirmed, the carrier's profile opened), the price detail of a
 * city tour or a taxi trip, following the trip on the map, cancelling with a reason and settling the
 * guarantee money, confirming the finished trip and the carrier's profile card. Tenders are posted
 * as the posting screens post them, offers arrive as the carriers' app sends them (Offers.offer).
 */
@RunWith(RobolectricTestRunner.class)
public class TenderDetailTest {

    /**
     * Posts an open tender without guarantee money and opens it from Home's first row. The detail
     * must show both route ends and the vehicle type, draw at least two map markers and one route
     * line, and request directions. Sharing must send a text ending in the tender's public detail
     * path. The call icon must dial the posted contact phone, which is the owner's own number
     * here.
     */
    @Test
    public void detailShowsTheRouteAndSharesAndCalls() {
        Accounts.Account me = member("0913000101");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        Activity list = openFromHome(home(), 0);
        BidNewDetailFragment detail = openDetail(list);
        // The longer idle lets the directions request finish and the route reach the map before
        // anything is counted.
        AppDriver.idle(1000);

        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("Ga Hà Nội"));
        assertTrue(texts.toString(), texts.contains("Cảng Hải Phòng"));
        assertTrue(texts.toString(), texts.contains("Xe tải 5 tấn"));
        MapStandIn map = MapStandIn.of(list);
        assertTrue(map.markers().size() >= 2);
        assertTrue(map.polylines().size() >= 1);
        // server().last returns the most recent recorded call whose path matches, or null if none
        // was made.
        assertNotNull(server().last("maps.googleapis.com/maps/api/directions/json"));

        clickText(list, "Chia sẻ thầu");
        // getNextStartedActivity pops the intent, so each started intent can be read once; unwrap
        // looks inside a chooser if the app used one.
        Intent sent = unwrap(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(String.valueOf(sent.getStringExtra(Intent.EXTRA_TEXT)).endsWith("/Bid/BidDetail/" + t.tpkCode));

        imageWith(list, android.R.drawable.sym_action_call).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + me.userTel, call.getDataString());
        // Sharing and calling start other activities but must leave the detail fragment attached.
        assertTrue(detail.isAdded());
    }

    /**
     * Two carriers make offers on a tender with no start time. The offers list must show both
     * plates and ask the distance matrix for travel times from the tender's start point. The
     * toolbar menu then sorts the list by price and by distance.
     */
    @Test
    public void offersAreListedWithPlansDurationsAndSortedByPrice() {
        Accounts.Account me = member("0913000111");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        t.posted.remove("startTime"); // a trip now, not a booking: the app shows how soon each carrier arrives
        Accounts.Account far = carrier("0913000112", "Xe Tải Xa");
        Accounts.Account near = carrier("0913000113", "Xe Tải Gần");
        // The far carrier is cheaper (900000 against 1200000) but sits about 0.18° of latitude
        // from the start at 21.0245. The near one is about 0.006° away. So each sort puts a
        // different name first.
        server().offers.offer(t.id, far.userId, 900000).vehicle("29C-111.11", "Thùng kín", "5 tấn", "").at(21.20, 105.70);
        server().offers.offer(t.id, near.userId, 1200000).vehicle("29C-222.22", "", "2 tấn", "").at(21.03, 105.84);

        Activity list = openFromHome(home(), 0);
        openDetail(list);
        clickText(list, "Danh sách tham gia thầu");
        AppDriver.idle(1500);
        assertTrue(shown(list) instanceof BidAttendanceListFragment);
        RecyclerView rows = recycler(list, BidAttendanceAdapter.class);
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("29C-111.11"));
        assertTrue(texts.toString(), texts.contains("29C-222.22"));
        StubServer.Call duration = server().last("maps.googleapis.com/maps/api/distancematrix/json");
        assertNotNull(duration);
        // The origin is the start point's latitude as postShipping sets it, so the durations are
        // measured from the tender's start.
        assertTrue(duration.query.toString(), duration.query.get("origins").startsWith("21.0245"));

        // The menu is invoked through its listener with the real menu items, which is what a tap
        // on an item would trigger.
        shown(list).getView().findViewById(R.id.toolbarMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.price));
        AppDriver.idle(500);
        assertEquals("Xe Tải Xa", rowName(rows, 0));
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.distance));
        AppDriver.idle(500);
        assertEquals("Xe Tải Gần", rowName(rows, 0));
    }

    /**
     * A tender marked as a shared-vehicle trip, with one offer that allows sharing, must list that
     * one rider by name.
     */
    @Test
    public void aSharedVehicleTenderListsItsShareRiders() {
        Accounts.Account me = member("0913000271");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        t.posted.addProperty("isShareVehicle", true);
        server().offers.offer(t.id, carrier("0913000272", "Xe Ghép Tùng").userId, 300000).allowShareVehicle = 1;
        Activity list = openOffers(me);
        AppDriver.idle(1000);
        RecyclerView rows = recycler(list, BidAttendanceAdapter.class);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Xe Ghép Tùng", rowName(rows, 0));
    }

    /**
     * Opens an offer's scoring screen from its row. One mark is set to 8 through the number picker
     * dialog, then scoring is finished. The BidMark call must carry the offer's id, the server
     * must hold the mark, and the app must go back to the offers list.
     */
    @Test
    public void scoringAnOfferSendsTheMarks() {
        Accounts.Account me = member("0913000121");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        Offers.Offer o = server().offers.offer(t.id, carrier("0913000122", "Xe Tải Minh").userId, 900000)
                .vehicle("29C-333.33", "", "", "").driver("Minh", "1");
        Activity list = openOffers(me);
        rowButton(list, 0, R.id.btnSeeDetail).performClick();
        AppDriver.idle(1000);
        assertTrue(shown(list) instanceof BidMarkFragment);
        assertTrue(AppDriver.texts(list).contains("29C-333.33"));

        // The first shown view whose whole text is "0" is taken to be the mark field; its tap
        // opens the picker dialog.
        clickText(list, "0");
        Dialog picker = ShadowDialog.getLatestDialog();
        android.widget.NumberPicker wheel = picker.findViewById(R.id.numberPicker);
        wheel.setValue(8);
        // NumberPicker.setValue does not notify the listener, so the change callback is fired by
        // hand with the old and new values.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 8);
        picker.dismiss();
        clickText(list, "Hoàn tất chấm điểm");
        AppDriver.idle(1000);
        assertEquals(o.tbpId, server().last("BidPost/BidMark").str("tbpId"));
        assertEquals(8, o.vehicleMark);
        assertTrue(shown(list) instanceof BidAttendanceListFragment);
    }

    /**
     * Owner and carrier each start with 500000. The offer is 1000000 with a 10% guarantee, so
     * selecting it holds 100000 of the owner's money: 500000 becomes 400000 main plus 100000
     * frozen. The confirm dialog must name the carrier. The tender must wait with this offer
     * marked as winner, and the list screen must close.
     */
    @Test
    public void selectingAnOfferHoldsTheGuaranteeMoney() {
        Accounts.Account me = member("0913000131");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", true);
        Accounts.Account c = carrier("0913000132", "Xe Tải Hùng");
        server().money.paidTopUp(me.userId, 500000);
        server().money.paidTopUp(c.userId, 500000);
        Offers.Offer o = server().offers.offer(t.id, c.userId, 1000000).guarantee(10);
        Activity list = openOffers(me);
        rowButton(list, 0, R.id.btnSelect).performClick();
        AppDriver.idle(1000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.tvContent)).getText().toString().contains("Xe Tải Hùng"));
        confirm.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1000);

        assertEquals(Bids.WAITING, t.status);
        assertEquals("1", t.winner().get("TBP_Winned").getAsString());
        assertEquals(o.tbpId, t.winner().get("TBP_Id").getAsString());
        Money.Wallet mine = server().money.wallet(me.userId);
        assertEquals(400000, mine.main, 0.1);
        assertEquals(100000, mine.frozen, 0.1);
        assertTrue(list.isFinishing());
    }

    /**
     * Two tenders are posted; the older one has the offer to select. The test first opens the
     * newer tender's offers, then backs out twice to the tender list and opens row 1. Selecting
     * there must send the older tender's id, so only the older tender moves to waiting.
     */
    @Test
    public void offersOpenedAgainForAnotherTenderAreSelectedForThatTender() {
        Accounts.Account me = member("0913000281");
        Bids.Tender older = postShipping(me, "Ga Hà Nội", true);
        Bids.Tender newer = postShipping(me, "Ga Hà Nội", true);
        Accounts.Account c = carrier("0913000282", "Xe Tải Phúc");
        server().money.paidTopUp(me.userId, 500000);
        server().money.paidTopUp(c.userId, 500000);
        Offers.Offer o = server().offers.offer(older.id, c.userId, 1000000).guarantee(10);
        server().offers.offer(newer.id, carrier("0913000283", "Xe Tải Lộc").userId, 900000);
        Activity list = openOffers(me);
        // The first back leaves the offers list for the detail, the second leaves the detail for
        // the tender list.
        list.onBackPressed();
        AppDriver.idle(800);
        list.onBackPressed();
        AppDriver.idle(800);
        // Row 0 holds the newest tender, so row 1 is the older one.
        recycler(list, BidAdapter.class).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.idle(1500);
        clickText(list, "Danh sách tham gia thầu");
        AppDriver.idle(1500);
        assertEquals("Xe Tải Phúc", rowName(recycler(list, BidAttendanceAdapter.class), 0));
        rowButton(list, 0, R.id.btnSelect).performClick();
        AppDriver.idle(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1000);

        assertEquals(older.id, server().last("BidPost/BidSelect").str("tpkId"));
        assertEquals(Bids.WAITING, older.status);
        assertEquals(o.tbpId, older.winner().get("TBP_Id").getAsString());
        assertEquals(Bids.OPEN, newer.status);
    }

    /**
     * With no money topped up, a 20% guarantee on a 1000000 offer asks the owner for 200000.
     * Selecting from the scoring screen must first check the balance (type "1"). The dialog must
     * show the missing amount, its confirm must open the top-up screen, and the tender must stay
     * open.
     */
    @Test
    public void tooLittleMoneyOpensTheTopUp() {
        Accounts.Account me = member("0913000141");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", true);
        server().offers.offer(t.id, carrier("0913000142", "Xe Tải Nam").userId, 1000000).guarantee(20);
        Activity list = openOffers(me);
        rowButton(list, 0, R.id.btnSeeDetail).performClick();
        AppDriver.idle(1000);
        clickText(list, "Chọn nhà thầu này");
        AppDriver.idle(1000);
        assertEquals("1", server().last("Bid/ChecktblTrans_BidProfiles").str("type"));
        Dialog lack = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) lack.findViewById(R.id.tvContent)).getText().toString().contains("200000"));
        lack.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1000);
        assertTrue(String.valueOf(shown(list)), shown(list) instanceof ChargeMoneyFragment);
        assertEquals(Bids.OPEN, t.status);
    }

    /**
     * A taxi tender whose offer carries a price formula (type 2: an opening distance of 2 at
     * 25000, then 11000) must open the formula screen. That screen shows the prices with dot
     * thousands separators.
     */
    @Test
    public void aTaxiOfferShowsItsPriceFormula() {
        Accounts.Account me = member("0913000151");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        t.posted.addProperty("TPK_TaxiStatus", 1);
        JsonObject formula = new JsonObject();
        formula.addProperty("F_TNC_ShippingType", 2);
        formula.addProperty("F_TNC_OpenDistance", 2);
        formula.addProperty("F_TNC_OpenPrice", 25000);
        formula.addProperty("F_TNC_NextPrice", 11000);
        server().offers.offer(t.id, carrier("0913000152", "Taxi Sao").userId, 0).formula(formula);
        Activity list = openOffers(me);
        // The button is found by the app's own string resource, so this follows whatever text that
        // resource holds.
        clickText(list, list.getString(R.string.bid_mark_22));
        AppDriver.idle(1000);
        assertTrue(String.valueOf(shown(list)), shown(list) instanceof TaxiFormulaFragment);
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("25.000"));
        assertTrue(texts.toString(), texts.contains("11.000"));
    }

    /**
     * Once the carrier has been selected and the trip started, the tender sits in Home's third
     * row. Its contract must load the plans for this tender and show the carrier's name and plate.
     * Mailing it must open a mailto intent whose text holds the contract path with the tender
     * code.
     */
    @Test
    public void theContractShowsTheVehicleAndGoesByMail() {
        Accounts.Account me = member("0913000161");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        Offers.Offer o = server().offers.offer(t.id, carrier("0913000162", "Xe Tải Bình").userId, 800000)
                .vehicle("30A-444.44", "Xe mới", "3 tấn", "");
        server().offers.selected(o.tbpId);
        server().offers.start(t.id);
        Activity list = openFromHome(home(), 2);
        openDetail(list);
        clickText(list, "Xem hợp đồng");
        AppDriver.idle(1500);
        assertTrue(shown(list) instanceof BidContractFragment);
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("30A-444.44"));
        assertTrue(texts.toString(), texts.contains("Xe Tải Bình"));
        assertEquals(t.id, server().last("Biding/GetBidingPlansV2").str("id"));

        clickText(list, "Gửi hợp đồng qua email");
        Intent mail = unwrap(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("/Bidding/HopDong/" + t.tpkCode));
    }

    /**
     * After a carrier with a 10% guarantee is selected, the owner cancels with the first reason.
     * In the guarantee screen the owner picks the first radio and spinner entry 2, which the call
     * must send as secure type 1 and rate 50. Money moves as follows: the owner gets the frozen
     * 100000 back plus 50000, so 400000 + 100000 + 50000 = 550000 main and 0 frozen. The carrier
     * ends at 500000 − 50000 = 450000 main.
     */
    @Test
    public void cancellingWithAReasonSettlesTheGuaranteeMoney() {
        Accounts.Account me = member("0913000171");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", true);
        Accounts.Account c = carrier("0913000172", "Xe Tải Phúc");
        server().money.paidTopUp(me.userId, 500000);
        server().money.paidTopUp(c.userId, 500000);
        Offers.Offer o = server().offers.offer(t.id, c.userId, 1000000).guarantee(10);
        server().offers.selected(o.tbpId);
        Activity list = openFromHome(home(), 1);
        openDetail(list);
        clickText(list, "Hủy thầu");
        AppDriver.idle(1000);
        assertTrue(shown(list) instanceof BidCancelReasonFragment);
        RecyclerView reasons = recycler(list, BidCancelReasonAdapter.class);
        assertTrue(AppDriver.texts(list).contains("Tôi đã thay đổi kế hoạch"));
        // The reason list is requested for bid status 1, the status of a tender with a chosen
        // carrier.
        assertEquals(1, server().last("Bidpost/GettblReasonBidCancel").num("bidStatus", -1));
        reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.background).performClick();
        AppDriver.idle(1000);
        assertTrue(String.valueOf(shown(list)), shown(list) instanceof HandleGuaranteeMoneyFragment);

        // the carrier pays the owner 50% of the guarantee (100000)
        radios(list).get(0).performClick();
        ((Spinner) list.findViewById(R.id.spinner1)).setSelection(2);
        // The idle lets the spinner's selection callback run before the form is submitted.
        AppDriver.idle(500);
        clickText(list, "Tiếp tục");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1000);

        StubServer.Call cancel = server().last("BidPost/BidCancleStatus");
        assertEquals(1, cancel.num("TBP_SecureType", -1));
        assertEquals(50, cancel.num("TBP_CompensationRate", -1));
        assertEquals(Bids.CANCELLED, t.status);
        assertEquals("Tôi đã thay đổi kế hoạch", t.cancelReason);
        assertEquals(550000, server().money.wallet(me.userId).main, 0.1);
        assertEquals(0, server().money.wallet(me.userId).frozen, 0.1);
        assertEquals(450000, server().money.wallet(c.userId).main, 0.1);
        assertTrue(list.isFinishing());
    }

    /**
     * Cancelling an open tender shows a confirm dialog. Closing it must leave the tender open;
     * confirming on a later tap must cancel it and close the list screen.
     */
    @Test
    public void cancellingAnOpenTenderAsksFirst() {
        Accounts.Account me = member("0913000181");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        Activity list = openFromHome(home(), 0);
        openDetail(list);
        clickText(list, "Hủy thầu");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnClose).performClick();
        AppDriver.idle(500);
        assertEquals(Bids.OPEN, t.status);
        AppDriver.idle(2100);
        clickText(list, "Hủy thầu");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1000);
        assertEquals(Bids.CANCELLED, t.status);
        assertTrue(list.isFinishing());
    }

    /**
     * Two carriers offer and the first is selected. Dropping it with the first reason must send
     * its offer id, reopen the tender, leave only the other bidder and clear the winner.
     */
    @Test
    public void droppingTheSelectedCarrierReopensTheTender() {
        Accounts.Account me = member("0913000191");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        Offers.Offer dropped = server().offers.offer(t.id, carrier("0913000192", "Xe Tải Lâm").userId, 700000);
        server().offers.offer(t.id, carrier("0913000193", "Xe Tải Khoa").userId, 750000);
        server().offers.selected(dropped.tbpId);
        Activity list = openFromHome(home(), 1);
        openDetail(list);
        clickText(list, "Hủy nhà vận chuyển");
        AppDriver.idle(1000);
        recycler(list, BidCancelReasonAdapter.class).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.background).performClick();
        AppDriver.idle(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1000);
        assertEquals(dropped.tbpId, server().last("Bidpost/BIdCancleTransporters").str("idHoSoDuThau"));
        assertEquals(Bids.OPEN, t.status);
        // One bidder is left: the dropped offer is gone from the tender.
        assertEquals(1, t.bidders.size());
        assertEquals(null, t.winner());
    }

    /**
     * After a trip has been selected, started and finished, confirming completion must send the
     * tender id and mark the tender done.
     */
    @Test
    public void confirmingTheFinishedTripClosesIt() {
        Accounts.Account me = member("0913000201");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        Offers.Offer o = server().offers.offer(t.id, carrier("0913000202", "Xe Tải Tân").userId, 600000);
        server().offers.selected(o.tbpId);
        server().offers.start(t.id);
        server().offers.finish(t.id);
        Activity list = openFromHome(home(), 2);
        openDetail(list);
        clickText(list, "Xác nhận hoàn thành");
        AppDriver.idle(1000);
        assertEquals(t.id, server().last("Bid/BidUpdateStatusWaitConfStatus").str("TPK_ID"));
        assertEquals(Bids.DONE, t.status);
        assertTrue(list.isFinishing());
    }

    /**
     * A comment about the carrier, written through the server as if from another app, must appear
     * on the carrier's contact card. The card opens by tapping the carrier's name in the detail.
     */
    @Test
    public void theCarriersCardShowsItsComments() {
        Accounts.Account me = member("0913000211");
        Accounts.Account c = carrier("0913000212", "Xe Tải Quang");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        server().money.commentFromAnotherApp(me.userId, c.userId, "1", "Chạy đúng giờ", 5);
        Offers.Offer o = server().offers.offer(t.id, c.userId, 600000);
        server().offers.selected(o.tbpId);
        Activity list = openFromHome(home(), 1);
        openDetail(list);
        clickText(list, "Xe Tải Quang");
        AppDriver.idle(1500);
        assertTrue(String.valueOf(shown(list)), shown(list) instanceof ContactDetailFragment);
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("Chạy đúng giờ"));
    }

    /**
     * The carrier proposes that it pays 30. Confirming in the contract must send the offer id, set
     * the offer row's wait-confirm status to agreed and return to the detail.
     */
    @Test
    public void theContractConfirmsTheCarriersSettlement() {
        Accounts.Account me = member("0913000221");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", true);
        Accounts.Account c = carrier("0913000222", "Xe Tải Đức");
        server().money.paidTopUp(me.userId, 500000);
        server().money.paidTopUp(c.userId, 500000);
        Offers.Offer o = server().offers.offer(t.id, c.userId, 1000000).guarantee(10);
        server().offers.selected(o.tbpId);
        server().offers.start(t.id);
        server().offers.proposeSettlement(o.tbpId, Offers.CARRIER_PAYS, 30);
        Activity list = openContract();
        shown(list).getView().findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle(1000);
        assertEquals(o.tbpId, server().last("Bid/BidProfileStatusWaitConfStatus").str("TBP_ID"));
        assertEquals(Offers.SETTLEMENT_AGREED, o.row.get("TBP_WaitConfStatus").getAsInt());
        assertTrue(String.valueOf(shown(list)), shown(list) instanceof BidNewDetailFragment);
    }

    /**
     * Tapping the carrier's name in the contract must start ProfileActivity for this tender, with
     * the carrier's profile text in an extra that holds its phone. Starting that intent must show
     * the carrier's name.
     */
    @Test
    public void theContractOpensTheCarriersProfile() {
        Accounts.Account me = member("0913000231");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        Accounts.Account c = carrier("0913000232", "Xe Tải Toàn");
        Offers.Offer o = server().offers.offer(t.id, c.userId, 800000);
        server().offers.selected(o.tbpId);
        server().offers.start(t.id);
        Activity list = openContract();
        clickText(list, "Xe Tải Toàn");
        AppDriver.idle(1000);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(t.id, started.getStringExtra("key_tpk_id"));
        // The extra is checked only for containing the phone; its format is left to the app.
        assertTrue(started.getStringExtra("key_other_profile"), started.getStringExtra("key_other_profile").contains(c.userTel));
        Activity profile = AppDriver.start(started);
        AppDriver.idle(1500);
        List<String> texts = AppDriver.texts(profile);
        assertTrue(texts.toString(), texts.contains("Xe Tải Toàn"));
    }

    /**
     * Following the trip must start TrackingLocationActivity for the carrier. The map must load
     * the carrier's reported location as a marker. A type 199 push must then move that marker, and
     * a recreate must draw the same number of route lines again.
     */
    @Test
    public void followingTheTripOpensTheTrackingMap() {
        Accounts.Account me = member("0913000241");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        Accounts.Account c = carrier("0913000242", "Xe Tải Hòa");
        Offers.Offer o = server().offers.offer(t.id, c.userId, 800000);
        server().offers.selected(o.tbpId);
        server().offers.start(t.id);
        server().tracking.reportLocation(c.userId, 21.0294, 105.8355);
        Activity list = openFromHome(home(), 2);
        openDetail(list);
        clickText(list, "Theo dõi vị trí xe");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TrackingLocationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(c.userId, started.getStringExtra("key_transporter_id"));
        // Location permissions are granted before the activity is created, so the tracking screen
        // starts with them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // A controller rather than a plain start is kept so the test can recreate the same
        // activity later.
        ActivityController<? extends Activity> tracking = AppDriver.controller(started);
        AppDriver.idle(1500);
        assertEquals(c.userId, server().last("Bid/MemberGetLocation").str("mb_id"));
        MapStandIn map = MapStandIn.of(tracking.get());
        assertTrue(map.markers().stream().anyMatch(m -> new LatLng(21.0294, 105.8355).equals(m.position())));

        // the transporter's next position arrives as a push (type 199) and moves its marker
        int markers = map.markers().size();
        // The push message carries semicolon-separated fields: tender id, name, latitude,
        // longitude.
        Map<String, String> place = new LinkedHashMap<>();
        place.put("type", "199");
        place.put("message", t.id + ";Xe Tải Hòa;21.0361;105.8412");
        Fcm.send(Fcm.token(), place);
        // deliver returns how many pushes were handed to the app; one is expected.
        assertEquals(1, Fcm.deliver());
        // The tracking screen is brought to the front so the push can update its map.
        AppDriver.toTop(tracking);
        AppDriver.idle(1000);
        // An equal marker count with the new position present means the marker was moved, not
        // added.
        assertEquals(markers, map.markers().size());
        assertTrue(map.markers().stream().anyMatch(m -> new LatLng(21.0361, 105.8412).equals(m.position())));

        // a configuration change makes the screen again, and the trip's route is drawn again
        int routes = map.polylines().size();
        assertTrue(routes > 0);
        tracking.recreate();
        AppDriver.idle(1500);
        // The map is read again from the recreated activity, because recreate makes a new one.
        assertEquals(routes, MapStandIn.of(tracking.get()).polylines().size());
    }

    /**
     * A city-tour offer with two named price lines must, on "Chi tiết giá", fetch its formula
     * lines by offer id and show each as "name: value" in one dialog.
     */
    @Test
    public void aCityTourShowsItsPriceLines() {
        Accounts.Account me = member("0913000251");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        t.posted.addProperty("isCityTour", 1);
        Offers.Offer o = server().offers.offer(t.id, carrier("0913000252", "Xe Du Lịch An").userId, 1500000)
                .cityTourPrice("Giá trọn gói", "1500000").cityTourPrice("Phí cầu đường", "50000");
        server().offers.selected(o.tbpId);
        Activity list = openFromHome(home(), 1);
        openDetail(list);
        clickText(list, "Chi tiết giá");
        AppDriver.idle(1000);
        assertEquals(o.tbpId, server().last("BidPost/GetListtblFormula").str("tbp_id"));
        Dialog prices = ShadowDialog.getLatestDialog();
        assertTrue(prices.isShowing());
        String content = ((TextView) prices.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(content, content.contains("Giá trọn gói: 1500000"));
        assertTrue(content, content.contains("Phí cầu đường: 50000"));
    }

    /**
     * A taxi trip under way with a type 1 formula must fetch the tender's GPS track and the
     * offer's formula. It must show the formula layout with the distance driven and the total
     * price.
     */
    @Test
    public void aTaxiTripUnderWayShowsItsPriceDetail() {
        Accounts.Account me = member("0913000261");
        Bids.Tender t = postShipping(me, "Ga Hà Nội", false);
        t.posted.addProperty("TPK_TaxiStatus", 1);
        JsonObject formula = new JsonObject();
        formula.addProperty("F_TNC_ShippingType", 1);
        formula.addProperty("F_TNC_StartMoney", 10000);
        formula.addProperty("F_TNC_B1", 1);
        formula.addProperty("F_TNC_Pay1", 15000);
        formula.addProperty("F_TNC_KmPrice", 12000);
        Accounts.Account c = carrier("0913000262", "Taxi Hồng");
        Offers.Offer o = server().offers.offer(t.id, c.userId, 0).formula(formula);
        server().offers.selected(o.tbpId);
        server().offers.start(t.id);
        // The two points share a longitude and lie 0.018° of latitude apart, about 2.0015 km,
        // which the dialog rounds to 2.0 km.
        server().tracking.reportLocation(c.userId, 21.0245, 105.8412);
        server().tracking.reportLocation(c.userId, 21.0425, 105.8412);
        Activity list = openFromHome(home(), 2);
        openDetail(list);
        clickText(list, "Chi tiết giá");
        AppDriver.idle(1500);
        // The distance comes from the GPS points fetched for the tender, and the prices from the
        // formula fetched by offer id.
        assertEquals(t.id, server().last("MobileApi/MemberGPS").str("tpk_id"));
        assertEquals(o.tbpId, server().last("MobileApi/FormulaGetId").str("tbpid"));
        Dialog prices = ShadowDialog.getLatestDialog();
        assertTrue(prices.isShowing());
        assertEquals(View.VISIBLE, prices.findViewById(R.id.layoutFormular1).getVisibility());
        assertEquals("Chiều đi (2.0 km)", ((TextView) prices.findViewById(R.id.tvFormula1ChieuDi)).getText().toString());
        // 10.000 to start, 15.000 for the first km, 12.000 a km for the other 1.0015 km (0.018° of latitude)
        assertEquals("37.018 vnd", ((TextView) prices.findViewById(R.id.tvTotalPrice)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    private static Accounts.Account member(String phone) {
        // a cancel of the carrier elsewhere leaves this set (a static field of the app)
        app.dft.vanchuyen.util.StaticUtils.justPostBid = false;
        // Logs the app in as the tender owner. The name ends in the phone's last four digits (for
        // 0913000101, "0101"), and the email is built from the whole phone.
        return AppDriver.savedLogin("Lan " + phone.substring(6), phone, "u" + phone + "@example.vn", "secret1");
    }

    private static Accounts.Account carrier(String phone, String name) {
        // Registers a carrier through the server's accounts only, so the app's login stays the
        // owner's.
        return server().accounts.signUp(name, phone, "c" + phone + "@example.vn", "secret1");
    }

    /** Taps a row of Home's "Thầu của tôi" list and opens the list screen it starts. */
    private static BiddingActivity openFromHome(Activity home, int row) {
        // GPS is switched on in the shadow LocationManager before the tap, so the screens that
        // follow find a location provider enabled.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // In these tests row 0 opens open tenders, row 1 tenders with a chosen carrier, and row 2
        // started or finished ones. The row's view holder must already be bound, or this throws.
        recycler(home, HomeAdapter.class).findViewHolderForAdapterPosition(row).itemView.performClick();
        // AppDriver.next gives the activity the tap started; the cast below fails if it is not the
        // bidding list.
        Activity list = AppDriver.next();
        AppDriver.idle(1000);
        return (BiddingActivity) list;
    }

    private static BidNewDetailFragment openDetail(Activity list) {
        // Position 0 is the newest tender in the list the row opened.
        recycler(list, BidAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.idle(1500);
        Fragment detail = shown((FragmentActivity) list);
        // The message names the fragment actually shown when the detail did not open.
        assertTrue(String.valueOf(detail), detail instanceof BidNewDetailFragment);
        return (BidNewDetailFragment) detail;
    }

    /** Home -> running tenders -> the newest -> its contract. */
    private static Activity openContract() {
        // The contract is reached from the running tenders, so the tender must have been selected
        // and started first.
        Activity list = openFromHome(home(), 2);
        openDetail(list);
        clickText(list, "Xem hợp đồng");
        AppDriver.idle(1500);
        assertTrue(shown((FragmentActivity) list) instanceof BidContractFragment);
        return list;
    }

    /** Home -> open tenders -> the newest -> its offers. */
    private static Activity openOffers(Accounts.Account me) {
        // The offers list is reached from the open tenders, so the tender must still be open.
        Activity list = openFromHome(home(), 0);
        openDetail(list);
        clickText(list, "Danh sách tham gia thầu");
        AppDriver.idle(1500);
        assertTrue(shown((FragmentActivity) list) instanceof BidAttendanceListFragment);
        return list;
    }

    /** The intent a chooser wraps, or the intent itself when the app started it without a chooser. */
    private static Intent unwrap(Intent started) {
        assertNotNull(started);
        // A chooser's target intent sits in EXTRA_INTENT; any other intent is returned as it is.
        return Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    private static View rowButton(Activity list, int position, int id) {
        // Looks up a view by id inside one row of the offers list; the row must be bound.
        return recycler(list, BidAttendanceAdapter.class).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowName(RecyclerView rows, int position) {
        // Every offers row is expected to hold its carrier's name in tvName.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    /** Clicks the shown view with this text (or its nearest clickable parent). */
    private static void clickText(Activity activity, String text) {
        // The match needs the whole text to be equal and takes the first one in a depth-first walk
        // of shown views.
        View v = find(activity.getWindow().getDecorView(), view -> view instanceof TextView
                && text.equals(((TextView) view).getText().toString()));
        // The failure lists every shown text, so a changed label can be spotted at once.
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + AppDriver.texts(activity));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static ImageView imageWith(Activity activity, int drawable) {
        // The icon is matched by the resource Robolectric recorded for its drawable; null comes
        // back if no shown image uses it.
        return (ImageView) find(activity.getWindow().getDecorView(), view -> view instanceof ImageView
                && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable);
    }

    private static List<RadioButton> radios(Activity activity) {
        List<RadioButton> out = new ArrayList<>();
        // The views come back in depth-first order, so index 0 is the first radio in the layout.
        collect(activity.getWindow().getDecorView(), view -> view instanceof RadioButton, out);
        List<RadioButton> radios = new ArrayList<>();
        for (Object o : out) radios.add((RadioButton) o);
        return radios;
    }

    /**
     * The list is found by its adapter class, because a screen can show several RecyclerViews at
     * once.
     */
    private static RecyclerView recycler(Activity activity, Class<?> adapterType) {
        View v = find(activity.getWindow().getDecorView(), view -> view instanceof RecyclerView
                && adapterType.isInstance(((RecyclerView) view).getAdapter()));
        if (v == null) throw new AssertionError("no list with " + adapterType.getSimpleName());
        return (RecyclerView) v;
    }

    /**
     * A single-method test used as the lambda target in find and collect.
     */
    private interface Match {
        boolean test(View v);
    }

    /**
     * The whole tree is walked even after a match; the first hit in depth-first order wins.
     */
    private static View find(View root, Match match) {
        List<View> out = new ArrayList<>();
        collect(root, match, out);
        return out.isEmpty() ? null : out.get(0);
    }

    @SuppressWarnings("unchecked")
    private static void collect(View v, Match match, List<?> out) {
        // A view that is not shown hides its whole subtree, so views of hidden fragments or gone
        // layouts never match.
        if (!v.isShown()) return;
        // The list is typed loosely so radios can reuse this walk; only Views are ever added.
        if (match.test(v)) ((List<View>) out).add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), match, out);
        }
    }

    /** A shipping tender as ShippingTenderRequest serializes it, from a gazetteer place to Hải Phòng port. */
    private static Bids.Tender postShipping(Accounts.Account owner, String from, boolean guarantee) {
        // Tests may change t.posted after this returns and before they open any screen, to add
        // taxi, city-tour or shared-vehicle flags or to drop the start time.
        JsonObject data = new JsonObject();
        data.addProperty("apikey", "");
        data.addProperty("apisecret", "");
        data.addProperty("userID", owner.userId);
        data.addProperty("contactName", owner.userFullName);
        data.addProperty("contactPhone", owner.userTel);
        data.addProperty("contactEmail", owner.userEmail);
        data.addProperty("avatar", "");
        // The start point is fixed at 21.0245, 105.8412. The offers test checks the
        // distance-matrix origin against it, and the taxi test's first GPS point uses it.
        data.add("startPoint", location(from, 21.0245, 105.8412, 2));
        data.add("stopPoint", location("Cảng Hải Phòng", 20.86, 106.68, 3));
        data.add("finishPoint", location("", 0, 0, 4));
        // Closing falls one day (86,400,000 ms) after now and the start two days after. Locale.US
        // keeps the formatted digits ASCII whatever the default locale.
        data.addProperty("closeTime", new SimpleDateFormat(Bids.TIME_FORMAT, Locale.US).format(new Date(System.currentTimeMillis() + 86_400_000L)));
        data.addProperty("startTime", new SimpleDateFormat(Bids.TIME_FORMAT, Locale.US).format(new Date(System.currentTimeMillis() + 2 * 86_400_000L)));
        data.addProperty("title", "");
        data.addProperty("requirement", "");
        data.addProperty("note", "Hàng dễ vỡ");
        data.addProperty("coin", 1000000.0);
        data.addProperty("vehicleAmount", 1);
        data.addProperty("vehicleGroupId", "1");
        data.addProperty("vehicleTypeId", "12");
        data.addProperty("status", 0);
        data.addProperty("isBooking", 0);
        data.addProperty("isRoundTrip", 0);
        // Only this flag differs between the guarantee and no-guarantee tenders posted here.
        data.addProperty("hasGuaranteeMoney", guarantee ? 1 : 0);
        data.addProperty("numberBids", 0);
        data.add("middlePoints", new JsonArray());
        data.add("allProducts", new JsonArray());
        // The server stores the tender as a shipping tender and returns the record the tests read
        // and change.
        return server().bids.post(owner.userId, data, Bids.SHIPPING);
    }

    /**
     * Builds one route point. Guest counts are strings and rest time is 0, as the posting screens
     * send them.
     */
    private static JsonObject location(String address, double lat, double lng, int type) {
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
