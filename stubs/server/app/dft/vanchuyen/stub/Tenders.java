/*
 * Stand-in server module: posting a tender and the vehicle catalogue the tender screens offer.
 * BidPost/GetVehicleGroups answers the catalogue's groups (CommonData: id, name, icon, typeroad; the
 * screens drop the groups they don't serve, e.g. typeroad 5 = port work), BidPost/GetVehicleTypes the
 * types of one group (CommonData with vehicleType: 0 both, 1 people, 2 goods),
 * BidPost/GetDriverType and GetDriverStatus the hire-a-driver lists (the hirer's vehicle, its condition), and
 * BidPost/BidPostShipingV2 stores the posted shipping tender in the tenders store (server.bids) as an
 * open SHIPPING tender of the member and answers "<tpk code>;<id>"; BidPost/BidPostTravel (passengers,
 * taxi, city tour, shared vehicle, hire a driver) does the same with an open TRAVEL tender, BidPost/BidPostPorttingV2
 * (loading and unloading) with an open PORTING tender. Runs and tests may extend the
 * catalogue with addVehicleGroup / addVehicleType; vehicleGroupName / vehicleTypeName look a stored
 * id up in it (the tenders store answers a tender's vehicle names with them). The catalogue holds
 * no vehicle brands.
 */
package app.dft.vanchuyen.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Tenders {
    /** The catalogue's vehicle groups, in order. */
    public final JsonArray vehicleGroups = new JsonArray();
    /** The vehicle types of each group, by group id. */
    public final Map<String, JsonArray> vehicleTypes = new ConcurrentHashMap<>();
    /** Hire a driver: the kinds of the hirer's own vehicle and their conditions (AD_Value, a number, and AD_Name). */
    public final JsonArray hireVehicles = new JsonArray(), hireStatuses = new JsonArray();

    public Tenders(StubServer server) {
        addVehicleGroup("1", "Xe tải", 1);
        addVehicleType("1", "11", "Xe tải 1,5 tấn", 2);
        addVehicleType("1", "12", "Xe tải 5 tấn", 2);
        addVehicleGroup("2", "Xe khách", 1);
        addVehicleType("2", "21", "Xe 16 chỗ", 1);
        addVehicleType("2", "22", "Xe bán tải", 0);
        addVehicleGroup("3", "Xe nâng", 5);
        addVehicleType("3", "31", "Xe nâng 3 tấn", 0);

        addHireEntry(hireVehicles, 1, "Xe 4 chỗ");
        addHireEntry(hireVehicles, 2, "Xe 7 chỗ");
        addHireEntry(hireVehicles, 3, "Xe 16 chỗ");
        addHireEntry(hireStatuses, 1, "Xe số tự động");
        addHireEntry(hireStatuses, 2, "Xe số sàn");

        server.on("BidPost/GetVehicleGroups", c -> StubServer.ok(vehicleGroups));
        server.on("BidPost/GetDriverType", c -> StubServer.ok(hireVehicles));
        server.on("BidPost/GetDriverStatus", c -> StubServer.ok(hireStatuses));
        server.on("BidPost/GetVehicleTypes", c -> {
            JsonArray types = vehicleTypes.get(c.str("groupid"));
            return types == null ? StubServer.result(101, "groupid", null) : StubServer.ok(types);
        });
        server.on("BidPost/BidPostShipingV2", c -> {
            if (server.accounts.byId(c.str("userID")) == null) return StubServer.result(101, "userID", null);
            Bids.Tender t = server.bids.post(c.str("userID"), c.data, Bids.SHIPPING);
            return StubServer.ok(t.tpkCode + ";" + t.id);
        });
        server.on("BidPost/BidPostPorttingV2", c -> {
            if (server.accounts.byId(c.str("userID")) == null) return StubServer.result(101, "userID", null);
            Bids.Tender t = server.bids.post(c.str("userID"), c.data, Bids.PORTING);
            return StubServer.ok(t.tpkCode + ";" + t.id);
        });
        server.on("BidPost/BidPostTravel", c -> {
            if (server.accounts.byId(c.str("userID")) == null) return StubServer.result(101, "userID", null);
            Bids.Tender t = server.bids.post(c.str("userID"), c.data, Bids.TRAVEL);
            return StubServer.ok(t.tpkCode + ";" + t.id);
        });
    }

    /** Adds an entry to a hire-a-driver list (hireVehicles or hireStatuses). */
    public synchronized void addHireEntry(JsonArray list, int value, String name) {
        JsonObject entry = new JsonObject();
        entry.addProperty("AD_Value", String.valueOf(value));
        entry.addProperty("AD_Name", name);
        list.add(entry);
    }

    /** Adds a vehicle group (typeroad: the kind of road work it serves; 5 = port work). */
    public synchronized void addVehicleGroup(String id, String name, int typeroad) {
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.addProperty("name", name);
        group.addProperty("icon", "");
        group.addProperty("typeroad", typeroad);
        vehicleGroups.add(group);
        vehicleTypes.put(id, new JsonArray());
    }

    /** Adds a vehicle type to a group (vehicleType: 0 both, 1 people, 2 goods). */
    public synchronized void addVehicleType(String groupId, String id, String name, int vehicleType) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        type.addProperty("icon", "");
        type.addProperty("vehicleType", vehicleType);
        vehicleTypes.get(groupId).add(type);
    }

    /** The catalogue's name of a vehicle group, or "" when it holds no group with that id. */
    public synchronized String vehicleGroupName(String groupId) {
        return nameOf(vehicleGroups, groupId);
    }

    /** The catalogue's name of a vehicle type of a group, or "" when the group holds no type with that id. */
    public synchronized String vehicleTypeName(String groupId, String typeId) {
        JsonArray types = vehicleTypes.get(groupId);
        return types == null ? "" : nameOf(types, typeId);
    }

    private static String nameOf(JsonArray entries, String id) {
        for (JsonElement e : entries) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }
}
