/*
 * Stand-in server module: the referral promotion ("Giới thiệu TADI, thu nhập lâu dài"). Joining
 * (MobileApi/UpdatEvent) marks the member's checkevent. A member's F1 members are the members who
 * signed up with that member's phone as presenter (Accounts.Account.presenterPhone). The fees a
 * member pays (posting fee, tender-winning fee) are charged by the back office when a bulletin is
 * posted or a tender won; feePaid(...) mirrors that charge (runs and tests call it): it takes the
 * fee from the member's main money (Money) and records it. The revenue reports
 * (MobileApi/StatisticsTotalRevenue, MobileApi/StatisticsTotalRevenuebyMonth) are computed from the
 * F1 members and the fees they paid: the direct sales are the F1 members' fees, the bonus is the
 * programme's rate of them.
 */
package app.dft.vanchuyen.stub;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Promotion {
    /** Kinds of fee: the posting fee (phí đăng tin) and the tender-winning fee (phí trúng thầu). */
    public static final int NEWSLETTER_FEE = 1, WIN_FEE = 2;

    /** One fee a member paid. */
    public static final class Fee {
        public String userId;
        public int kind;
        public double amount;
        public Date time;
    }

    private final StubServer server;
    public final List<Fee> fees = new ArrayList<>();
    /** The programme's bonus rate, in percent of the F1 members' fees, as the back office sets it. */
    public int rate = 10;

    Promotion(StubServer server) {
        this.server = server;
        server.on("MobileApi/UpdatEvent", this::updateEvent);
        server.on("MobileApi/StatisticsTotalRevenue", this::totalRevenue);
        server.on("MobileApi/StatisticsTotalRevenuebyMonth", this::revenueByMonth);
    }

    /** The back office charges a member a fee of a kind at a time: it leaves the member's main money and counts for the member's presenter. */
    public synchronized Fee feePaid(String userId, int kind, double amount, Date time) {
        Fee f = new Fee();
        f.userId = userId;
        f.kind = kind;
        f.amount = amount;
        f.time = time;
        fees.add(f);
        server.money.wallet(userId).main -= amount;
        return f;
    }

    /** The members who signed up with this member's phone as presenter. */
    private List<Accounts.Account> children(Accounts.Account a) {
        List<Accounts.Account> out = new ArrayList<>();
        for (Accounts.Account c : server.accounts.all()) {
            if (c != a && Accounts.samePhone(c.presenterPhone, a.userTel)) out.add(c);
        }
        out.sort((x, y) -> Integer.compare(Integer.parseInt(x.userId), Integer.parseInt(y.userId)));
        return out;
    }

    /** The fees of a kind (0: every kind) a member paid in a month (month and year 0: ever). */
    private synchronized double feesOf(String userId, int kind, int month, int year) {
        double sum = 0;
        Calendar cal = Calendar.getInstance();
        for (Fee f : fees) {
            if (!f.userId.equals(userId) || kind != 0 && f.kind != kind) continue;
            cal.setTime(f.time);
            if (month != 0 && cal.get(Calendar.MONTH) + 1 != month || year != 0 && cal.get(Calendar.YEAR) != year) continue;
            sum += f.amount;
        }
        return sum;
    }

    private double feesOf(List<Accounts.Account> members, int kind, int month, int year) {
        double sum = 0;
        for (Accounts.Account c : members) sum += feesOf(c.userId, kind, month, year);
        return sum;
    }

    // MobileApi/UpdatEvent (UpdateEventRequest: userid): the member joins the promotion.
    private Object updateEvent(StubServer.Call c) {
        Accounts.Account a = server.accounts.byId(c.str("userid"));
        if (a == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        a.checkevent = 1;
        return StubServer.ok(null);
    }

    // MobileApi/StatisticsTotalRevenue (PromotionTotalRequest: userid, month, year; 0 and 0 for every month):
    // the member's presenter, the F1 members' fees (Revenue), the bonus on them and the number of F1 members.
    private Object totalRevenue(StubServer.Call c) {
        Accounts.Account a = server.accounts.byId(c.str("userid"));
        if (a == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        int month = c.num("month", 0), year = c.num("year", 0);
        List<Accounts.Account> children = children(a);
        Accounts.Account presenter = null;
        for (Accounts.Account p : server.accounts.all()) {
            if (p != a && Accounts.samePhone(a.presenterPhone, p.userTel)) presenter = p;
        }
        double revenue = feesOf(children, 0, month, year);
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("Phone", presenter != null ? presenter.userTel : a.presenterPhone);
        total.put("Fullname", presenter != null ? presenter.userFullName : "");
        total.put("SumBouns", revenue * rate / 100);
        total.put("Revenue", revenue);
        total.put("CountChild", children.size());
        return StubServer.ok(List.of(total));
    }

    // MobileApi/StatisticsTotalRevenuebyMonth (PromotionTotalRequest: userid, month, year): the month's
    // bonus on the F1 members' posting and winning fees, their fees (Directsales), the rate, and each F1
    // member with the fees they paid that month and the number of members they referred.
    private Object revenueByMonth(StubServer.Call c) {
        Accounts.Account a = server.accounts.byId(c.str("userid"));
        if (a == null) return StubServer.result(110, "Tài khoản không tồn tại", null);
        int month = c.num("month", 0), year = c.num("year", 0);
        List<Accounts.Account> children = children(a);
        double newsletter = feesOf(children, NEWSLETTER_FEE, month, year) * rate / 100;
        double win = feesOf(children, WIN_FEE, month, year) * rate / 100;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Accounts.Account child : children) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("FullName", child.userFullName);
            row.put("Phone", child.userTel);
            row.put("SumMoney", String.valueOf((long) feesOf(child.userId, 0, month, year)));
            row.put("CountChild", children(child).size());
            list.add(row);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("NewsletterFee", newsletter);
        detail.put("WinFee", win);
        detail.put("SumBouns", newsletter + win);
        detail.put("Directsales", feesOf(children, 0, month, year));
        detail.put("Rate", rate);
        detail.put("CountChild", children.size());
        detail.put("ListChild", list);
        return StubServer.ok(List.of(detail));
    }
}
