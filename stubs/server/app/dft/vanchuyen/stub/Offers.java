/*
 * Stand-in server module: the carriers' offers on a tender and what the tender's owner does with
 * them: the offer lists (all, and the "together" rides of a shared vehicle), each carrier's plan
 * (vehicle, drivers, note), the price formula and the city-tour price lines an offer carries, the
 * owner's score of an offer, the money check and the selection (which holds the guarantee money of
 * both sides), the cancel reasons, cancelling the tender or the selected carrier (which settles the
 * guarantee money as the owner chose), the guarantee settlement the two sides agree on, and the
 * owner's confirmation that the trip is done.
 * Offers come from the carriers' own app: offer(...) mirrors that app's send, start(...) / finish(...)
 * its trip reports, proposeSettlement(...) its answer on the guarantee money; runs and tests call them.
 * Each offer is also a row of its tender's bidders (Bids.Tender.bidders), so the tender's answers carry it.
 * Money is held in the members' wallets of the Money module (main -> frozen while held).
 * Endpoints: BidPost/GetBidList, BidPost/GetBidListTogether, Biding/GetBidingPlans, Biding/GetBidingPlansV2,
 * MobileApi/FormulaGetId, BidPost/GetListtblFormula, BidPost/GetListtblFormulaSuccess, BidPost/BidMark,
 * Bid/ChecktblTrans_BidProfiles, BidPost/BidSelect, Bidpost/GettblReasonBidCancel, BidPost/BidCancleStatus,
 * Bidpost/BIdCancleTransporters, BidPost/UpdatetblTrans_BidProfiles, Bid/BidProfileStatusWaitConfStatus,
 * Bid/BidUpdateStatusWaitConfStatus.
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Offers {
    /** TBP_WaitConfStatus of the selected offer: 1 the owner changed the guarantee settlement, 2 the carrier proposed one, 3 both agreed. */
    public static final int SETTLEMENT_BY_OWNER = 1, SETTLEMENT_BY_CARRIER = 2, SETTLEMENT_AGREED = 3;
    /** TBP_SecureType: 1 the carrier pays the owner, 2 the owner pays the carrier, 3 nobody pays, the money goes back. */
    public static final int CARRIER_PAYS = 1, OWNER_PAYS = 2, NOBODY_PAYS = 3;

    /** One carrier's offer on one tender. */
    public final class Offer {
        public final String tbpId, tenderId, carrierId;
        /** The row in the tender's bidders (BidPostAllResponse.Bidder). */
        public final JsonObject row = new JsonObject();
        public final double money;
        /** Guarantee as a percent of the price (0: none). */
        public int secureRate;
        public String vehicle = "", vehicleNote = "", sucChua = "", sucCho = "", note = "";
        public final List<String[]> drivers = new ArrayList<>();
        /** The taxi price formula (BidAttendFormular fields) or null. */
        public JsonObject formula;
        /** City-tour price lines: {content, money}. */
        public final List<String[]> cityTourPrices = new ArrayList<>();
        public String lat = "", lng = "", locationDate = "";
        /** 1: the carrier lets other passengers share the vehicle. */
        public int allowShareVehicle;
        /** A ride in a vehicle already on the way (GetBidListTogether). */
        public boolean together;
        public int vehicleMark, driverMark;
        /** Money held at the selection: the owner's and the carrier's. */
        public double ownerHeld, carrierHeld;

        Offer(String tbpId, String tenderId, String carrierId, double money) {
            this.tbpId = tbpId;
            this.tenderId = tenderId;
            this.carrierId = carrierId;
            this.money = money;
        }

        public Offer guarantee(int percent) {
            secureRate = percent;
            return sync();
        }

        public Offer vehicle(String name, String note, String capacity, String seats) {
            vehicle = name;
            vehicleNote = note;
            sucChua = capacity;
            sucCho = seats;
            return this;
        }

        public Offer driver(String name, String role) {
            drivers.add(new String[]{name, role});
            return this;
        }

        /** Where the carrier is now (sent by the carriers' app). */
        public Offer at(double lat, double lng) {
            this.lat = String.valueOf(lat);
            this.lng = String.valueOf(lng);
            locationDate = Bids.now();
            return this;
        }

        public Offer formula(JsonObject formula) {
            this.formula = formula;
            return this;
        }

        public Offer cityTourPrice(String content, String money) {
            cityTourPrices.add(new String[]{content, money});
            return this;
        }

        public double security() {
            return Math.round(money * secureRate / 100.0);
        }

        Offer sync() {
            Accounts.Account a = server.accounts.byId(carrierId);
            row.addProperty("id", carrierId);
            row.addProperty("name", a == null ? "" : a.userFullName);
            row.addProperty("avata", a == null ? "" : a.userAvata);
            row.addProperty("phone", a == null ? "" : a.userTel);
            row.addProperty("email", a == null || a.userEmail == null ? "" : a.userEmail);
            row.addProperty("address", a == null ? "" : a.address);
            row.addProperty("cmnd", a == null ? "" : a.idNumber);
            row.addProperty("membertype", "1");
            row.addProperty("note", note);
            row.addProperty("TBP_Id", tbpId);
            row.addProperty("TBP_Money", String.valueOf((long) money));
            row.addProperty("TBP_Secure", secureRate > 0 ? "1" : "0");
            row.addProperty("TBP_SecureRate", String.valueOf(secureRate));
            row.addProperty("bidSecurity", String.valueOf((long) security()));
            row.addProperty("rattinguser", rating(carrierId));
            if (!row.has("TBP_Winned")) row.addProperty("TBP_Winned", "0");
            if (!row.has("TBP_WaitConfStatus")) row.addProperty("TBP_WaitConfStatus", 0);
            if (!row.has("TBP_SecureType")) row.addProperty("TBP_SecureType", "0");
            if (!row.has("TBP_CompensationRate")) row.addProperty("TBP_CompensationRate", "0");
            if (!row.has("CreatedDate")) row.addProperty("CreatedDate", Bids.now());
            return this;
        }
    }

    private final StubServer server;
    private final Map<String, Offer> byTbpId = new ConcurrentHashMap<>();
    private final List<Offer> all = new CopyOnWriteArrayList<>();
    private int nextId = 7001;

    Offers(StubServer server) {
        this.server = server;
        server.on("BidPost/GetBidList", call -> list(call, false));
        server.on("BidPost/GetBidListTogether", call -> list(call, true));
        server.on("Biding/GetBidingPlans", call -> plans(byTbpId.get(call.str("id"))));
        server.on("Biding/GetBidingPlansV2", call -> plans(find(call.str("id"), call.str("mb_id"))));
        server.on("MobileApi/FormulaGetId", this::formula);
        server.on("BidPost/GetListtblFormula", call -> cityTour(call, false));
        server.on("BidPost/GetListtblFormulaSuccess", call -> cityTour(call, true));
        server.on("BidPost/BidMark", this::mark);
        server.on("Bid/ChecktblTrans_BidProfiles", this::checkMoney);
        server.on("BidPost/BidSelect", this::select);
        server.on("Bidpost/GettblReasonBidCancel", this::reasons);
        server.on("BidPost/BidCancleStatus", this::cancel);
        server.on("Bidpost/BIdCancleTransporters", this::cancelCarrier);
        server.on("BidPost/UpdatetblTrans_BidProfiles", this::editSettlement);
        server.on("Bid/BidProfileStatusWaitConfStatus", this::confirmSettlement);
        server.on("Bid/BidUpdateStatusWaitConfStatus", this::confirmDone);
    }

    // ---------------------------------------------------------------- what the carriers' app sends

    /** A carrier's offer on an open tender, at a price; refine it with the Offer's own methods. */
    public synchronized Offer offer(String tenderId, String carrierId, double money) {
        Bids.Tender t = server.bids.byId(tenderId);
        if (t == null) throw new IllegalArgumentException("no tender " + tenderId);
        if (server.accounts.byId(carrierId) == null) throw new IllegalArgumentException("no member " + carrierId);
        Offer o = new Offer(String.valueOf(nextId++), tenderId, carrierId, money);
        o.sync();
        byTbpId.put(o.tbpId, o);
        all.add(o);
        t.bidders.add(o.row);
        return o;
    }

    public Offer byId(String tbpId) {
        return tbpId == null ? null : byTbpId.get(tbpId);
    }

    /** The selected carrier starts the trip. */
    public void start(String tenderId) {
        server.bids.setStatus(tenderId, Bids.PROCESSING);
        server.bids.byId(tenderId).trueStartTime = Bids.now();
    }

    /** The selected carrier reports the trip finished; the owner is to confirm it. */
    public void finish(String tenderId) {
        Bids.Tender t = server.bids.byId(tenderId);
        t.waitConfStatus = 1;
        t.trueFinishTime = Bids.now();
    }

    /** The selected carrier proposes how the guarantee money is settled; the owner is to confirm it. */
    public void proposeSettlement(String tbpId, int secureType, int rate) {
        Offer o = byTbpId.get(tbpId);
        o.row.addProperty("TBP_SecureType", String.valueOf(secureType));
        o.row.addProperty("TBP_CompensationRate", String.valueOf(rate));
        o.row.addProperty("TBP_WaitConfStatus", SETTLEMENT_BY_CARRIER);
    }

    // ---------------------------------------------------------------- endpoints

    /** GetListBidAttendanceRequest: tpkId; the offers (or the together rides) as BidAttendance. */
    private Object list(StubServer.Call call, boolean together) {
        Bids.Tender t = server.bids.byId(call.str("tpkId"));
        if (t == null) return StubServer.result(101, "Không tìm thấy tin đăng", new JsonArray());
        JsonArray data = new JsonArray();
        for (Offer o : of(t)) {
            if (o.together != together) continue;
            o.sync();
            JsonObject a = new JsonObject();
            a.addProperty("tbpId", o.tbpId);
            a.addProperty("mbId", o.carrierId);
            a.addProperty("name", Bids.str(o.row, "name"));
            a.addProperty("avata", Bids.str(o.row, "avata"));
            a.addProperty("phone", Bids.str(o.row, "phone"));
            a.addProperty("email", Bids.str(o.row, "email"));
            a.addProperty("mainPoint", (o.vehicleMark + o.driverMark) / 2.0);
            a.addProperty("mainPrice", String.valueOf((long) o.money));
            a.addProperty("secondPoint", 0);
            a.addProperty("secondPrice", "0");
            a.addProperty("SecurityCoin", String.valueOf((long) o.security()));
            a.addProperty("TBP_Secure", o.secureRate > 0 ? 1 : 0);
            a.addProperty("TBP_SecureRate", o.secureRate);
            a.addProperty("rattinguser", Bids.str(o.row, "rattinguser"));
            a.addProperty("mb_lat", o.lat);
            a.addProperty("mb_lng", o.lng);
            a.addProperty("locationdate", o.locationDate);
            a.addProperty("onlinestatus", o.locationDate.isEmpty() ? "0" : "1");
            a.addProperty("allowShareVehicle", o.allowShareVehicle);
            if (o.formula != null) a.add("formula", o.formula);
            data.add(a);
        }
        return StubServer.ok(data);
    }

    /** The offer's plan as GetBidPlansResponse.BidPlan. */
    private Object plans(Offer o) {
        JsonArray data = new JsonArray();
        if (o == null) return StubServer.ok(data);
        o.sync();
        JsonObject p = new JsonObject();
        p.addProperty("mb_id", o.carrierId);
        p.addProperty("phone", Bids.str(o.row, "phone"));
        p.addProperty("email", Bids.str(o.row, "email"));
        p.addProperty("price", o.money);
        p.addProperty("vat", 0);
        p.addProperty("note", o.note);
        p.addProperty("vehiclemark", o.vehicleMark);
        p.addProperty("drivermark", o.driverMark);
        p.addProperty("rattinguser", Bids.str(o.row, "rattinguser"));
        JsonArray drivers = new JsonArray();
        for (String[] d : o.drivers) {
            JsonObject j = new JsonObject();
            j.addProperty("name", d[0]);
            j.addProperty("img", "");
            j.addProperty("role", d[1]);
            drivers.add(j);
        }
        p.add("drivers", drivers);
        JsonArray vehicles = new JsonArray();
        if (!o.vehicle.isEmpty()) {
            JsonObject v = new JsonObject();
            v.addProperty("name", o.vehicle);
            v.addProperty("noteVehicle", o.vehicleNote);
            v.addProperty("sucChua", o.sucChua);
            v.addProperty("sucCho", o.sucCho);
            vehicles.add(v);
        }
        p.add("vehicles", vehicles);
        data.add(p);
        return StubServer.ok(data);
    }

    /** GetFormulaRequest: tbpid; [the offer's formula], or [] when it carries none. */
    private Object formula(StubServer.Call call) {
        Offer o = byTbpId.get(call.str("tbpid"));
        JsonArray data = new JsonArray();
        if (o != null && o.formula != null) data.add(o.formula);
        return StubServer.ok(data);
    }

    /** CityTourPriceDetailRequest: tbp_id; the offer's price lines, and for a finished trip the total too. */
    private Object cityTour(StubServer.Call call, boolean done) {
        Offer o = byTbpId.get(call.str("tbp_id"));
        JsonArray data = new JsonArray();
        if (o == null) return StubServer.result(101, "Không tìm thấy hồ sơ dự thầu", data);
        long total = 0;
        for (String[] line : o.cityTourPrices) {
            JsonObject j = new JsonObject();
            j.addProperty("Content", line[0]);
            j.addProperty("MoneyValue", line[1]);
            data.add(j);
            try {
                total += Long.parseLong(line[1].replaceAll("[^0-9]", ""));
            } catch (NumberFormatException ignored) {
            }
        }
        if (done) {
            JsonObject j = new JsonObject();
            j.addProperty("Content", "Tổng cộng");
            j.addProperty("MoneyValue", String.valueOf(total));
            data.add(j);
        }
        return StubServer.ok(data);
    }

    /** BidMarkRequest: tbpId, vehicleMark, driverMark, ...; the owner's score of the offer. */
    private Object mark(StubServer.Call call) {
        Offer o = byTbpId.get(call.str("tbpId"));
        if (o == null) return StubServer.result(101, "Không tìm thấy hồ sơ dự thầu", null);
        o.vehicleMark = call.num("vehicleMark", 0);
        o.driverMark = call.num("driverMark", 0);
        return StubServer.ok(null);
    }

    /**
     * CheckEnoughMoneyRequest: custId, custPayment, transId, transPayment, transCharge, type.
     * Code 1 all right, 2 the carrier is busy with another selected trip, 3 the owner's money is too
     * little for the guarantee, 4 the carrier's money is too little for its guarantee and charge.
     */
    private Object checkMoney(StubServer.Call call) {
        String owner = call.str("custId"), carrier = call.str("transId");
        if (server.accounts.byId(owner) == null || server.accounts.byId(carrier) == null)
            return StubServer.result(110, "Tài khoản không tồn tại", null);
        for (Offer o : all) {
            Bids.Tender t = server.bids.byId(o.tenderId);
            if (o.carrierId.equals(carrier) && "1".equals(Bids.str(o.row, "TBP_Winned"))
                    && (t.status == Bids.WAITING || t.status == Bids.PROCESSING)) {
                return StubServer.result(2, "Nhà vận chuyển đang bận", null);
            }
        }
        boolean secured = call.num("type", 0) == 1;
        double ownerPays = secured ? amount(call.str("custPayment")) : 0;
        double ownerHas = server.money.wallet(owner).main;
        if (ownerHas < ownerPays) {
            return StubServer.result(3, "Số dư của bạn không đủ để đặt tiền đảm bảo " + (long) ownerPays
                    + " đ. Bạn có muốn nạp thêm tiền?", null);
        }
        double carrierPays = (secured ? amount(call.str("transPayment")) : 0) + amount(call.str("transCharge"));
        if (server.money.wallet(carrier).main < carrierPays) {
            return StubServer.result(4, "Nhà vận chuyển chưa đủ tiền đảm bảo. Bạn vẫn muốn chọn?", null);
        }
        return StubServer.result(1, "OK", null);
    }

    /** BidSelectRequest: tpkId, tbpId, include*_user; the offer wins, the guarantee money of both sides is held. */
    private synchronized Object select(StubServer.Call call) {
        Bids.Tender t = server.bids.byId(call.str("tpkId"));
        Offer o = byTbpId.get(call.str("tbpId"));
        if (t == null || o == null || !o.tenderId.equals(t.id)) return StubServer.result(101, "Không tìm thấy hồ sơ dự thầu", null);
        if (t.status != Bids.OPEN || t.winner() != null) return StubServer.result(102, "Thầu đã chọn nhà vận chuyển", null);
        if (o.secureRate > 0 && server.money.wallet(t.ownerId).main < o.security()) return StubServer.result(3, "Số dư không đủ", null);
        select(o, call.num("includeInvoicePrice_user", 1), call.num("includeBridgesPrice_user", 1), call.num("includeYardPrice_user", 1));
        return StubServer.ok(null);
    }

    /** The state a selection in the app (BidPost/BidSelect) leaves, for runs and tests that begin after it. */
    public synchronized void selected(String tbpId) {
        select(byTbpId.get(tbpId), 1, 1, 1);
    }

    private void select(Offer o, int invoice, int bridges, int yard) {
        Bids.Tender t = server.bids.byId(o.tenderId);
        if (o.secureRate > 0) {
            o.ownerHeld = hold(t.ownerId, Math.min(o.security(), Math.max(0, server.money.wallet(t.ownerId).main)));
            o.carrierHeld = hold(o.carrierId, Math.min(o.security(), Math.max(0, server.money.wallet(o.carrierId).main)));
        }
        o.row.addProperty("TBP_Winned", "1");
        o.row.addProperty("TrueTimeSelect", Bids.now());
        o.row.addProperty("includeInvoicePrice", invoice);
        o.row.addProperty("includeBridgesPrice", bridges);
        o.row.addProperty("includeYardPrice", yard);
        server.bids.setStatus(t.id, Bids.WAITING);
    }

    /** GetCancelReasonRequest: isCustomer, bidStatus (1 waiting, 2 running), isPassenger (the tender's kind: 1 people). */
    private Object reasons(StubServer.Call call) {
        int status = call.num("bidStatus", 1);
        boolean people = call.num("isPassenger", 1) == Bids.TRAVEL;
        int customer = call.num("isCustomer", 1);
        JsonArray data = new JsonArray();
        for (String[] r : REASONS) {
            if (Integer.parseInt(r[1]) != status || Integer.parseInt(r[2]) != customer) continue;
            if (!r[3].equals("*") && r[3].equals("1") != people) continue;
            JsonObject j = new JsonObject();
            j.addProperty("RBC_Id", r[0]);
            j.addProperty("RBC_Title", r[4]);
            j.addProperty("RBC_Content", r[4]);
            j.addProperty("RBC_Status", 1);
            j.addProperty("RBC_isCustomer", customer);
            j.addProperty("RBC_isPassenger", people ? 1 : 0);
            j.addProperty("RBC_BidStatus", status);
            data.add(j);
        }
        return StubServer.ok(data);
    }

    /** The reasons table: id, bid status, for the customer (1), for people (1, 0 goods, * both), text. */
    private static final String[][] REASONS = {
            {"1", "1", "1", "*", "Tôi đã thay đổi kế hoạch"},
            {"2", "1", "1", "*", "Tôi đã tìm được nhà vận chuyển khác"},
            {"3", "1", "1", "0", "Hàng hóa chưa sẵn sàng"},
            {"4", "1", "1", "1", "Hành khách không đi nữa"},
            {"5", "2", "1", "*", "Nhà vận chuyển đến muộn"},
            {"6", "2", "1", "*", "Xe không đúng như đã đăng ký"},
            {"7", "1", "0", "*", "Xe gặp sự cố"},
    };

    private static String reasonText(String id) {
        for (String[] r : REASONS) if (r[0].equals(id)) return r[4];
        return id == null ? "" : id;
    }

    /** BidCancelRequest: userid, TPK_Id, idHoSoDuThau, RBC_Id, TBP_SecureType, TBP_CompensationRate. */
    private synchronized Object cancel(StubServer.Call call) {
        Bids.Tender t = server.bids.byId(call.str("TPK_Id"));
        if (t == null || !t.ownerId.equals(call.str("userid"))) return StubServer.result(101, "Không tìm thấy tin đăng", null);
        if (t.status == Bids.CANCELLED || t.status == Bids.DONE) return StubServer.result(102, "Không thể hủy thầu này", null);
        Offer winner = t.winner() == null ? null : byTbpId.get(Bids.str(t.winner(), "TBP_Id"));
        if (winner != null) settle(winner, call.num("TBP_SecureType", 0), call.num("TBP_CompensationRate", 0));
        server.bids.cancel(t.id, true, reasonText(call.str("RBC_Id")));
        return StubServer.ok(null);
    }

    /** BidCancelTransporterRequest: the owner drops the selected carrier; the tender is open again for the others. */
    private synchronized Object cancelCarrier(StubServer.Call call) {
        Bids.Tender t = server.bids.byId(call.str("TPK_Id"));
        Offer o = byTbpId.get(call.str("idHoSoDuThau"));
        if (t == null || !t.ownerId.equals(call.str("userid")) || o == null || !o.tenderId.equals(t.id)
                || !"1".equals(Bids.str(o.row, "TBP_Winned"))) {
            return StubServer.result(101, "Không tìm thấy nhà vận chuyển đã chọn", null);
        }
        settle(o, call.num("TBP_SecureType", 0), call.num("TBP_CompensationRate", 0));
        t.bidders.remove(o.row);
        all.remove(o);
        byTbpId.remove(o.tbpId);
        server.bids.setStatus(t.id, Bids.OPEN);
        return StubServer.ok(null);
    }

    /** EditSecureMoneyRequest: userid, TBP_Id, TBP_SecureType, TBP_CompensationRate, TBP_WaitConfStatus. */
    private Object editSettlement(StubServer.Call call) {
        Offer o = byTbpId.get(call.str("TBP_Id"));
        Bids.Tender t = o == null ? null : server.bids.byId(o.tenderId);
        if (t == null || !t.ownerId.equals(call.str("userid"))) return StubServer.result(101, "Không tìm thấy hồ sơ dự thầu", null);
        if (o.row.get("TBP_WaitConfStatus").getAsInt() == SETTLEMENT_AGREED) return StubServer.result(102, "Hai bên đã thống nhất", null);
        o.row.addProperty("TBP_SecureType", String.valueOf(call.num("TBP_SecureType", 0)));
        o.row.addProperty("TBP_CompensationRate", String.valueOf(call.num("TBP_CompensationRate", 0)));
        o.row.addProperty("TBP_WaitConfStatus", call.num("TBP_WaitConfStatus", SETTLEMENT_BY_OWNER));
        return StubServer.ok(null);
    }

    /** ConfirmCancelRequest: TBP_ID; the owner agrees to the settlement the carrier proposed. */
    private Object confirmSettlement(StubServer.Call call) {
        Offer o = byTbpId.get(call.str("TBP_ID"));
        if (o == null || o.row.get("TBP_WaitConfStatus").getAsInt() != SETTLEMENT_BY_CARRIER)
            return StubServer.result(101, "Không có đề nghị nào để xác nhận", null);
        o.row.addProperty("TBP_WaitConfStatus", SETTLEMENT_AGREED);
        return StubServer.ok(null);
    }

    /** ConfirmDoneRequest: TPK_ID; the owner confirms the trip the carrier ran; the held money goes back. */
    private synchronized Object confirmDone(StubServer.Call call) {
        Bids.Tender t = server.bids.byId(call.str("TPK_ID"));
        if (t == null || t.status != Bids.PROCESSING) return StubServer.result(101, "Chuyến đi chưa bắt đầu", null);
        Offer winner = t.winner() == null ? null : byTbpId.get(Bids.str(t.winner(), "TBP_Id"));
        if (winner != null) settle(winner, NOBODY_PAYS, 0);
        t.waitConfStatus = 0;
        if (t.trueFinishTime.isEmpty()) t.trueFinishTime = Bids.now();
        server.bids.setStatus(t.id, Bids.DONE);
        return StubServer.ok(null);
    }

    // ---------------------------------------------------------------- money

    private double hold(String userId, double amount) {
        Money.Wallet w = server.money.wallet(userId);
        w.main -= amount;
        w.frozen += amount;
        return amount;
    }

    /** Gives back the guarantee money held at the selection, less what one side pays the other (rate % of the guarantee). */
    private void settle(Offer o, int secureType, int rate) {
        Bids.Tender t = server.bids.byId(o.tenderId);
        Money.Wallet owner = server.money.wallet(t.ownerId), carrier = server.money.wallet(o.carrierId);
        double fine = o.security() * rate / 100.0;
        double ownerBack = o.ownerHeld, carrierBack = o.carrierHeld;
        if (secureType == CARRIER_PAYS) {
            fine = Math.min(fine, carrierBack);
            carrierBack -= fine;
            owner.main += fine;
        } else if (secureType == OWNER_PAYS) {
            fine = Math.min(fine, ownerBack);
            ownerBack -= fine;
            carrier.main += fine;
        }
        owner.frozen -= o.ownerHeld;
        owner.main += ownerBack;
        carrier.frozen -= o.carrierHeld;
        carrier.main += carrierBack;
        o.ownerHeld = o.carrierHeld = 0;
        o.row.addProperty("TBP_SecureType", String.valueOf(secureType));
        o.row.addProperty("TBP_CompensationRate", String.valueOf(rate));
    }

    // ---------------------------------------------------------------- helpers

    private List<Offer> of(Bids.Tender t) {
        List<Offer> out = new ArrayList<>();
        for (Offer o : all) if (o.tenderId.equals(t.id)) out.add(o);
        return out;
    }

    private Offer find(String tenderId, String carrierId) {
        for (Offer o : all) if (o.tenderId.equals(tenderId) && o.carrierId.equals(carrierId)) return o;
        return null;
    }

    /** The average of the rates in the comments about a member, "" without any. */
    private String rating(String userId) {
        float sum = 0;
        int n = 0;
        for (Money.Comment c : new ArrayList<>(server.money.comments)) {
            if (c.aboutId.equals(userId)) {
                sum += c.rate;
                n++;
            }
        }
        return n == 0 ? "" : String.valueOf(sum / n);
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
